/*
 * Defines a field-less SpecialNames subtype shared as one INSTANCE object.
 */
package app.editor.events;

public final class ResetSelection extends SpecialNames {
    public static final ResetSelection INSTANCE = new ResetSelection();
}
