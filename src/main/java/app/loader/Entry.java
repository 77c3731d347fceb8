package app.loader;

/** One registration of the {@link LoaderRegistry}: the data and resource classes a codec serves. */
public final class Entry<D, R> {
    public final Class<D> dataClass;
    public final Class<R> resourceClass;
    public final Codec<D, R> codec;

    public Entry(Class<D> dataClass, Class<R> resourceClass, Codec<D, R> codec) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.codec = codec;
    }
}
