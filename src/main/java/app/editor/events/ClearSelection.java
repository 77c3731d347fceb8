/*
 * Defines a field-less SpecialNames subtype shared as one INSTANCE object.
 */
package app.editor.events;

public final class ClearSelection extends SpecialNames {
    public static final ClearSelection INSTANCE = new ClearSelection();
}
