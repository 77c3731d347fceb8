/*
 * Wraps another Comparator and uses the type code fixed at construction to choose its behaviour.
 * It either breaks the wrapped comparator's ties on Style fields, or applies the wrapped
 * comparator to the values held inside IndexedValue wrappers.
 */
package app.gallery.state;

import app.imagegen.Style;
import java.util.Comparator;
import kotlin.collections.IndexedValue;
import kotlin.comparisons.ComparisonsKt;

public final class ChainedComparator implements Comparator {
    public final int type;
    public final Comparator comparator;

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            // Type 0 puts favourites first on a tie because obj2 and obj are swapped. Example: for
            // a favourite a against a plain b, compareValues(false, true) is negative, so a sorts
            // ahead of b.
            case 0:
                int compare = this.comparator.compare(obj, obj2);
                if (compare != 0) {
                    return compare;
                }
                return ComparisonsKt.compareValues(
                        Boolean.valueOf(((Style) obj2).isFavourite),
                        Boolean.valueOf(((Style) obj).isFavourite));
            // Type 1 breaks ties by putting the larger createdAt first, again by swapping the
            // arguments.
            case 1:
                int compare2 = this.comparator.compare(obj, obj2);
                if (compare2 != 0) {
                    return compare2;
                }
                return ComparisonsKt.compareValues(
                        Long.valueOf(((Style) obj2).createdAt),
                        Long.valueOf(((Style) obj).createdAt));
            // Every type other than 0 and 1 unwraps IndexedValue, so its elements must be
            // IndexedValue or the casts throw ClassCastException.
            default:
                return this.comparator.compare(
                        ((IndexedValue) obj).getValue(),
                        ((IndexedValue) obj2).getValue());
        }
    }

    public ChainedComparator(Comparator comparator, int i) {
        this.type = i;
        this.comparator = comparator;
    }
}
