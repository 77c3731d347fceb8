/*
 * Holds a zero integer constant and looks up a logger named after the class when the class loads.
 */
package mlkit.logging.encoders;

import java.util.logging.Logger;

public abstract class LoggingConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Logger.getLogger(LoggingConstants.class.getName());
    }
}
