package stage

/** The filter graph's name for [filters.FilterStage]. */
typealias FilterStage = filters.FilterStage
