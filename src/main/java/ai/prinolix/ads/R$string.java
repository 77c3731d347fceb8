/*
 * Declares no string resource ids; the class body is empty.
 */
package ai.prinolix.ads;

public final class R$string {}
