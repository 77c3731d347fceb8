/*
 * Empty resource class for this package that declares no fields at all.
 */
package com.prinolix.melbera;

public final class R$attr {
}
