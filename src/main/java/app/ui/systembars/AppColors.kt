package app.ui.systembars

import androidx.compose.ui.graphics.Color

/**
 * Colours that stay the same in the light and the dark theme: tints over pictures, overlays,
 * badges and the brand accent. The text colours here are mid tones that read on both the light
 * and the dark backgrounds.
 */
object AppColors {
    private val accentPink = Color(0xFFE0306F)
    private val midGrey = Color(0xFF76798A)
    private val gold = Color(0xFFFFB300)

    // A deep ink of the accent: it reads on the accent fill and carries a white tick.
    val accent = Color(0xFF2B0A17)
    @get:JvmName("get_ButtonBackground") val ButtonBackground = accentPink
    val l = accentPink
    val selectedBorder = accentPink
    val selectedTint = Color(0x66E0306F)
    @get:JvmName("get_SelectedTint") val SelectedTint = Color.White
    val selectionTint = Color(0x66E0306F)
    @get:JvmName("get_SelectedDot") val SelectedDot = accentPink
    val selectedText = accentPink
    val progressIndicator = accentPink
    val highlight = accentPink
    val onHighlight = Color.White
    val gradientStart = Color(0xFFE0306F)
    val gradientEnd = Color(0xFF7B3FE4)

    val selectedOverlay = Color(0x66E0306F)
    val selectionOverlay = Color(0x66E0306F)
    @get:JvmName("get_SelectedThumbnailOverlay") val SelectedThumbnailOverlay = Color(0x66E0306F)

    val secondaryText = midGrey
    val formatLabelColor = midGrey
    val loadingText = midGrey
    val n = midGrey
    @get:JvmName("get_IconTint") val IconTint = midGrey
    val iconTint = midGrey
    val feedbackTextColor = midGrey
    val feedbackIconTint = midGrey
    @get:JvmName("getContentColor")
    val contentColor = midGrey
    val z4_ff272d40 = Color(0xFF272D40)

    val dragHandle = Color(0xFF9A9DA8)
    @get:JvmName("get_UnselectedDot") val UnselectedDot = Color(0xFF9A9DA8)
    val disabled = Color(0xFFB9BBC4)
    val switchUncheckedColor = Color(0xFF9A9DA8)
    val seekbarTrackBackground = Color(0x669A9DA8)
    val progressTrack = Color(0x409A9DA8)
    val divider = Color(0x339A9DA8)
    val border = Color(0x669A9DA8)
    val borderColor = Color(0x669A9DA8)
    val feedbackButtonBackground = Color(0x299A9DA8)
    val negativeTagBackground = Color(0x29E0306F)
    val cardBackground = Color(0xFF2A2B33)
    val imageBackground = Color(0xFF2A2B33)
    val imagePlaceholder = Color(0xFF3A3B44)
    val placeholder = Color(0xFF3A3B44)
    val variationsBackground = Color(0xB3000000)
    val carouselBackground = Color(0xCC000000)

    val closeButtonBackground = Color(0x66000000)
    val cancelBackground = Color(0x66000000)
    val cancelButtonBackground = Color(0x66000000)
    val cancelIconBackground = Color(0x66000000)
    val closeIconColor = Color.White
    val tickTint = Color.White
    val whiteTransparent = Color(0x80FFFFFF)
    val toastBackground = Color(0xE6202127)
    val toastText = Color.White
    val savedBadgeBackground = Color(0xFF1E9E5A)
    val savedBadgeText = Color.White

    val proBadge = gold
    @get:JvmName("get_BadgeBackground") val BadgeBackground = gold
    @get:JvmName("get_BadgeContent") val BadgeContent = Color(0xFF1F1600)
    val warning = Color(0xFFF5A623)
    val nsfw = Color(0xFFE5484D)
    val error700 = Color(0xFFD32F2F)
    @get:JvmName("getBannedWordColor") val BannedWordColor = Color(0xFFE5484D)
}

/** Background of the small badge on the generate-more button. */
val BadgeColor = Color(0xFFFFB300)

/** Container of the premium (go pro) buttons. */
val PremiumButtonColor = Color(0xFFE0306F)

/** The brand accent as a plain colour. */
val AccentColor = Color(0xFFE0306F)
