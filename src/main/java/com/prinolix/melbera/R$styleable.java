/*
 * Holds the attribute array that UCropView reads by index, from 0 to 12.
 */
package com.prinolix.melbera;

public final class R$styleable {

	public static final int[] ucropViewAttrs = {2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899, 2130969900, 2130969901, 2130969902};
}
