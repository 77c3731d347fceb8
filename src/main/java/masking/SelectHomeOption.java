/*
 * Home-screen effect carrying an option index. Equality compares only the index and the hash is
 * the index itself, so SelectHomeOption(3) hashes to 3.
 */
package masking;

import com.google.android.gms.internal.ads.fl_2;

public final class SelectHomeOption extends HomeScreenEffect {
    public final int index;

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SelectHomeOption) && this.index == ((SelectHomeOption) obj).index;
        }
        return true;
    }

    public final int hashCode() {
        return this.index;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SelectHomeOption(index=");
        return fl_2.h(sb, this.index, ")");
    }

    public SelectHomeOption(int index) {
        this.index = index;
    }
}
