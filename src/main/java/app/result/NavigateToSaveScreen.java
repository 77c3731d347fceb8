/*
 * Event that tells the save route whether the image is already saved. ResultActionHandler appends
 * the flag to a prefix chosen by the mode: alreadySaved=false in ModeRegular gives Saved/false,
 * and true in ModeDrasaRia gives Image_Remix_Saved/true.
 */
package app.result;

import strings.LambdaFactory;

public final class NavigateToSaveScreen extends ResultEvent {
    public final boolean alreadySaved;

    @Override
    public final String toString() {
        return LambdaFactory.buildBooleanString(new StringBuilder("NavigateToSaveScreen(alreadySaved="), this.alreadySaved, ")");
    }

    public NavigateToSaveScreen(boolean alreadySaved) {
        this.alreadySaved = alreadySaved;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToSaveScreen)) {
            return false;
        }
        NavigateToSaveScreen navigateToSaveScreen = (NavigateToSaveScreen) obj;
        return this.alreadySaved == navigateToSaveScreen.alreadySaved;
    }

    @Override
    public final int hashCode() {
        // Yields 1 for true and 0 for false, which agrees with equals.
        boolean value = this.alreadySaved;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }
}
