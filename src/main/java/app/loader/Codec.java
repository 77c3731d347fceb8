package app.loader;

/**
 * Builds the converter of one data class to one resource class for the registry that asks; the
 * registry keeps the codec and calls build again on each lookup.
 */
public interface Codec<D, R> {
    Converter<D, R> build(LoaderRegistry registry);
}
