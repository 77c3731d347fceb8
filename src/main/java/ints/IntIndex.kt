package ints

import util.IndexUtils

/** The zero-based index of a value numbered from 1 (see [IndexUtils.decrementChecked]). */
fun Int.decrementChecked(): Int = IndexUtils.decrementChecked(this)
