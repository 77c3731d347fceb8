package app.lambdas

/** The graph's name for a [FilterStage]: a filter wrapped as a named stage. */
typealias NamedFilterStage = FilterStage
