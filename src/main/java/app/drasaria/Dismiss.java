/*
 * Field-less home event payload offered as a shared instance.
 */
package app.drasaria;

public final class Dismiss extends HomeEventPayload {

    public static final Dismiss instance =
            new Dismiss();
}
