/*
 * Defines a field-less SpecialNames subtype shared as one INSTANCE object.
 */
package app.editor.events;

public final class CloseMoreSheet extends SpecialNames {
    public static final CloseMoreSheet INSTANCE = new CloseMoreSheet();
}
