package deviantart.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** Comment and favourite counts of one deviation. */
public final class Stats {
    public final int comments;
    public final int favourites;

    /** seen must carry bits 1 (comments) and 2 (favourites): both fields are required. */
    public Stats(int seen, int comments, int favourites) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, StatsSerializer.descriptor);
            throw null;
        }
        this.comments = comments;
        this.favourites = favourites;
    }
}
