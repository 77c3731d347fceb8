package app.loader;

/**
 * The converter a lookup gets when every match was skipped because it was still being built: it
 * handles no model.
 */
public final class EmptyResult<M, R> implements Converter<M, R> {
    public final int kind;

    public EmptyResult(int kind) {
        this.kind = kind;
    }
}
