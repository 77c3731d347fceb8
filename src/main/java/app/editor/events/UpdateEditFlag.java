package app.editor.events;

/**
 * Marks whether the result screen's edit sheet holds an edit of the current picture.
 */
public final class UpdateEditFlag extends SpecialNames {
    public final boolean isEditing;

    public UpdateEditFlag(boolean isEditing) {
        this.isEditing = isEditing;
    }
}
