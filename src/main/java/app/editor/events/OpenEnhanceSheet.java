/*
 * Defines a field-less SpecialNames subtype shared as one INSTANCE object.
 */
package app.editor.events;

public final class OpenEnhanceSheet extends SpecialNames {
    public static final OpenEnhanceSheet INSTANCE = new OpenEnhanceSheet();
}
