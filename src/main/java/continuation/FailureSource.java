/*
 * Single-method contract for anything that can hand back a Throwable on request.
 */
package continuation;

public interface FailureSource {
    Throwable failure();
}
