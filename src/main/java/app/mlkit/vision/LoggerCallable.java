/*
 * A Callable singleton whose call reads the shared logger field of MobileVisionBase, which
 * initializes that class on first use, and always returns null.
 */
package app.mlkit.vision;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

public final class LoggerCallable implements Callable {
  public static final LoggerCallable INSTANCE = new LoggerCallable();

  @Override
  public final Object call() {
    GmsLogger localGmsLogger = MobileVisionBase.g;
    return null;
  }
}
