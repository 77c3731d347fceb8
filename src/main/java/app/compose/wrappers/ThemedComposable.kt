/*
 * Adapts one of twelve composable calls to a (Composer, Int) function: variants 0 to 10 each pick
 * one, and any other value runs BatchIAPScreen. Each branch casts subject and content to the types
 * its call expects, so a mismatched pair fails at invoke time. The four-argument constructor
 * stores any variant. The second constructor fixes variant 10 and keeps a Modifier in content.
 * Branches 6 and 10 make their own skip check and trace, while the others pass the recomputed
 * flags straight on.
 */
package app.compose.wrappers

import android.graphics.Bitmap
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import batchresult.BatchResultKt
import app.ellaren.ui.EllaRenCommon
import com.google.android.gms.ads.nativead.NativeAd
import drawer.ScreenHeaders
import dialog.feedback.ComponentsKt
import gallery.prompt_generator.DelegatingLambda
import app.compose.BatchIAPScreenKt
import app.progress.FullNativeDialogKt
import app.progress.ImagePreviewDialog
import app.prompt.state.PromptDeviantGallery
import app.prompt.state.PromptGoogleGallery
import ui.state.TopBarState

class ThemedComposable : Function2<Composer, Int, Unit> {
    /**
     * Chooses the branch in invoke; values outside 0 to 10 all fall to BatchIAPScreen.
     */
    val variant: Int
    /**
     * The first argument of the chosen call; its required type depends on variant.
     */
    val subject: Any?
    val content: Any?
    val flags: Int

    constructor(subject: Any?, content: Function<*>, flags: Int, variant: Int) {
        this.variant = variant
        this.subject = subject
        this.content = content
        this.flags = flags
    }

    /**
     * In this form, subject is the callback that the remembered header lambda wraps, and content
     * is the Modifier given to loadingState.
     */
    constructor(subject: () -> Unit, flags: Int, modifier: Modifier) {
        variant = 10
        this.subject = subject
        this.flags = flags
        content = modifier
    }

    override fun invoke(composer: Composer, value: Int) {
        // Used by every branch except 6 and 10, which build their flags from value and flags
        // instead.
        val changed = updateChangedFlags(flags or 1)
        when (variant) {
            0 -> PromptGeneratorKt.imagesGrid(subject as VideoDownloadType, content as Function1<Any?, Any?>, composer, changed)
            1 -> PromptGeneratorKt.pickImageContainer(subject as VideoDownloadType, content as () -> Unit, composer, changed)
            2 -> com.bumptech.glide.g_2.b(subject as () -> Unit, content as Function1<Any?, Any?>, composer, changed)
            3 -> ComponentsKt.FeedbackTextField(subject as String, content as Function1<Any?, Any?>, composer, changed)
            4 -> FullNativeDialogKt.FullNativeAdDialog(subject as NativeAd, content as () -> Unit, composer, changed)
            5 -> ImagePreviewDialog.showImagePreview(subject as Bitmap, content as () -> Unit, composer, changed)
            // Skips only when value's bits in 0xb equal exactly 2 and the composer is skipping:
            // value 2 skips, while 3 or 10 composes.
            6 -> if ((value and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(-683684116, value, -1, "com.framework.ui.theme.ImagineTheme.<anonymous> (Theme.kt:452)")
                }
                // The color scheme comes from subject and the typography from the current theme.
                // (flags shl 6) and 0x1c00 moves bits 16, 32 and 64 of flags to 1024, 2048 and
                // 4096, so flags 48 gives 3072.
                MaterialThemeKt.MaterialTheme(
                    subject as ColorScheme,
                    null,
                    MaterialTheme.getTypography(composer, MaterialTheme.`$stable`),
                    content as Function2<Composer, Int, Unit>,
                    composer,
                    (flags shl 6) and 0x1c00,
                    2,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            7 -> EllaRenCommon.deviantTagsContent(subject as PromptDeviantGallery, content as Function1<Any?, Any?>, composer, changed)
            8 -> EllaRenCommon.googleDataAndLoadingContent(subject as PromptGoogleGallery, content as Function1<Any?, Any?>, composer, changed)
            9 -> EllaRenCommon.suggestionsContent(subject as List<*>, content as Function1<Any?, Any?>, composer, changed)
            10 -> if ((value and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1836372657,
                        value,
                        -1,
                        "com.acme.batch_upscale.ui.btachresult.BatchResultScreenContent.<anonymous> (BatchResult.kt:156)",
                    )
                }
                val noArg = subject as () -> Unit
                // The DelegatingLambda is rebuilt only when noArg differs from the last
                // composition or nothing is stored yet. Otherwise the header receives the same
                // remembered instance.
                composer.startReplaceableGroup(1157296644)
                val callbackChanged = composer.changed(noArg)
                var lambda = composer.rememberedValue()
                if (callbackChanged || lambda === Composer.Empty) {
                    lambda = DelegatingLambda(noArg, 7)
                    composer.updateRememberedValue(lambda)
                }
                composer.endReplaceableGroup()
                ScreenHeaders.header("CAPTIONS_BATCH_SCALING", true, null, lambda as () -> Unit, null, composer, 54, 20)
                // (flags shr 12) and 0xe keeps bits 8192 to 32768 of flags as 2 to 8, so flags
                // 8192 gives 2.
                BatchResultKt.loadingState(content as Modifier, composer, (flags shr 12) and 0xe)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> BatchIAPScreenKt.BatchIAPScreen(subject as TopBarState, content as () -> Unit, composer, changed)
        }
    }
}
