package com.bumptech.glide

import java.util.Locale

/** A DeviantArt tag from typed text: one lower-case word, spaces and punctuation left out. */
fun String.g0(): String = lowercase(Locale.ROOT).filter { it.isLetterOrDigit() || it == '_' }
