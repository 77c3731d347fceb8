/*
 * Holds an ordered list of setting sources and answers boolean lookups by asking each source's map
 * in turn. Any change marks the object as changed and notifies its observers straight away.
 */
package tapjoy.core;

import java.util.ArrayList;
import java.util.Map;
import java.util.Observable;

public abstract class ObservableSettings extends Observable {
    public final ArrayList sources;

    public ObservableSettings() {
        this.sources = new ArrayList();
    }

    /**
     * Numbers are truncated by longValue, and strings are parsed as decimal, throwing
     * NumberFormatException if they are not numbers. Any other type, including null, throws
     * IllegalArgumentException.
     */
    public static long toLong(Object obj) {
        if (obj instanceof Number) {
            return ((Number) obj).longValue();
        }
        if (!(obj instanceof String)) {
            throw new IllegalArgumentException();
        }
        return Long.parseLong((String) obj);
    }

    /**
     * The first source whose map holds a Boolean, or the exact string "true" or "false", decides
     * the result. Other values and sources without a map are skipped. If no source decides, the
     * flag defaults to true.
     */
    public final boolean getFlag(String str) {
        for (ImageStrengthSetting imageStrengthSetting : (ArrayList<ImageStrengthSetting>) this.sources) {
            Map cachedSettings = imageStrengthSetting.a;
            Object obj = cachedSettings != null ? cachedSettings.get(str) : null;
            if (obj != null) {
                if (obj instanceof Boolean) {
                    return ((Boolean) obj).booleanValue();
                }
                if (obj instanceof String) {
                    if ("true".equals((String) obj)) {
                        return true;
                    }
                    if ("false".equals((String) obj)) {
                        return false;
                    }
                    continue;
                }
            }
        }
        return true;
    }

    @Override
    public final void setChanged() {
        super.setChanged();
        notifyObservers();
    }
}
