/*
 * Common view of both screen-state variants, so a screen can read loading and error text without
 * checking the type.
 */
package batchresult;

public interface ResultUiState {
    boolean isLoading();

    String getErrorMessages();
}
