package marker

/** Nullness of one type position of a Java signature. */
enum class Qualifiers { NULLABLE, NOT_NULLABLE, NOT_PLATFORM }
