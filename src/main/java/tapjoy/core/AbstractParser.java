package tapjoy.core;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Base of the native-ad layout styles; also reads raw text resources such as shader sources. */
public abstract class AbstractParser {

    /** The text of the raw resource [resId], read as UTF-8. */
    public static String readRawResource(int resId, Context context) {
        try (InputStream in = context.getResources().openRawResource(resId)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read raw resource " + resId, e);
        }
    }
}
