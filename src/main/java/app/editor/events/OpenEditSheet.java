/*
 * Defines a field-less SpecialNames subtype shared as one INSTANCE object.
 */
package app.editor.events;

public final class OpenEditSheet extends SpecialNames {
    public static final OpenEditSheet INSTANCE = new OpenEditSheet();
}
