/*
 * Stateless event; ResultActionHandler handles it by deleting the selected image, collection or
 * variation.
 */
package app.result;

public final class DeleteImage extends ResultEvent {
    public static final DeleteImage instance = new DeleteImage();
}
