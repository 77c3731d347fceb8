/*
 * Field-less home event payload offered as a shared instance.
 */
package app.drasaria;

public final class Cancel extends HomeEventPayload{

    public static final Cancel instance =
            new Cancel();

}
