package app.diskcache;

import fi.a0_2;
import java.io.IOException;
import li.l_2;
import qi.n_2;

/**
 * Cleanup run on a coroutine: processes the journal and rebuilds it once
 * enough redundant operations have piled up.
 */
public final class JournalCleanupTask extends l_2 implements n_2 {
    /**
     * Runs on the coroutine machinery of the base class; each create() builds a fresh task bound
     * to the same cache.
     */
    public final DiskLruCache cache;

    public JournalCleanupTask(DiskLruCache cache, ji.d_2 d_) {
        super(2, d_);
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object d_) {
        return ((JournalCleanupTask) create(coroutineScope, (ji.d_2) d_)).
                invokeSuspend(a0_2.a);
    }

    @Override
    public final ji.d_2 create(Object obj, ji.d_2 d_) {
        return new JournalCleanupTask(cache, d_);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        DiskLruCache diskLrucache = cache;
        // The cache's monitor is held across the state check and both journal steps, so the
        // initialized/closed test still holds while they run.
        synchronized (diskLrucache) {
            if (diskLrucache.initialized && !diskLrucache.closed) {
                try {
                  diskLrucache.processJournal();
                } catch (IOException unused) {
                  // A failed journal pass only sets the flag; compaction below is still attempted.
                  diskLrucache.hasJournalError = true;
                }
                try {
                  // Compaction needs 2000 or more redundant operations; at 1999 the journal is
                  // left as is.
                  if (diskLrucache.redundantOpCount >= JOURNAL_COMPACT_THRESHOLD) {
                      diskLrucache.rebuildJournal();
                    }
                } catch (IOException unused2) {
                    // A failed rebuild sets the flag and replaces the writer, so the exception
                    // never leaves the task.
                    diskLrucache.hasFileSystemError = true;
                    diskLrucache.journalWriter = pd.f2_2.j(new mm.d_2());
                }
            }
        }
        return a0_2.a;
    }

    private static final long JOURNAL_COMPACT_THRESHOLD = 2000;

}
