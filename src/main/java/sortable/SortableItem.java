package sortable;

/**
 * An item with a rank; OrderComparator kind 15 orders these highest rank first.
 */
public class SortableItem {
    public final int rank;

    public SortableItem(int rank) {
        this.rank = rank;
    }
}
