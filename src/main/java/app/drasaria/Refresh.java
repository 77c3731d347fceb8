/*
 * Field-less home event payload offered as a shared instance.
 */
package app.drasaria;

public final class Refresh extends HomeEventPayload {

    public static final Refresh instance = new Refresh();
}
