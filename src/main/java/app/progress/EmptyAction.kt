/*
 * Shared no-op lambda for callbacks that should do nothing.
 */
package app.progress

internal val EmptyAction: () -> Unit = {}
