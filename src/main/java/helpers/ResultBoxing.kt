@file:JvmName("ResultBoxing")

package helpers

/**
 * Boxes the value of a finished suspend call into a successful [Result], as the continuation
 * frames of suspend functions returning a Result hand it on. Java cannot name Result's boxing.
 */
fun box(value: Any?): Any = Result.success(value)
