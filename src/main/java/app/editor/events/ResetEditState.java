/*
 * Defines a field-less SpecialNames subtype shared as one INSTANCE object.
 */
package app.editor.events;

public final class ResetEditState extends SpecialNames {
    public static final ResetEditState INSTANCE = new ResetEditState();
}
