/*
 * Empty class with no style resource ids declared for this package.
 */
package ai.prinolix.ads;

public final class R$style {}
