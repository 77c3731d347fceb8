package io.packet;

import text.regex.IntParser;

public abstract class CopyConfig {
    public static final int maxCopySize;

    // Read from a system property, falling back to 500 when it is absent, unreadable or not a number.
    static {
        Integer IntOrNull;
        String systemProp;
        int value;
        try {
            systemProp = System.getProperty("io.ktor.utils.io." + "max.copy.size");
        } catch (SecurityException e) {
            systemProp = null;
        }
        // The assignment inside the condition runs only when the property exists, so the else
        // branch always reads a non-null value.
        if (systemProp == null || (IntOrNull = IntParser.toIntOrNull(systemProp)) == null) {
            value = 500;
        } else {
            value = IntOrNull.intValue();
        }
        maxCopySize = value;
    }
}
