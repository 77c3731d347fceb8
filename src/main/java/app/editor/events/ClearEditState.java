/*
 * Defines a field-less SpecialNames subtype shared as one INSTANCE object.
 */
package app.editor.events;

public final class ClearEditState extends SpecialNames {
    public static final ClearEditState INSTANCE = new ClearEditState();
}
