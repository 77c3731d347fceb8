/*
 * Defines a field-less SpecialNames subtype shared as one INSTANCE object.
 */
package app.editor.events;

public final class OpenAdvanceSheet extends SpecialNames {
    public static final OpenAdvanceSheet INSTANCE = new OpenAdvanceSheet();
}
