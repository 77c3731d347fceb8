/*
 * Immutable snapshot of a keyword-driven image search over a DeviantArtList. It holds the query,
 * loading and searching flags, result data and error text, plus the keyword lists with their own
 * loading, error and visibility flags, an end-of-results flag and the page number. equals,
 * hashCode and toString cover all twelve fields, and favoriteImage forwards one result's id to
 * FavouriteImages without touching this state.
 */
package app.prompt.state;

import com.lanbetec.data.deviant_art.model.art.DeviantArtList;

import java.util.List;
import java.util.Objects;

public final class PromptDeviantGallery implements PromptGallery {
    public final String searchQuery;
    public final boolean onLoading;
    public final DeviantArtList deviantData;
    public final String error;
    public final boolean deviantKeywordsLoading;
    public final boolean deviantKeywordsError;
    public final boolean showDeviantKeywords;
    public final boolean endReached;
    public final List suggestedKeywords;
    public final List deviantKeywords;
    public final boolean searching;
    public final int page;

    public PromptDeviantGallery(String searchQuery, boolean onLoading, DeviantArtList deviantData, String error, boolean deviantKeywordsLoading, boolean deviantKeywordsError, boolean showDeviantKeywords, boolean endReached, List suggestedKeywords, List deviantKeywords, boolean searching, int page) {
        super();
        this.searchQuery = searchQuery;
        this.onLoading = onLoading;
        this.deviantData = deviantData;
        this.error = error;
        this.deviantKeywordsLoading = deviantKeywordsLoading;
        this.deviantKeywordsError = deviantKeywordsError;
        this.showDeviantKeywords = showDeviantKeywords;
        this.endReached = endReached;
        this.suggestedKeywords = suggestedKeywords;
        this.deviantKeywords = deviantKeywords;
        this.searching = searching;
        this.page = page;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PromptDeviantGallery)) {
            return false;
        }
        // Booleans and page are compared with ==, and the remaining five fields with
        // Objects.equals, in declaration order, stopping at the first difference. deviantData
        // therefore relies on DeviantArtList's own equals.
        return Objects.equals(this.searchQuery, ((PromptDeviantGallery)other).searchQuery) ? (this.onLoading == ((PromptDeviantGallery)other).onLoading ? (Objects.equals(this.deviantData, ((PromptDeviantGallery)other).deviantData) ? (Objects.equals(this.error, ((PromptDeviantGallery)other).error) ? (this.deviantKeywordsLoading == ((PromptDeviantGallery)other).deviantKeywordsLoading ? (this.deviantKeywordsError == ((PromptDeviantGallery)other).deviantKeywordsError ? (this.showDeviantKeywords == ((PromptDeviantGallery)other).showDeviantKeywords ? (this.endReached == ((PromptDeviantGallery)other).endReached ? (Objects.equals(this.suggestedKeywords, ((PromptDeviantGallery)other).suggestedKeywords) ? (Objects.equals(this.deviantKeywords, ((PromptDeviantGallery)other).deviantKeywords) ? (this.searching == ((PromptDeviantGallery)other).searching ? this.page == ((PromptDeviantGallery)other).page : false) : false) : false) : false) : false) : false) : false) : false) : false) : false) : false;
    }

    @Override
    public int hashCode() {
        // The running hash starts as searchQuery*31 plus 1 or 0 for onLoading, then takes in
        // deviantData and error the same way, and ends multiplied by 31, ready for the next flag.
        // Every reference field here and below is hashed directly, so none may be null.
        int withError = (this.error.hashCode() + (this.deviantData.hashCode() + (this.onLoading ? this.searchQuery.hashCode() * 0x1F + 1 : this.searchQuery.hashCode() * 0x1F + 0) * 0x1F) * 0x1F) * 0x1F;
        int withKeywordsLoading = this.deviantKeywordsLoading ? withError + 1 : withError + 0;
        // Each boolean step multiplies the running value by 31 and adds 1 for true, 0 for false.
        int beforeKeywordsError = withKeywordsLoading * 0x1F;
        int withKeywordsError = this.deviantKeywordsError ? beforeKeywordsError + 1 : beforeKeywordsError + 0;
        int beforeShowKeywords = withKeywordsError * 0x1F;
        int withShowKeywords = this.showDeviantKeywords ? beforeShowKeywords + 1 : beforeShowKeywords + 0;
        int beforeEndReached = withShowKeywords * 0x1F;
        int withEndReached = this.endReached ? beforeEndReached + 1 : beforeEndReached + 0;
        // suggestedKeywords comes before deviantKeywords, matching declaration order, and the sum
        // is left multiplied by 31 for the searching flag.
        int withKeywordLists = (this.deviantKeywords.hashCode() + (this.suggestedKeywords.hashCode() + withEndReached * 0x1F) * 0x1F) * 0x1F;
        // page is added unscaled at the end: with a running value of 0, searching true and page 2,
        // the hash is (0+1)*31+2 = 33.
        return this.searching ? (withKeywordLists + 1) * 0x1F + this.page : (withKeywordLists + 0) * 0x1F + this.page;
    }

    @Override
    public String toString() {
        return "PromptDeviantGallery(searchQuery=" + this.searchQuery + ", onLoading=" + this.onLoading + ", deviantData=" + this.deviantData + ", error=" + this.error + ", deviantKeywordsLoading=" + this.deviantKeywordsLoading + ", deviantKeywordsError=" + this.deviantKeywordsError + ", showDeviantKeywords=" + this.showDeviantKeywords + ", endReached=" + this.endReached + ", suggestedKeywords=" + this.suggestedKeywords + ", deviantKeywords=" + this.deviantKeywords + ", searching=" + this.searching + ", page=" + this.page + ")";
    }

    /** Marks the result with the heart, or unmarks it (see app.ellaren.ui.FavouriteImages). */
    public static void favoriteImage(com.lanbetec.data.deviant_art.model.art.Art item) {
        // Only item.getId() is handed over; the item itself is not kept, and this call reads no
        // gallery state.
        app.ellaren.ui.FavouriteImages.toggle(item.getId());
    }
}
