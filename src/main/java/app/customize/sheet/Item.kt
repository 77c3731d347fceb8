package app.customize.sheet

/** A sheet entry; entries are the same entry when their ids match. */
class Item(@JvmField val id: String)
