package common

/** The photo-lab view models' saver is the app's bitmap saver that the graph builds from the context. */
typealias BitmapSaver = app.image.PngBitmapSaver
