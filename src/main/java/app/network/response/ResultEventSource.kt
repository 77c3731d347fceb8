package app.network.response

/** An event a result source sends, told apart by its code. */
class ResultEventSource(@JvmField val code: Int)
