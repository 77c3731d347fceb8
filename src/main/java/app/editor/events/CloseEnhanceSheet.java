/*
 * Defines a field-less SpecialNames subtype shared as one INSTANCE object.
 */
package app.editor.events;

public final class CloseEnhanceSheet extends SpecialNames {
    public static final CloseEnhanceSheet INSTANCE = new CloseEnhanceSheet();
}
