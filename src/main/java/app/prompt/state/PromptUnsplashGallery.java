/*
 * Immutable snapshot of a paged image search backed by an UnSplashResponse. It holds the query,
 * end-of-results flag, suggested keywords, loading flag, response data, error text, page number
 * and searching flag. equals, hashCode and toString read the eight fields in declaration order,
 * and favoriteImage passes one result's id to FavouriteImages without reading or changing any
 * state.
 */
package app.prompt.state;

import com.lanbetec.data.unsplash.model.UnSplashResponse;

import java.util.List;
import java.util.Objects;

public final class PromptUnsplashGallery implements PromptGallery {
    public final String searchQuery;
    public final boolean endReached;
    public final List suggestedKeywords;
    public final boolean onLoading;
    public final UnSplashResponse unSplashData;
    public final String error;
    public final int page;
    public final boolean searching;

    public PromptUnsplashGallery(String searchQuery, boolean endReached, List suggestedKeywords, boolean onLoading, UnSplashResponse unSplashData, String error, int page, boolean searching) {
        super();
        this.searchQuery = searchQuery;
        this.endReached = endReached;
        this.suggestedKeywords = suggestedKeywords;
        this.onLoading = onLoading;
        this.unSplashData = unSplashData;
        this.error = error;
        this.page = page;
        this.searching = searching;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PromptUnsplashGallery)) {
            return false;
        }
        // page and the three flags compare with ==, while the query, keyword list, response and
        // error use Objects.equals, so unSplashData relies on UnSplashResponse's own equals.
        return Objects.equals(this.searchQuery, ((PromptUnsplashGallery)other).searchQuery) ? (this.endReached == ((PromptUnsplashGallery)other).endReached ? (Objects.equals(this.suggestedKeywords, ((PromptUnsplashGallery)other).suggestedKeywords) ? (this.onLoading == ((PromptUnsplashGallery)other).onLoading ? (Objects.equals(this.unSplashData, ((PromptUnsplashGallery)other).unSplashData) ? (Objects.equals(this.error, ((PromptUnsplashGallery)other).error) ? (this.page == ((PromptUnsplashGallery)other).page ? this.searching == ((PromptUnsplashGallery)other).searching : false) : false) : false) : false) : false) : false) : false;
    }

    @Override
    public int hashCode() {
        // Each reference field is hashed directly, so searchQuery, suggestedKeywords, unSplashData
        // and error must all be non-null.
        int base = this.searchQuery.hashCode() * 0x1F;
        int withEndReached = this.endReached ? base + 1 : base + 0;
        int withKeywords = (this.suggestedKeywords.hashCode() + withEndReached * 0x1F) * 0x1F;
        int withOnLoading = this.onLoading ? withKeywords + 1 : withKeywords + 0;
        // Folds the onLoading running value with unSplashData and then error, each as h*31 plus
        // its hash, then adds page unscaled.
        int withPage = (this.error.hashCode() + (this.unSplashData.hashCode() + withOnLoading * 0x1F) * 0x1F) * 0x1F + this.page;
        // For example, withPage 10 and searching false give 310, and searching true gives 311.
        return this.searching ? withPage * 0x1F + 1 : withPage * 0x1F + 0;
    }

    @Override
    public String toString() {
        return "PromptUnsplashGallery(searchQuery=" + this.searchQuery + ", endReached=" + this.endReached + ", suggestedKeywords=" + this.suggestedKeywords + ", onLoading=" + this.onLoading + ", unSplashData=" + this.unSplashData + ", error=" + this.error + ", page=" + this.page + ", searching=" + this.searching + ")";
    }

    /** Marks the result with the heart, or unmarks it (see app.ellaren.ui.FavouriteImages). */
    public static void favoriteImage(com.lanbetec.data.unsplash.model.ImagesResult item) {
        // Only the id is taken from the ImagesResult.
        app.ellaren.ui.FavouriteImages.toggle(item.getId());
    }
}
