// Stand-in for uCrop's ExifInfo (the uCrop library is not served here): orientation of a loaded picture.
package com.yalantis.ucrop.model;

public class ExifInfo {
    public final int exifOrientation;
    public final int exifDegrees;
    public final int exifTranslation;

    public ExifInfo(int exifOrientation, int exifDegrees, int exifTranslation) {
        this.exifOrientation = exifOrientation;
        this.exifDegrees = exifDegrees;
        this.exifTranslation = exifTranslation;
    }
}
