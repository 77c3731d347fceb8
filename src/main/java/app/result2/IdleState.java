/*
 * Stateless idle variant of StateBase, exposed through the shared INSTANCE constant.
 */
package app.result2;

public final class IdleState extends StateBase {
    public static final IdleState INSTANCE = new IdleState();
}
