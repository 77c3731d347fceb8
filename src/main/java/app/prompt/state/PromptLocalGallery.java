/*
 * Snapshot of a local gallery holding only an album and its suggested keywords, with no query,
 * paging or loading state.
 */
package app.prompt.state;

import java.util.List;
import java.util.Objects;

import model.Album;

public final class PromptLocalGallery implements PromptGallery {
    public final Album album;
    public final List suggestedKeywords;

    public PromptLocalGallery(Album album, List suggestedKeywords) {
        super();
        this.album = album;
        this.suggestedKeywords = suggestedKeywords;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PromptLocalGallery)) {
            return false;
        }
        return Objects.equals(this.album, ((PromptLocalGallery)other).album) ? Objects.equals(this.suggestedKeywords, ((PromptLocalGallery)other).suggestedKeywords) : false;
    }

    @Override
    public int hashCode() {
        // Equal to suggestedKeywords.hashCode() + album.hashCode()*31. Both are hashed directly
        // and must be non-null, though equals accepts nulls through Objects.equals.
        return this.suggestedKeywords.hashCode() + this.album.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "PromptLocalGallery(album=" + this.album + ", suggestedKeywords=" + this.suggestedKeywords + ")";
    }
}
