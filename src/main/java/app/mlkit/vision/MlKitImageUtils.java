/*
 * Holds one shared instance, created during class initialization after a logger with a fixed tag
 * is built.
 */
package app.mlkit.vision;

import com.google.android.gms.common.internal.GmsLogger;

public final class MlKitImageUtils {

  public static final MlKitImageUtils INSTANCE;

  static {
    new GmsLogger("MLKitImageUtils");
    INSTANCE = new MlKitImageUtils();
  }
}
