/*
 * Defines a field-less SpecialNames subtype shared as one INSTANCE object.
 */
package app.editor.events;

public final class CloseEditSheet extends SpecialNames {
    public static final CloseEditSheet INSTANCE = new CloseEditSheet();
}
