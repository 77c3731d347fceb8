package continuation;

/**
 * Context element with no members or state of its own.
 */
public final class EmptyContextElement implements ji.g_2.c_2 {
}
