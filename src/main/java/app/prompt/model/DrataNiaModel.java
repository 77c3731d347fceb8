/*
 * An immutable record of a prompt, its negative prompt, a date string and optional LocalDateTime
 * and LocalTime values. The three strings must be non-null, while both time fields may be null.
 * equals compares all five fields, and hashCode folds them in the same order.
 */
package app.prompt.model;

import com.google.android.gms.internal.ads.fl_2;

import java.time.LocalDateTime;
import java.time.LocalTime;
import kotlin.jvm.internal.Intrinsics;

public final class DrataNiaModel {
    public final String prompt;
    public final String negativePrompt;
    public final String date;
    public final LocalDateTime localDate;
    public final LocalTime localTime;

    public DrataNiaModel(
            String prompt, String negativePrompt, String date, LocalDateTime localDate, LocalTime localTime) {
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        Intrinsics.checkNotNullParameter(negativePrompt, "negativePrompt");
        Intrinsics.checkNotNullParameter(date, "date");
        this.prompt = prompt;
        this.negativePrompt = negativePrompt;
        this.date = date;
        this.localDate = localDate;
        this.localTime = localTime;
    }

    @Override
    public final int hashCode() {
        // The prompt's hash times 31 seeds the chain. fl_2.b then takes negativePrompt and date in
        // turn with 31, and the two time fields are added last.
        int hashCode = this.prompt.hashCode() * 31;

        int b = fl_2.b(this.date, fl_2.b(this.negativePrompt, hashCode, 31), 31);

        LocalDateTime localDateTime = this.localDate;
        // A null time field contributes 0, which agrees with equals, because Intrinsics.areEqual
        // treats two nulls as equal.
        int hashCode2 = (b + (localDateTime == null ? 0 : localDateTime.hashCode())) * 31;
        LocalTime localTime = this.localTime;
        return hashCode2 + (localTime != null ? localTime.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DrataNiaModel)) return false;
        DrataNiaModel drataNiaModel = (DrataNiaModel) obj;
        if (!Intrinsics.areEqual(this.prompt, drataNiaModel.prompt)) return false;
        if (!Intrinsics.areEqual(this.negativePrompt, drataNiaModel.negativePrompt)) return false;
        if (!Intrinsics.areEqual(this.date, drataNiaModel.date)) return false;
        if (!Intrinsics.areEqual(this.localDate, drataNiaModel.localDate)) return false;
        if (!Intrinsics.areEqual(this.localTime, drataNiaModel.localTime)) return false;
        return true;
    }

    @Override
    public final String toString() {
        return "DrataNiaModel(prompt=" + this.prompt + ", negativePrompt=" + this.negativePrompt + ", date=" + this.date + ", localDate=" + this.localDate + ", localTime=" + this.localTime + ")";
    }
}
