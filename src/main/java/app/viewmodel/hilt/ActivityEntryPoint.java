/*
 * Memberless interface used as the entry-point key for activity lookups.
 */
package app.viewmodel.hilt;

interface ActivityEntryPoint {
}
