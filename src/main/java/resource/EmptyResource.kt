package resource

/** Nothing loaded yet. */
object EmptyResource : Resource<Nothing>(null)
