/*
 * Empty holder: no drawable resource ids are declared in this package.
 */
package ai.prinolix.ads;

public final class R$drawable {}
