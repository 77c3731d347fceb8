/*
 * Shared no-op callback for places where a click handler is required but nothing should happen.
 */
package app.dialog

val EmptyAction: () -> Unit = {}
