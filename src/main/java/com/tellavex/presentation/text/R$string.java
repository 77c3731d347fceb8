/*
 * Empty string resource class for this package; it declares no fields.
 */
package com.tellavex.presentation.text;

public final class R$string {
}
