package x4;

/** Handler of a query result that a callback may be given. */
public interface ResultHandler {
}
