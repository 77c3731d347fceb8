package com.bumptech.glide

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/** Click handling without the ripple, in the extension form the screens call (see f_2.clickableWithoutRipple). */
fun Modifier.J(onClick: () -> Unit): Modifier = f_2.clickableWithoutRipple(this, onClick)

/** Reports a tap on the element (one the children do not consume), without a ripple. */
fun Modifier.onTap(onTap: () -> Unit): Modifier = pointerInput(onTap) { detectTapGestures(onTap = { onTap() }) }
