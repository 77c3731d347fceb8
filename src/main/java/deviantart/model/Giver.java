/*
 * Holds the four string fields of a giver (type, usericon, userid, username), decoded by
 * GiverSerializer. The serializer supplies a bitmask of the elements it read, so the constructor
 * can reject input that lacks any of them. equals, hashCode and toString work over the same four
 * fields. DailyDeviation stores one of these, possibly null.
 */
package deviantart.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.android.gms.internal.ads.fl_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 0)
public final class Giver {
    public static final GiverCompanion Companion = new GiverCompanion();

    public final String type;
    public final String usericon;
    public final String userid;
    public final String username;

    /**
     * seen bits follow descriptor order: 1 type, 2 usericon, 4 userid, 8 username. Input with only
     * type and username gives 9, and 9 & 15 is 9, so construction throws.
     */
    public Giver(int seen, String type, String usericon, String userid, String username) {
        // all four fields are required
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, GiverSerializer.descriptor);
            throw null;
        }
        this.type = type;
        this.usericon = usericon;
        this.userid = userid;
        this.username = username;
    }

    public int hashCode() {
        // Hashes the same four fields that equals compares, starting with type's hash times 31 and
        // adding username's hash last, so equal givers hash equally.
        return this.username.hashCode() + fl_2.b(this.userid, fl_2.b(this.usericon, this.type.hashCode() * 31, 31), 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Giver(type=");
        builder.append(this.type);
        builder.append(", usericon=");
        builder.append(this.usericon);
        builder.append(", userid=");
        builder.append(this.userid);
        builder.append(", username=");
        return fl_2.i(builder, this.username, ")");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Giver)) {
            return false;
        }
        Giver giver = (Giver) obj;
        // areEqual treats two nulls as equal and otherwise defers to equals.
        return Intrinsics.areEqual(this.type, giver.type) && Intrinsics.areEqual(this.usericon, giver.usericon) && Intrinsics.areEqual(this.userid, giver.userid) && Intrinsics.areEqual(this.username, giver.username);
    }
}
