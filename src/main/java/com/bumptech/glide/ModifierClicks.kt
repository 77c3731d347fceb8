package com.bumptech.glide

import androidx.compose.ui.Modifier

/** Click handling without the ripple, as an extension (see [f_2.J]). */
fun Modifier.J(onClick: () -> Unit): Modifier = f_2.J(this, onClick)
