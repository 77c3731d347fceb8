package app.result2;

/** Base of the load states: idle, init, loading, success and error. */
public abstract class StateBase extends ResultState {
}
