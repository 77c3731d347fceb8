/*
 * Marker extending ActivityEntryPoint, adding no members of its own.
 */
package app.viewmodel.hilt;

public interface ViewModelEntryPoint extends ActivityEntryPoint {
}
