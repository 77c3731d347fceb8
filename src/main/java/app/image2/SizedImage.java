package app.image2;

/** Representing an image however it is provided. */
public abstract class SizedImage {

    public SizedImage(int mode) {
        this.deviceMemory = mode;
    }

    public final int deviceMemory;

    /**
     * Only DeviceImage instances carry a bitmap; any other subtype throws NoWhenBranchMatchedException.
     */
    public static android.graphics.Bitmap getBitmap(SizedImage instance) {
        if (!(instance instanceof DeviceImage)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return ((DeviceImage) instance).bitmap;
    }
}
