/*
 * Empty id resource class in this package that declares no fields.
 */
package com.prinolix.melbera;

public final class R$id {
}
