/*
 * Declares no members and holds no dimension resource ids for this package.
 */
package ai.prinolix.ads;

public final class R$dimen {}
