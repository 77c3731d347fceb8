package app.braveno

/** Store of the favourite styles, as the style screens see it. */
interface PreviewEffect
