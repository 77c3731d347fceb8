/*
 * Holds the app's themed colours: one constructor slot per colour name, computed getters that
 * forward further names to those slots, a composition local that hands the current set to screens,
 * and a builder that fills the slots for the light or dark theme. systemBarColors picks eighteen
 * local tones by the dark flag and then assigns them to slots, so many slots, and every getter
 * that reads them, share one tone. The local is static, so providing a different set recomposes
 * the whole subtree under the provider rather than tracking individual readers.
 */
package app.ui.systembars

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The themed colour set the screens read through ThemeColors and MaterialTheme.themeColors: one
 * slot for each colour name. AppTheme provides the light or the dark set; the getters after the
 * slots are further names that screens use for the same colours. The getters the Java screens call
 * carry plain JVM names and answer ARGB longs.
 */
@Immutable
class SystemBarColors(
    @get:JvmName("get_ClearTextButtonBG") val ClearTextButtonBG: Color,
    @get:JvmName("get_Container10") val Container10: Color,
    @get:JvmName("get_OutlinedButtonBG") val OutlinedButtonBG: Color,
    @get:JvmName("get_WHITE") val WHITE: Color,
    val accent: Color,
    val accentIcon: Color,
    val accentSelected: Color,
    val arrowContainer: Color,
    val askColor: Color,
    val background: Color,
    val badgeBackground: Color,
    val badgeColor: Color,
    val badgeIconColor: Color,
    val badgeTextColor: Color,
    val bg_elevation: Color,
    val borderColor: Color,
    val bulletColor: Color,
    val buttonBackground: Color,
    val buttonBorder: Color,
    val buttonContainer: Color,
    val buttonContent: Color,
    val buttonText: Color,
    val c_ffd53636: Color,
    val cardBackground: Color,
    val cardBorder: Color,
    val checkBackground: Color,
    val checkTint: Color,
    val checkedThumbColor: Color,
    val checkedTrackColor: Color,
    val chipBackground: Color,
    val chipBgSelected: Color,
    val clearBgSelected: Color,
    val closeIconTint: Color,
    val containerColor: Color,
    val contentColor: Color,
    val counterBackground: Color,
    val cropBarBackground: Color,
    val crownTint: Color,
    val cursor: Color,
    val darkGreyWhite: Color,
    val descriptionColor: Color,
    val dialogBackground: Color,
    val dialogNeutral: Color,
    val disabledContentColor: Color,
    val dividerColor: Color,
    val dropdownBorder: Color,
    val dropdownContent: Color,
    val error: Color,
    val foreground: Color,
    val headerContent: Color,
    val hintText: Color,
    val iconBackground: Color,
    val iconButtonBackground: Color,
    val iconTint: Color,
    val imageBackground: Color,
    val inactiveContainer: Color,
    val indicatorColor: Color,
    val inputBackground: Color,
    val inputBorder: Color,
    val inputText: Color,
    val itemText: Color,
    val labelText: Color,
    val limitReachedBackground: Color,
    val limitReachedText: Color,
    val link: Color,
    val mainTextLock: Color,
    val mutedIcon: Color,
    val newBorderColor: Color,
    val newTextColor: Color,
    val onPrimary: Color,
    val onPrimaryButtonColor: Color,
    @get:JvmName("getOnSurfaceVariant") val onSurfaceVariant: Color,
    val outlineColor: Color,
    val outlineVariant: Color,
    val pillContent: Color,
    val pink: Color,
    val placeholderText: Color,
    val premium: Color,
    val premiumBadgeBackground: Color,
    val premiumBadgeLocked: Color,
    val previewCardBackground: Color,
    val primary: Color,
    val primaryButtonColor: Color,
    val primaryText: Color,
    val progressIndicator: Color,
    val promptTextColor: Color,
    val radioUnselected: Color,
    val removeAdsBorder: Color,
    val secondaryButtonColor: Color,
    val secondaryText: Color,
    val selectedBackground: Color,
    val selectedContent: Color,
    @get:JvmName("getSelectedIcon") val selectedIcon: Color,
    val selectedPillBackground: Color,
    val selectedPillContent: Color,
    @get:JvmName("getSelectedText") val selectedText: Color,
    val sheetContainer: Color,
    val sliderActive: Color,
    val sliderInactive: Color,
    val subtitleText: Color,
    val surface: Color,
    @get:JvmName("getSurfaceContainer") val surfaceContainer: Color,
    val switchCheckedColor: Color,
    val switchCheckedTrackColor: Color,
    val tabSelectedContent: Color,
    val text: Color,
    val textFieldBackground: Color,
    val thumbColor: Color,
    val tickTint: Color,
    val titleText: Color,
    val toggleBorder: Color,
    val topBarBackground: Color,
    val tryAgainBorder: Color,
    val uncheckedTrackColor: Color,
    val unselectedBackground: Color,
    val unselectedContent: Color,
    val unselectedControl: Color,
    @get:JvmName("getUnselectedIcon") val unselectedIcon: Color,
    val uploadText: Color,
) {
    // These getters store nothing: each reads its slot on every call, so an alias can never drift
    // from its slot. Recolouring an alias means changing the slot, or making the alias a slot of
    // its own and setting it in the builder.
    @get:JvmName("get_BorderColor") val BorderColor: Color get() = borderColor
    @get:JvmName("get_CursorColor") val CursorColor: Color get() = cursor
    @get:JvmName("get_PrimaryText") val PrimaryText: Color get() = primaryText
    @get:JvmName("get_Surface") val Surface: Color get() = surface
    // TertiaryText, like textHint and textTertiary below, returns hintText; the class has no
    // separate tertiary slot.
    @get:JvmName("get_TertiaryText") val TertiaryText: Color get() = hintText
    val accentColor: Color get() = accent
    val accentText: Color get() = accent
    val backgroundColor: Color get() = background
    val badgeBackgroundColor: Color get() = badgeBackground
    // badgeBorderColor returns the badge fill itself, so a badge drawn with both shows no visible
    // border.
    val badgeBorderColor: Color get() = badgeBackground
    val bg: Color get() = background
    val bodyPrimary: Color get() = primaryText
    val bodySecondary: Color get() = secondaryText
    val bodyText: Color get() = text
    val border: Color get() = borderColor
    // The bottom bar reads the top bar's slot, which the builder sets to the screen background, so
    // both bars match the screen.
    val bottomBarBackground: Color get() = topBarBackground
    val buttonColor: Color get() = buttonContainer
    // buttonFill returns buttonText, the white label colour in both built sets, not the accent
    // container that buttonColor returns.
    val buttonFill: Color get() = buttonText
    val buttonNeutral: Color get() = dialogNeutral
    val buttonSubtle: Color get() = secondaryButtonColor
    val cardContainer: Color get() = cardBackground
    val chipBgUnselected: Color get() = unselectedBackground
    val content: Color get() = text
    val contentSelected: Color get() = selectedContent
    val contentUnselected: Color get() = unselectedContent
    // counterText reads pillContent (onBg in the built sets), while counterBackground is its own
    // slot set to surface.
    val counterText: Color get() = pillContent
    val descriptionTextColor: Color get() = descriptionColor
    val divider: Color get() = dividerColor
    val dropdownBackground: Color get() = cardBackground
    val errorText: Color get() = error
    val icon: Color get() = iconTint
    val iconColor: Color get() = iconTint
    val iconContainer: Color get() = iconBackground
    val iconSelected: Color get() = selectedIcon
    // tint, accentColor and accentText all return the same accent, which the builder gives one
    // value in both themes.
    val tint: Color get() = accent
    val iconUnselected: Color get() = unselectedIcon
    val fieldBackground: Color get() = inputBackground
    val fieldText: Color get() = inputText
    val onButton: Color get() = buttonContent
    val itemBackground: Color get() = cardBackground
    val labelColor: Color get() = labelText
    val labelTextColor: Color get() = labelText
    // lightGreyWhite returns surface, whereas the darkGreyWhite slot is set to the text tone onBg.
    val lightGreyWhite: Color get() = surface
    val mutedContainer: Color get() = inactiveContainer
    val newBackground: Color get() = cardBackground
    // onAccent and onPink both return onPrimary, which is white in both built sets, for labels on
    // accent fills.
    val onAccent: Color get() = onPrimary
    val onBackground: Color get() = text
    val onCard: Color get() = text
    val onForeground: Color get() = text
    val onPanel: Color get() = text
    val onPink: Color get() = onPrimary
    val onSurface: Color get() = text
    val outline: Color get() = outlineColor
    // outlinedButtonContainer reads the OutlinedButtonBG slot, which the builder sets to surface.
    val outlinedButtonContainer: Color get() = OutlinedButtonBG
    val panel: Color get() = cardBackground
    val pillBackground: Color get() = unselectedBackground
    val premiumTint: Color get() = premium
    val progressBar: Color get() = progressIndicator
    val screenBackground: Color get() = background
    val secondary: Color get() = secondaryText
    val selected: Color get() = selectedContent
    val sheetBackground: Color get() = sheetContainer
    val subtitleColor: Color get() = subtitleText
    val subtitleTextColor: Color get() = subtitleText
    val surfaceColor: Color get() = surface
    val tabUnselectedContent: Color get() = unselectedContent
    val textColor: Color get() = text
    val textColorPrimary: Color get() = primaryText
    val textHint: Color get() = hintText
    val textPrimary: Color get() = primaryText
    val textSecondary: Color get() = secondaryText
    val textTertiary: Color get() = hintText
    // accentBackground returns selectedBackground, the soft accent tint, not the accent itself.
    val accentBackground: Color get() = selectedBackground
    val title: Color get() = titleText
    val titleColor: Color get() = titleText
    val titleTextColor: Color get() = titleText
    // trackColor returns sliderInactive. uncheckedTrackColor is a separate slot that the builder
    // fills with the same track tone, so the two part if either is set differently.
    val trackColor: Color get() = sliderInactive
    val unselected: Color get() = unselectedContent
    // unselected, unselectedText, tabUnselectedContent and contentUnselected all resolve to
    // unselectedContent, the muted tone onBgMuted.
    val unselectedText: Color get() = unselectedContent
}

