/*
 * Defines a field-less SpecialNames subtype shared as one INSTANCE object.
 */
package app.editor.events;

public final class ConfirmEdit extends SpecialNames {
    public static final ConfirmEdit INSTANCE = new ConfirmEdit();
}
