/*
 * Holds one daily deviation record: a body string, an optional Giver and a time string, decoded by
 * DailyDeviationSerializer. The constructor takes the bitmask of elements read and fails if any of
 * the three keys was absent. equals, hashCode and toString cover the same three fields.
 */
package deviantart.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.android.gms.internal.ads.fl_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 0)
public final class DailyDeviation {
    public static final DailyDeviationCompanion Companion = new DailyDeviationCompanion();

    public final String body;
    public final Giver giver;
    public final String time;

    /**
     * Bits are 1 body, 2 giver, 4 time. A giver key present with a null value still sets bit 2, so
     * giver can be null while the check passes. Input without the time key gives seen 3, and 3 & 7
     * is 3, so construction throws.
     */
    public DailyDeviation(int seen, String body, Giver giver, String time) {
        // all three fields are required
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, DailyDeviationSerializer.descriptor);
            throw null;
        }
        this.body = body;
        this.giver = giver;
        this.time = time;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DailyDeviation(body=");
        builder.append(this.body);
        builder.append(", giver=");
        builder.append(this.giver);
        builder.append(", time=");
        return fl_2.i(builder, this.time, ")");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyDeviation)) {
            return false;
        }
        DailyDeviation dailyDeviation = (DailyDeviation) obj;
        return Intrinsics.areEqual(this.body, dailyDeviation.body) && Intrinsics.areEqual(this.giver, dailyDeviation.giver) && Intrinsics.areEqual(this.time, dailyDeviation.time);
    }

    /**
     * A null giver counts as 0. For body hash b, giver hash g and time hash t, the result is (b*31
     * + g)*31 + t, over the same fields that equals compares.
     */
    public int hashCode() {
        int hashCode = this.body.hashCode() * 31;
        Giver giver = this.giver;
        return this.time.hashCode() + ((hashCode + (giver == null ? 0 : giver.hashCode())) * 31);
    }
}
