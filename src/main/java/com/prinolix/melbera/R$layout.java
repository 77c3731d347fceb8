/*
 * Empty layout resource class for this package; it declares no fields.
 */
package com.prinolix.melbera;

public final class R$layout {
}
