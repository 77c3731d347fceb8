/*
 * Defines a field-less SpecialNames subtype shared as one INSTANCE object.
 */
package app.editor.events;

public final class OpenMoreSheet extends SpecialNames {
    public static final OpenMoreSheet INSTANCE = new OpenMoreSheet();
}
