/*
 * Stateless event; ResultActionHandler navigates to MelbeRaMasking with the remix and mask paths.
 */
package app.result;

public final class OpenFenbeTix extends ResultEvent {
    public static final OpenFenbeTix instance = new OpenFenbeTix();
}
