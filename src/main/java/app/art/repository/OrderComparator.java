package app.art.repository;

//import aj.s0_2;
import app.imagegen.Style;
//import app.util.ints.CharsetKeys;
import dratania.DrataNiaEntity;
import ranking.Ranked;
import sortable.SortableItem;

import android.view.View;

//import com.google.android.gms.internal.ads.zzavb;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Pair;

/**
 * Each kind selects an unrelated ordering; casts fail when the arguments are of another type.
 */
public final class OrderComparator implements Comparator {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    /**
     * The extra argument is ignored.
     */
    public OrderComparator(int kind, int extra) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0:
                // Operands swapped: newest localDateTime first; null sorts last.
                return ComparisonsKt.compareValues(((DrataNiaEntity) second).localDateTime, ((DrataNiaEntity) first).localDateTime);
            case 1:
                // Swapped booleans put items whose incrementalId is 0 first.
                return ComparisonsKt.compareValues(((Style) second).incrementalId == 0, ((Style) first).incrementalId == 0);
            case 3:
                // Shorter arrays first; lengths are never negative, so the subtraction cannot
                // overflow.
                return ((byte[]) first).length - ((byte[]) second).length;
            // Kinds 4, 12, 18, 19 and 20 were merged in by R8 from library internals that are not served
            // (their types exist nowhere here): the lines stay as written and those kinds fall to default.
//            case 4: {
//                zzavb zzavbFirst = (zzavb) first;
//                zzavb zzavbSecond = (zzavb) second;
//                // By c, then by a; a is compared explicitly since subtracting longs and narrowing
//                // to int could flip the sign.
//                int compareTo = zzavbFirst.c - zzavbSecond.c;
//                if (compareTo == 0) {
//                    long firstValue = zzavbFirst.a;
//                    long secondValue = zzavbSecond.a;
//                    compareTo = firstValue < secondValue ? -1 : firstValue == secondValue ? 0 : 1;
//                }
//                return compareTo;
//            }
            case 8:
                // Views ordered top to bottom.
                return ((View) first).getTop() - ((View) second).getTop();
            case 9: {
                // Natural order; both arguments must be mutually Comparable.
                Comparable comparable = (Comparable) first;
                Comparable comparable2 = (Comparable) second;
                return comparable.compareTo(comparable2);
            }
            case 10: {
                Comparable comparable = (Comparable) first;
                Comparable comparable2 = (Comparable) second;
                return comparable.compareTo(comparable2);
            }
            case 11:
                // Entries ordered by Long value, smallest first.
                return ((Long) ((Map.Entry) first).getValue()).compareTo((Long) ((Map.Entry) second).getValue());
//            case 12:
//                // compareValues puts a null key before any other.
//                return ComparisonsKt.compareValues(CharsetKeys.keyOf((Charset) first), CharsetKeys.keyOf((Charset) second));
            case 13:
                // Swapped: largest Float first.
                return ComparisonsKt.compareValues((Float) ((Pair) second).getSecond(), (Float) ((Pair) first).getSecond());
            case 14:
                return ComparisonsKt.compareValues((String) ((Map.Entry) first).getKey(), (String) ((Map.Entry) second).getKey());
            case 15:
                // Swapped: highest rank first.
                return ComparisonsKt.compareValues(((SortableItem) second).rank, ((SortableItem) first).rank);
            case 16:
                // Swapped: constructors with most parameters first.
                return ComparisonsKt.compareValues(((Constructor) second).getParameterTypes().length, ((Constructor) first).getParameterTypes().length);
            case 17:
                return ComparisonsKt.compareValues(((Method) first).getName(), ((Method) second).getName());
//            case 18:
//                return ComparisonsKt.compareValues(((s0_2) first).getName(), ((s0_2) second).getName());
//            case 19:
//                return ComparisonsKt.compareValues(lk.c_2.g((gj.g_2) first).b(), lk.c_2.g((gj.g_2) second).b());
//            case 20:
//                return ComparisonsKt.compareValues(lk.c_2.g((gj.g_2) first).b(), lk.c_2.g((gj.g_2) second).b());
            case 21: {
                // Compares from the fifth character on, then by length
                String a = (String) first;
                String b = (String) second;
                int min = Math.min(a.length(), b.length());
                // The first four characters are skipped, so "abcdX" sorts after "wxyzA". With "ab"
                // against "abc" the loop never runs and the shorter comes first.
                for (int i = 4; i < min; i++) {
                    char charAt = a.charAt(i);
                    char charAt2 = b.charAt(i);
                    if (charAt != charAt2) {
                        return charAt < charAt2 ? -1 : 1;
                    }
                }
                int lengthA = a.length();
                int lengthB = b.length();
                if (lengthA == lengthB) {
                    return 0;
                }
                return lengthA < lengthB ? -1 : 1;
            }
            default:
                // Kinds 2, 5, 6, 7 and any other unlisted value land here, ascending rank.
                return ComparisonsKt.compareValues(((Ranked) first).rank, ((Ranked) second).rank);
        }
    }
}
