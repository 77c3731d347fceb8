/*
 * Holds one delegate object, fixed at construction and exposed as a public final field.
 */
package app.mlkit;

public final class ConfigHolder {

    public final mb.c_2 delegate;

    public ConfigHolder(mb.c_2 delegate) {
        this.delegate = delegate;
    }
}
