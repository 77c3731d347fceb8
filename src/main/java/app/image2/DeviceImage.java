/*
 * An immutable value holding a context, a bitmap and the int passed as mode. Its equality, hash
 * and string form are all built from those three fields, so equal images hash alike.
 */
package app.image2;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceImage extends SizedImage {

    public final android.content.Context context;
    public final int deviceMemory;

    public final android.graphics.Bitmap bitmap;

    public DeviceImage(android.content.Context context, android.graphics.Bitmap bitmap, int mode) {
        // Java requires super to be called first, so the null checks run only after the superclass
        // has been built.
        super(mode);
        // This class declares its own deviceMemory field alongside the one in SizedImage, and both
        // receive mode.
        deviceMemory = mode;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof DeviceImage)) return false;

        DeviceImage o = (DeviceImage) other;
        android.content.Context context2 = o.context;

        if (!Intrinsics.areEqual(context, context2)) return false;

        if (deviceMemory != o.deviceMemory) return false;

        if (!Intrinsics.areEqual(bitmap, o.bitmap)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = context.hashCode();

        // The multiplier 31 combines the fields in the same order that equals compares them.
        result = result * 31 + deviceMemory;
        result = result * 31 + bitmap.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Image(context=");

        sb.append(context);
        sb.append(", deviceMemory=");
        sb.append(deviceMemory);
        sb.append(", bitmap=");
        sb.append(bitmap);
        sb.append(")");

        return sb.toString();
    }
}
