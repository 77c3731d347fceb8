/*
 * Immutable value holding a prompt, a negative prompt, and an optional date-time and time. Both
 * prompts are required and rejected when null, while either time value may be null. equals,
 * hashCode and toString all cover the four fields and handle null times.
 */
package dratania;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.fl_2;

import java.time.LocalDateTime;
import java.time.LocalTime;

public final class DrataNiaEntity {

    public final String prompt;

    public final String negativePrompt;

    public final LocalDateTime localDateTime;

    public final LocalTime localTime;

    /**
     * negativePrompt1 is checked under the name "negativePrompt", so an error message names the
     * field rather than the parameter.
     */
    public DrataNiaEntity(String prompt, String negativePrompt1, LocalDateTime localDateTime, LocalTime localTime) {
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        Intrinsics.checkNotNullParameter(negativePrompt1, "negativePrompt");
        this.prompt = prompt;
        this.negativePrompt = negativePrompt1;
        this.localDateTime = localDateTime;
        this.localTime = localTime;
    }

    public final int hashCode() {
        int imgGenEnt = prompt.hashCode() * 31;
        int negPro = fl_2.b(negativePrompt, imgGenEnt, 31);
        LocalDateTime localDateTime = this.localDateTime;
        // A null date-time or time adds 0 to the hash instead of being dereferenced.
        int i = (negPro + (localDateTime == null ? 0 : localDateTime.hashCode())) * 31;
        LocalTime localTime = this.localTime;
        return i + (localTime != null ? localTime.hashCode() : 0);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DrataNiaEntity)) {
            return false;
        }
        DrataNiaEntity obj = (DrataNiaEntity) object;
        if (!Intrinsics.areEqual(prompt, obj.prompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(negativePrompt, obj.negativePrompt)) {
            return false;
        }
        // areEqual is null-safe, so two entities with null times compare equal when the prompts
        // match.
        if (!Intrinsics.areEqual(localDateTime, obj.localDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(localTime, obj.localTime)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DrataNiaEntity(prompt=");
        stringBuilder.append(prompt);
        stringBuilder.append(", negativePrompt=");
        stringBuilder.append(negativePrompt);
        stringBuilder.append(", localDateTime=");
        // A null date-time or time prints as "null" through StringBuilder.append.
        stringBuilder.append(localDateTime);
        stringBuilder.append(", localTime=");
        stringBuilder.append(localTime);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
