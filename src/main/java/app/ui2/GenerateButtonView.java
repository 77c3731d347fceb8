/*
 * SettingType case carrying a single showRemoveAds flag, with equality, hashing and text form
 * based on that flag alone.
 */
package app.ui2;

import text.LambdaFactory;

public final class GenerateButtonView extends SettingType {
    public final boolean showRemoveAds;

    public GenerateButtonView(boolean showRemoveAds) {
        this.showRemoveAds = showRemoveAds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenerateButtonView)) {
            return false;
        }
        if (this.showRemoveAds != ((GenerateButtonView) obj).showRemoveAds) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0, so two views with the same flag share a hash.
        int value = this.showRemoveAds ? 1 : 0;
        return value != 0 ? 1 : value;
    }

    @Override
    public final String toString() {
        // Builds the text from the class-name prefix, the flag and a closing parenthesis via
        // LambdaFactory.appendAndBuild.
        return LambdaFactory.appendAndBuild(new StringBuilder("GenerateButtonView(showRemoveAds="), this.showRemoveAds, ")");
    }
}
