/*
 * Declares no members, so no font resource ids come from here.
 */
package ai.prinolix.ads;

public final class R$font {}
