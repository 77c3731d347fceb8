/*
 * Empty dimension resource class for this package, with no fields declared.
 */
package com.prinolix.melbera;

public final class R$dimen {
}
