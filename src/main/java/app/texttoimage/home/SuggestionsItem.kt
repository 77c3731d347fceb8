package app.texttoimage.home

/** A keyword tag picked in the tags sheet; the shared view model takes the picked ones as text. */
typealias SuggestionsItem = String
