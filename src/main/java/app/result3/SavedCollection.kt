package app.result3

import app.imagegen.ImagesCollection

/** The result pager's pages: one generated collection each. */
typealias SavedCollection = ImagesCollection
