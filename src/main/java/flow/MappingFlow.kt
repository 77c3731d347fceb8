package flow

/** Kotlin callers' name for [IndexedFlow]: a flow converted by the MappingCollector of a kind. */
typealias MappingFlow = IndexedFlow
