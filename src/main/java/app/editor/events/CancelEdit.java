/*
 * Defines a field-less SpecialNames subtype shared as one INSTANCE object.
 */
package app.editor.events;

public final class CancelEdit extends SpecialNames {
    public static final CancelEdit INSTANCE = new CancelEdit();
}
