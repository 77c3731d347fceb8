/*
 * Event carrying a showAd flag. For it, ResultActionHandler launches RunBackgroundTask, and it
 * also clears the shared show-ad flag when the user isn't subscribed and showAd is true. Equality
 * and hashing use only showAd.
 */
package app.result;

import strings.LambdaFactory;

public final class EnhanceImage extends ResultEvent {
    public final boolean showAd;

    @Override
    public final String toString() {
        return LambdaFactory.buildBooleanString(new StringBuilder("EnhanceImage(showAd="), this.showAd, ")");
    }

    public EnhanceImage(boolean showAd) {
        this.showAd = showAd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnhanceImage)) {
            return false;
        }
        EnhanceImage enhanceImage = (EnhanceImage) obj;
        return this.showAd == enhanceImage.showAd;
    }

    @Override
    public final int hashCode() {
        // Yields 1 for true and 0 for false, so events that are equal give the same hash.
        boolean value = this.showAd;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }
}
