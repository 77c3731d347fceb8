/*
 * No view id fields are declared; the class body is empty.
 */
package ai.prinolix.ads;

public final class R$id {}
