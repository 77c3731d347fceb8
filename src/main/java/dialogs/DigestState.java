package dialogs;

/**
 * MD5 working data: one 64-byte input block and four 32-bit chaining words.
 */
public final class DigestState {
    public final byte[] buffer = new byte[64];
    public final int[] state = new int[4];
    public long length;
    public boolean ready = true;

    public DigestState() {
        reset();
    }

    // Restores the MD5 initial chaining values and clears the length.
    public final void reset() {
        int[] state = this.state;
        state[0] = 1732584193;
        state[1] = -271733879;
        state[2] = -1732584194;
        state[3] = 271733878;
        this.length = 0L;
    }
}
