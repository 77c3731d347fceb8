package app.art.repository

import imagepayload.ImageInpaintPayload
import imagepayload.RemixImagePayload
import imagepayload.TextToImagePayload
import java.io.File

// The repositories copy the payloads with named arguments; these hand on to the payloads' own
// static copy methods, in their argument order. subscribed goes out as the request priority.

internal fun TextToImagePayload.copy(
    prompt: String,
    cfg: Float,
    steps: Float,
    negativePrompt: String,
    subscribed: Int,
): TextToImagePayload = TextToImagePayload.copy(this, prompt, negativePrompt, cfg, subscribed, steps)

internal fun ImageInpaintPayload.copy(
    prompt: String,
    cfg: Float,
    mask: File,
    img: File,
    negativePrompt: String,
    subscribed: Int,
): ImageInpaintPayload = ImageInpaintPayload.copy(this, prompt, cfg, mask, img, negativePrompt, subscribed)

internal fun RemixImagePayload.copy(
    prompt: String,
    cfg: Float,
    strength: Float,
    image: File,
    negativePrompt: String,
    subscribed: Int,
): RemixImagePayload = RemixImagePayload.copy(this, prompt, strength, cfg, image, negativePrompt, subscribed)
