/*
 * Empty class with no members, so it supplies no color resource ids.
 */
package ai.prinolix.ads;

public final class R$color {}
