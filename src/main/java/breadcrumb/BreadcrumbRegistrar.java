/*
 * Contract for attaching a breadcrumb sink to an event source.
 */
package breadcrumb;

import handlers.BreadcrumbSink;

public interface BreadcrumbRegistrar
{
  void registerHandler(BreadcrumbSink analyticsConnector);
}
