package app.loader;

/** Turns a model of type M into data of type R; built by a {@link Codec}. */
public interface Converter<M, R> {
}
