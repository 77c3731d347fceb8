/*
 * Value type for the save screen's single loading flag, with equality and hashing on that flag
 * alone.
 */
package app.savedscreen;

import lambdas.LambdaFactory;

public final class SaveScreenUiState {

    public final boolean laoding;

    public SaveScreenUiState(boolean laoding) {
        this.laoding = laoding;
    }

    public final String toString() {
        return LambdaFactory.appendAndClose(new StringBuilder("SaveScreenUiState(laoding="), this.laoding, ")");
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            return  (o instanceof SaveScreenUiState)
                    ? this.laoding == ((SaveScreenUiState) o).laoding
                    : false;
        }
    }

    public final int hashCode() {
        // true hashes to 1 and false to 0, matching equals, which compares the flag only.
        if (this.laoding) {
            return 1;
        } else {
            return 0;
        }
    }
}
