package app.result2;

/** Base of the operation results: success and error. */
public abstract class ResultBase {
}
