/*
 * Stateless initial variant of StateBase, exposed through the shared INSTANCE constant.
 */
package app.result2;

public final class InitState extends StateBase {
    public static final InitState INSTANCE = new InitState();
}
