/*
 * Field-free loading variant of State, shared through a single instance.
 */
package cipher;

public final class LoadingState extends State {

    public static final LoadingState instance = new LoadingState();
}
