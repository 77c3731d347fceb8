package filter

/** The placeholder pipeline's name for [filters.FilterStage]. */
typealias FilterStage = filters.FilterStage
