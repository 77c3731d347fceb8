/*
 * Abstract base for ad style singletons such as BasicAdStyle; adds nothing to AbstractParser.
 */
package app.nativead;

import tapjoy.core.AbstractParser;

public abstract class AdStyle extends AbstractParser {
}
