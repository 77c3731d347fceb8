/*
 * Immutable snapshot of a paged image search whose results are a plain List. It holds the query,
 * end-of-results flag, suggested keywords, loading flag, result list, error text, page number and
 * searching flag. It holds data only, and equals, hashCode and toString all read the eight fields
 * in declaration order.
 */
package app.prompt.state;

import java.util.List;
import java.util.Objects;

public final class PromptGoogleGallery implements PromptGallery {
    public final String searchQuery;
    public final boolean endReached;
    public final List suggestedKeywords;
    public final boolean onLoading;
    public final List googleData;
    public final String error;
    public final int page;
    public final boolean searching;

    public PromptGoogleGallery(String searchQuery, boolean endReached, List suggestedKeywords, boolean onLoading, List googleData, String error, int page, boolean searching) {
        super();
        this.searchQuery = searchQuery;
        this.endReached = endReached;
        this.suggestedKeywords = suggestedKeywords;
        this.onLoading = onLoading;
        this.googleData = googleData;
        this.error = error;
        this.page = page;
        this.searching = searching;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PromptGoogleGallery)) {
            return false;
        }
        // Booleans and page use ==, the other four fields use Objects.equals, and the chain stops
        // at the first mismatch.
        return Objects.equals(this.searchQuery, ((PromptGoogleGallery)other).searchQuery) ? (this.endReached == ((PromptGoogleGallery)other).endReached ? (Objects.equals(this.suggestedKeywords, ((PromptGoogleGallery)other).suggestedKeywords) ? (this.onLoading == ((PromptGoogleGallery)other).onLoading ? (Objects.equals(this.googleData, ((PromptGoogleGallery)other).googleData) ? (Objects.equals(this.error, ((PromptGoogleGallery)other).error) ? (this.page == ((PromptGoogleGallery)other).page ? this.searching == ((PromptGoogleGallery)other).searching : false) : false) : false) : false) : false) : false) : false;
    }

    @Override
    public int hashCode() {
        // The hash begins as searchQuery*31. searchQuery, suggestedKeywords, googleData and error
        // are all hashed directly, so none of them may be null.
        int base = this.searchQuery.hashCode() * 0x1F;
        int withEndReached = this.endReached ? base + 1 : base + 0;
        int withKeywords = (this.suggestedKeywords.hashCode() + withEndReached * 0x1F) * 0x1F;
        int withOnLoading = this.onLoading ? withKeywords + 1 : withKeywords + 0;
        // page is added without scaling after error. Two states that differ only in page, both
        // with searching false, therefore hash 31 times the page difference apart.
        int withPage = (this.error.hashCode() + (this.googleData.hashCode() + withOnLoading * 0x1F) * 0x1F) * 0x1F + this.page;
        // searching closes the hash: a withPage of 1 with searching true gives 1*31+1 = 32.
        return this.searching ? withPage * 0x1F + 1 : withPage * 0x1F + 0;
    }

    @Override
    public String toString() {
        return "PromptGoogleGallery(searchQuery=" + this.searchQuery + ", endReached=" + this.endReached + ", suggestedKeywords=" + this.suggestedKeywords + ", onLoading=" + this.onLoading + ", googleData=" + this.googleData + ", error=" + this.error + ", page=" + this.page + ", searching=" + this.searching + ")";
    }
}
