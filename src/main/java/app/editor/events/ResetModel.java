/*
 * Defines a field-less SpecialNames subtype shared as one INSTANCE object.
 */
package app.editor.events;

public final class ResetModel extends SpecialNames {
    public static final ResetModel INSTANCE = new ResetModel();
}
