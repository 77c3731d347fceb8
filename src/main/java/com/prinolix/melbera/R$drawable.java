/*
 * Empty drawable resource class for this package; it holds no fields.
 */
package com.prinolix.melbera;

public final class R$drawable {
}
