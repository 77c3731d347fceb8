/*
 * Stateless loading variant of StateBase, exposed through the shared INSTANCE constant.
 */
package app.result2;

public final class LoadingState extends StateBase {
    public static final LoadingState INSTANCE = new LoadingState();
}
