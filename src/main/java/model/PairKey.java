/*
 * A mutable two-field key whose equality and hash follow both fields, with null allowed in either.
 * toString gives, for example, "Pair{a 3}".
 */
package model;

public final class PairKey {
    public Object first;
    public Object second;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PairKey)) {
            return false;
        }
        PairKey pair = (PairKey) obj;
        Object obj2 = pair.first;
        Object obj3 = this.first;
        // Two nulls count as equal; otherwise equals is called on the other pair's value.
        if (obj2 == obj3 || (obj2 != null && obj2.equals(obj3))) {
            Object obj4 = pair.second;
            Object obj5 = this.second;
            return obj4 == obj5 || (obj4 != null && obj4.equals(obj5));
        }
        return false;
    }

    public final int hashCode() {
        Object obj = this.first;
        int iHashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        // XOR makes swapped pairs such as (a,b) and (b,a) hash alike. Because the fields are
        // public, change a key only while it is outside any hashed collection.
        return iHashCode ^ (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
