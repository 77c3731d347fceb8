/*
 * Counts the values a Compose PreviewParameterProvider supplies by passing its values sequence to
 * ValueCounter.count. countAllValues simply delegates, so both always return the same number.
 */
package ui.preview;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import counting.ValueCounter;

import java.io.IOException;

public abstract class PreviewProviderUtil {
    public static int countValues(PreviewParameterProvider provider) throws IOException {
        return ValueCounter.count(provider.getValues());
    }

    public static int countAllValues(PreviewParameterProvider provider) throws IOException {
        return countValues(provider);
    }
}
