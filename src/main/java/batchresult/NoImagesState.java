/*
 * Screen state used when the image list is empty; ResultViewModelState.toUiState builds it. It
 * keeps only the loading flag and error text, which is enough for both a loading screen and an
 * error screen. Equality and hashing cover both fields.
 */
package batchresult;

import kotlin.jvm.internal.Intrinsics;

public final class NoImagesState implements ResultUiState {

    public final boolean isLoading;

    public final String errorMessages;

    public NoImagesState(boolean isLoading, String errorMessages) {
        Intrinsics.checkNotNullParameter(errorMessages, "errorMessages");
        this.isLoading = isLoading;
        this.errorMessages = errorMessages;
    }

    @Override
    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public final String getErrorMessages() {
        return this.errorMessages;
    }

    @Override
    public final String toString() {
        return "NoImages(isLoading=" + this.isLoading + ", errorMessages=" + this.errorMessages + ')';
    }

    @Override
    public final int hashCode() {
        // The hash is the errorMessages hash plus 31 when isLoading is true. Two states that
        // differ only in the flag therefore have hashes that differ by exactly 31.
        return this.errorMessages.hashCode() + ((this.isLoading ? 1 : 0) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoImagesState)) {
            return false;
        }
        NoImagesState noImagesState = (NoImagesState) obj;
        // The error text is compared with equals, so two separately built but equal strings match.
        return this.isLoading == noImagesState.isLoading && Intrinsics.areEqual(this.errorMessages, noImagesState.errorMessages);
    }
}
