/*
 * Callback that takes a Runnable and reports through its boolean whether it was accepted;
 * MainThreadInvocationHandler treats false as a failed post.
 */
package tapjoy.core;

public interface Poster {
    boolean post2(Runnable runnable);
}
