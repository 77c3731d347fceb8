/*
 * Holds a single process-wide WeakValueMap in a static field.
 */
package ad.webview;

import tapjoy.core.WeakValueMap;

public abstract class DefaultsHolder {

    public static final WeakValueMap DEFAULTS = new WeakValueMap();
}
