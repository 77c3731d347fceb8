/*
 * Coroutine body that holds the cache's lock while it processes the journal and rebuilds it once
 * redundantOpCount reaches 2000. It turns IOExceptions into flags on the cache rather than
 * propagating them. invoke makes a fresh task through create and runs it straight away.
 */
package app.diskcache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.io.IOException;

/**
 * Cleanup run on a coroutine: processes the journal and rebuilds it once
 * enough redundant operations have piled up.
 */
public final class JournalCleanupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiskLruCache cache;

    public JournalCleanupTask(DiskLruCache cache, Continuation d_) {
        super(2, d_);
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object d_) {
        return ((JournalCleanupTask) create(coroutineScope, (Continuation) d_)).
                invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation d_) {
        return new JournalCleanupTask(cache, d_);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        DiskLruCache diskLrucache = cache;
        synchronized (diskLrucache) {
            // Does nothing if the cache was never initialized or is already closed.
            if (diskLrucache.initialized && !diskLrucache.closed) {
                try {
                  diskLrucache.processJournal();
                } catch (IOException unused) {
                  // A processing failure only marks hasJournalError; the rebuild check below still
                  // runs.
                  diskLrucache.hasJournalError = true;
                }
                try {
                  // The threshold is inclusive: 2000 redundant operations trigger a rebuild, and
                  // 1999 do not.
                  if (diskLrucache.redundantOpCount >= JOURNAL_COMPACT_THRESHOLD) {
                      diskLrucache.rebuildJournal();
                    }
                } catch (IOException unused2) {
                    // A failed rebuild sets hasFileSystemError and reassigns journalWriter; the
                    // exception is not rethrown.
                    diskLrucache.hasFileSystemError = true;
                    diskLrucache.journalWriter = pd.f2_2.j(new mm.d_2());
                }
            }
        }
        return Unit.INSTANCE;
    }

    private static final long JOURNAL_COMPACT_THRESHOLD = 2000;

}
