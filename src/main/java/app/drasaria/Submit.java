/*
 * Field-less home event payload offered as a shared instance.
 */
package app.drasaria;

public final class Submit extends HomeEventPayload {

    public static final Submit instance =
            new Submit();
}