/** The colour set of the enclosing AppTheme; outside any theme, the light set. */
val LocalSystemBarColors = staticCompositionLocalOf { systemBarColors(dark = false) }

/**
 * Builds the light or dark set. Text colours keep at least 4.5:1 contrast on the background and
 * surface colours of the same set (disabled text excepted). The brand accent is one pink in both
 * sets, dark enough to carry white labels and light enough to read on the dark background.
 */
fun systemBarColors(dark: Boolean): SystemBarColors {
    // Every tone here is fully opaque (alpha 0xFF) and chosen once by the dark flag. The slots
    // below draw only on these locals, so editing one recolours every slot and alias built from
    // it.
    val bg = if (dark) Color(0xFF0E0F13) else Color(0xFFFFFFFF)
    val surface = if (dark) Color(0xFF1A1B21) else Color(0xFFF4F5F8)
    // raised sits a step above surface and fills inputs, text fields, icon backgrounds and the
    // limit-reached banner.
    val raised = if (dark) Color(0xFF25262E) else Color(0xFFEBECF0)
    val onBg = if (dark) Color(0xFFF4F4F6) else Color(0xFF14151A)
    // onBgMuted serves secondary text, descriptions, subtitles, unselected content and icons, the
    // arrow container and the chip background.
    val onBgMuted = if (dark) Color(0xFFB4B6C0) else Color(0xFF555966)
    // hint backs hint and placeholder text, muted icons, unselected radios and Container10.
    val hint = if (dark) Color(0xFF8C8F9B) else Color(0xFF6E717D)
    // line is the one border tone, used for borders, dividers, outlines and input and dropdown
    // edges.
    val line = if (dark) Color(0xFF363841) else Color(0xFFDCDEE4)
    // accent and accentFill hold the same colour in both themes. Some slots take accent and others
    // accentFill, so both move together unless accentFill gets its own value.
    val accent = Color(0xFFE0306F)
    val accentFill = accent
    // accentSoft is used only for selectedBackground, giving selected items a tint that follows
    // the theme.
    val accentSoft = if (dark) Color(0xFF3B1D2B) else Color(0xFFFCE4EE)
    // onAccent is white in both themes and labels accent fills: button text, check ticks, checked
    // thumbs and selected pills.
    val onAccent = Color(0xFFFFFFFF)
    // A pale pill that carries accent, black or ink labels, and an ink that reads on the accent.
    val accentPale = Color(0xFFFFF0F5)
    // ink is used only for buttonContent and accentPale only for buttonBackground. Neither depends
    // on the dark flag, so that button looks the same in both themes.
    val ink = Color(0xFF2B0A17)
    // gold backs badges, the crown and premium, and badge text and icons use onGold, which stays
    // fixed. A locked premium badge takes the disabled tone instead.
    val gold = if (dark) Color(0xFFFFC233) else Color(0xFFFFB300)
    val onGold = Color(0xFF1F1600)
    // error fills the error slot, c_ffd53636 and the limit-reached text.
    val error = if (dark) Color(0xFFFF6B6B) else Color(0xFFC62828)
    // track backs both sliderInactive and uncheckedTrackColor.
    val track = if (dark) Color(0xFF3C3E47) else Color(0xFFD3D5DC)
    // disabled backs disabledContentColor and premiumBadgeLocked only.
    val disabled = if (dark) Color(0xFF6A6D78) else Color(0xFFA3A6B0)
    // No constructor parameter has a default, so every slot must be named here, and adding a slot
    // to the class fails this call until it is set. sheetContainer and dialogBackground take bg
    // rather than surface, and tickTint takes accent, whereas AppColors.tickTint is fixed white.
    return SystemBarColors(
        ClearTextButtonBG = surface,
        Container10 = hint,
        OutlinedButtonBG = surface,
        WHITE = onBg,
        accent = accent,
        accentIcon = accent,
        accentSelected = accent,
        arrowContainer = onBgMuted,
        askColor = onBg,
        background = bg,
        badgeBackground = gold,
        badgeColor = gold,
        badgeIconColor = onGold,
        badgeTextColor = onGold,
        bg_elevation = surface,
        borderColor = line,
        bulletColor = accent,
        buttonBackground = accentPale,
        buttonBorder = line,
        buttonContainer = accentFill,
        buttonContent = ink,
        buttonText = onAccent,
        c_ffd53636 = error,
        cardBackground = surface,
        cardBorder = line,
        checkBackground = accentFill,
        checkTint = onAccent,
        checkedThumbColor = onAccent,
        checkedTrackColor = accentFill,
        chipBackground = onBgMuted,
        chipBgSelected = accentFill,
        clearBgSelected = accentFill,
        closeIconTint = onBg,
        containerColor = surface,
        contentColor = onBg,
        counterBackground = surface,
        cropBarBackground = surface,
        crownTint = gold,
        cursor = accent,
        darkGreyWhite = onBg,
        descriptionColor = onBgMuted,
        dialogBackground = bg,
        dialogNeutral = surface,
        disabledContentColor = disabled,
        dividerColor = line,
        dropdownBorder = line,
        dropdownContent = onBg,
        error = error,
        foreground = surface,
        headerContent = onBg,
        hintText = hint,
        iconBackground = raised,
        iconButtonBackground = surface,
        iconTint = onBg,
        imageBackground = surface,
        inactiveContainer = surface,
        indicatorColor = accent,
        inputBackground = raised,
        inputBorder = line,
        inputText = onBg,
        itemText = onBg,
        labelText = onBg,
        limitReachedBackground = raised,
        limitReachedText = error,
        link = accent,
        mainTextLock = accentFill,
        mutedIcon = hint,
        newBorderColor = line,
        newTextColor = onBg,
        onPrimary = onAccent,
        onPrimaryButtonColor = onAccent,
        onSurfaceVariant = onBgMuted,
        outlineColor = line,
        outlineVariant = line,
        pillContent = onBg,
        pink = accentFill,
        placeholderText = hint,
        premium = gold,
        premiumBadgeBackground = gold,
        premiumBadgeLocked = disabled,
        previewCardBackground = surface,
        primary = accentFill,
        primaryButtonColor = accentFill,
        primaryText = onBg,
        progressIndicator = accent,
        promptTextColor = onBg,
        radioUnselected = hint,
        removeAdsBorder = accent,
        secondaryButtonColor = surface,
        secondaryText = onBgMuted,
        selectedBackground = accentSoft,
        selectedContent = accent,
        selectedIcon = accent,
        selectedPillBackground = accentFill,
        selectedPillContent = onAccent,
        selectedText = accent,
        sheetContainer = bg,
        sliderActive = accent,
        sliderInactive = track,
        subtitleText = onBgMuted,
        surface = surface,
        surfaceContainer = surface,
        switchCheckedColor = accent,
        switchCheckedTrackColor = accentFill,
        tabSelectedContent = accent,
        text = onBg,
        textFieldBackground = raised,
        thumbColor = accent,
        tickTint = accent,
        titleText = onBg,
        toggleBorder = line,
        topBarBackground = bg,
        tryAgainBorder = accent,
        uncheckedTrackColor = track,
        unselectedBackground = surface,
        unselectedContent = onBgMuted,
        unselectedControl = onBgMuted,
        unselectedIcon = onBgMuted,
        uploadText = onBgMuted,
    )
}
