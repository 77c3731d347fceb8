/*
 * An immutable record of a style with an id, a name, a favourite flag and a creation time,
 * compared by value and bound to kotlinx.serialization. Callers reach its serializer through the
 * static Companion, which returns FavouriteStyleSerializer.INSTANCE. That serializer builds
 * instances through the five-argument constructor, which checks that all four fields were read.
 */
package app.braveno;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.android.gms.internal.ads.fl_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@StabilityInferred(parameters = 0)
@Serializable
public final class FavouriteStyle
{
    public final int id;
    public final String name;
    public final boolean isFav;
    public final long createdAt;
    public static final FavouriteStyleCompanion Companion;

    /** The serializer, as Kotlin callers name it ({@code FavouriteStyle.serializer()}). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<FavouriteStyle> serializer() {
        return Companion.serializer();
    }

    /**
     * Mind the parameter order: createdAt comes second, before name and isFav. Passing a null name
     * fails the check below.
     */
    public FavouriteStyle(final int id, final long createdAt, final String s, final boolean isFav) {
        Intrinsics.checkNotNullParameter(s, "name");
        this.id = id;
        this.name = s;
        this.isFav = isFav;
        this.createdAt = createdAt;
    }

    @Override
    public final int hashCode() {
        // createdAt is folded into an int by XORing its high 32 bits into its low ones before it
        // joins the hash.
        return ((fl_2.b(this.name, this.id * 31, 31) + (this.isFav ? 1 : 0)) * 31 + (int) (this.createdAt ^ this.createdAt >>> 32));
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FavouriteStyle)) {
            return false;
        }
        final FavouriteStyle favouriteStyle = (FavouriteStyle)o;
        // Compares the same four fields that hashCode combines, so equal styles hash alike.
        return this.id == favouriteStyle.id && Intrinsics.areEqual(this.name, favouriteStyle.name) && this.isFav == favouriteStyle.isFav && this.createdAt == favouriteStyle.createdAt;
    }

    @Override
    public final String toString() {
        return "FavouriteStyle(id=" + this.id + ", name=" + this.name + ", isFav=" + this.isFav + ", createdAt=" + this.createdAt + ")";
    }

    // Used by the serializer; all four fields must have been read
    public FavouriteStyle(final int n, final int id, final String name, final boolean isFav, final long createdAt) {
        // Bits 0x1, 0x2, 0x4 and 0x8 flag id, name, isFav and createdAt. For example, n = 0xB
        // means isFav was never read, so construction fails here.
        if (0xF != (n & 0xF)) {
            PluginExceptionsKt.throwMissingFieldException(n, 15, FavouriteStyleSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
        this.isFav = isFav;
        this.createdAt = createdAt;
    }

    static {
        // Set in the static initialiser, so serializer() works as soon as the class has loaded.
        Companion = new FavouriteStyleCompanion();
    }
}
