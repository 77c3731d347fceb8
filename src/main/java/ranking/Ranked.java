package ranking;

/**
 * An item with a rank; OrderComparator's default kind orders these by ascending rank.
 */
public class Ranked {
    public final int rank;

    public Ranked(int rank) {
        this.rank = rank;
    }
}
