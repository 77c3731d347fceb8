/*
 * Field-less home event payload offered as a shared instance.
 */
package app.drasaria;

public final class ClearImages extends HomeEventPayload{
    public static final ClearImages instance =
            new ClearImages();
}
