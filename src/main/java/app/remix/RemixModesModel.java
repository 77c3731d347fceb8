/*
 * Groups one Depth, one OpenPose and one Scribble into an immutable value whose equality, hash and
 * text form are derived from those three parts. It is built only through a mask-taking
 * constructor, which RemixModesModelSerializer calls after decoding; a missing part makes
 * construction fail. The static serializer() hands Java callers the same serializer the companion
 * returns.
 */
package app.remix;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RemixModesModel {
    public static final RemixModesModelCompanion Companion = new RemixModesModelCompanion();

    /** The serializer, as Kotlin callers name it ({@code RemixModesModel.serializer()}). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<RemixModesModel> serializer() {
        return Companion.serializer();
    }
    public final Depth depth;
    public final OpenPose openPose;
    public final Scribble scribble;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemixModesModel)) {
            return false;
        }
        RemixModesModel remixModesModel = (RemixModesModel) obj;
        if (!Intrinsics.areEqual(this.depth, remixModesModel.depth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openPose, remixModesModel.openPose)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scribble, remixModesModel.scribble)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 * (31 * depth hash + openPose hash) + scribble hash, so it follows
        // equals part by part.
        return this.scribble.hashCode() + ((this.openPose.hashCode() + (this.depth.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The labels use the capitalized names that are also the encoded keys, unlike the
        // lowercase field names.
        sb.append("RemixModesModel(Depth=");
        sb.append(this.depth);
        sb.append(", OpenPose=");
        sb.append(this.openPose);
        sb.append(", Scribble=");
        sb.append(this.scribble);
        sb.append(')');
        return sb.toString();
    }

    /**
     * This is the only constructor, so a caller building a model directly must pass 7. For
     * example, seen 5 gives 5 & 7 = 5, so OpenPose is reported missing.
     */
    public RemixModesModel(int seen, Depth depth, OpenPose openPose, Scribble scribble) {
        // all three elements are required
        if (7 != (seen & 7)) {
            // The call always throws; throw null only tells the compiler that control stops here.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, RemixModesModelSerializer.descriptor);
            throw null;
        }
        this.depth = depth;
        this.openPose = openPose;
        this.scribble = scribble;
    }
}
