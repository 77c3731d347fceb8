/*
 * Contract for producing an image request size inside a suspend scope.
 */
package app.ui.callbacks;

import image.loader.SuspendScope;

public interface SizeResolver {
    Object size(SuspendScope scope);
}
