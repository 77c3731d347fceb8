package app.image3

import android.graphics.drawable.Drawable
import app.resource.HttpResponse
import app.resource.DrawableCreator

abstract class DrawableWrapper(@JvmField val drawable: Drawable) : HttpResponse, DrawableCreator {
    // A new instance from the constant state when there is one, else the wrapped drawable itself
    override fun createDrawable(): Drawable {
        // Without a constant state every call returns the same instance, so changes are shared.
        return drawable.constantState?.newDrawable() ?: drawable
    }
}
