package app.result;

import strings.LambdaFactory;

/**
 * Requests more images. The handler shows a reward ad for the current collection index and
 * forwards showAd.
 */
public final class StartGeneratingMore extends ResultEvent {
    public final boolean showAd;

    @Override
    public final String toString() {
        return LambdaFactory.buildBooleanString(new StringBuilder("StartGeneratingMore(showAd="), this.showAd, ")");
    }

    public StartGeneratingMore(boolean showAd) {
        this.showAd = showAd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartGeneratingMore)) {
            return false;
        }
        StartGeneratingMore startGeneratingMore = (StartGeneratingMore) obj;
        return this.showAd == startGeneratingMore.showAd;
    }

    @Override
    public final int hashCode() {
        boolean value = this.showAd;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }
}
