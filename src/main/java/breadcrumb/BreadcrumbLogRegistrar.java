/*
 * Implements breadcrumb handler registration by ignoring the given sink and, when debug logging is
 * enabled for the Crashlytics tag, logging that registration failed.
 */
package breadcrumb;

import android.util.Log;

import handlers.BreadcrumbSink;

public final class BreadcrumbLogRegistrar
  implements BreadcrumbRegistrar
{
  @Override
  public final void registerHandler(BreadcrumbSink analyticsConnector)
  {
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
    }
  }
}
