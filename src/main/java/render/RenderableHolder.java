/*
 * Wraps a payload with a mutable handled flag that starts false.
 */
package render;

public final class RenderableHolder {

    public final Object payload;

    public boolean handled;

    public RenderableHolder(Object obj) {
        this.payload = obj;
    }
}
