/*
 * Event carrying a showAd flag. ResultActionHandler passes the flag to showRewardAd together with
 * the mode, true and collection index 0. Equality and hashing depend only on showAd, and an equal
 * pair always shares one hash.
 */
package app.result;

import strings.LambdaFactory;

public final class GenerateOnEditedPrompt extends ResultEvent {
    public final boolean showAd;

    @Override
    public final String toString() {
        return LambdaFactory.buildBooleanString(new StringBuilder("GenerateOnEditedPrompt(showAd="), this.showAd, ")");
    }

    public GenerateOnEditedPrompt(boolean showAd) {
        this.showAd = showAd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenerateOnEditedPrompt)) {
            return false;
        }
        GenerateOnEditedPrompt generateOnEditedPrompt = (GenerateOnEditedPrompt) obj;
        return this.showAd == generateOnEditedPrompt.showAd;
    }

    @Override
    public final int hashCode() {
        // Yields 1 for true and 0 for false, which agrees with equals.
        boolean value = this.showAd;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }
}
