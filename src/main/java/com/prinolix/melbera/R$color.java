/*
 * Empty color resource class in this package; it declares no fields.
 */
package com.prinolix.melbera;

public final class R$color {
}
