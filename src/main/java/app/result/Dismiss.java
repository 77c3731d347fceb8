/*
 * Stateless event that ResultActionHandler turns into navigation to a fixed gallery route.
 */
package app.result;

public final class Dismiss extends ResultEvent {
    public static final Dismiss instance = new Dismiss();
}
