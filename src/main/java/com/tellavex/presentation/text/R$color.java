/*
 * Empty color resource class for this package that declares no fields.
 */
package com.tellavex.presentation.text;

public final class R$color {
}
