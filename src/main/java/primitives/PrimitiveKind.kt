package primitives

/** A JVM primitive return type. */
enum class PrimitiveKind { BOOLEAN }
