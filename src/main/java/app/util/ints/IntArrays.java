/*
 * Static helpers over ints that treat 0 as an invalid argument, plus a table of 1 to 12 from which
 * prefixes are copied.
 */
package app.util.ints;

public abstract class IntArrays {
    public static int subtractChecked(int minuend, int subtrahend) {
        // throw null raises a NullPointerException, so a zero in either argument aborts the call.
        if (minuend == 0 || subtrahend == 0) throw null;
        return minuend - subtrahend;
    }

    public static boolean equalsChecked(int expected, int actual) {
        if (expected == 0) throw null;
        return expected == actual;
    }

    public static int decrementChecked(int n) {
        if (n == 0) throw null;
        return n - 1;
    }

    public static final int[] SEQUENCE = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};

    /**
     * copyPrefix(3) returns {1, 2, 3}; lengths above 12 make arraycopy throw, and negative lengths
     * fail at the array allocation.
     */
    public static int[] copyPrefix(int length) {
        int[] result = new int[length];
        System.arraycopy(SEQUENCE, 0, result, 0, length);
        return result;
    }
}
