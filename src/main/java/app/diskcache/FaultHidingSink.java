/*
 * Wraps a sink so that IOExceptions from writes, flushes and closes are caught, recorded in failed
 * and reported through onException instead of being thrown. Once it has failed, further writes
 * drain the source without forwarding anything.
 */
package app.diskcache;

import java.io.IOException;
import mm.d0_2;
import mm.g_2;
import mm.m_2;
import kotlin.jvm.functions.Function1;

public final class FaultHidingSink extends m_2 {
    public boolean failed;
    public final int mode;
    public final Function1 onException;

    public FaultHidingSink(d0_2 delegate,
                           Function1 onException, int mode) {
        super(delegate);
        this.mode = mode;
        this.onException = onException;
    }

    @Override
    public void k(g_2 source, long byteCount) {

            // After a failure the bytes are still consumed through skip, so the caller's source
            // advances as if they were written.
            if (this.failed) {
                source.skip(byteCount);
            } else {
                try {
                    super.k(source, byteCount);
                } catch (IOException unused) {
                    // The flag is set before the callback runs, so later writes skip even if
                    // onException itself throws.
                    this.failed = true;
                    this.onException.invoke(unused);
                }
            }
    }

    // In mode 0, flush and close are still forwarded after an earlier failure.
    @Override
    public void flush() {
        // In any other mode, a sink that has already failed skips the call entirely.
        if (this.mode == 0 || !this.failed) {
            try {
                super.flush();
            } catch (IOException unused) {
                this.failed = true;
                this.onException.invoke(unused);
            }
        }
    }

    @Override
    public void close() {
        if (this.mode == 0 || !this.failed) {
            try {
                super.close();
            } catch (IOException unused) {
                this.failed = true;
                this.onException.invoke(unused);
            }
        }
    }
}
