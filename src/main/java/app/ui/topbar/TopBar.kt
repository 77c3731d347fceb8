/*
 * Draws the app's top bar and picks its content from the current navigation route. TopBar compares
 * the route string with a fixed set of route templates. For each match it calls TopBarContent with
 * a title and a set of show flags; a route that matches none draws no bar. TopBarContent lays out
 * a leading group (menu, back, cancel, titles) and a trailing group (social links, pro button,
 * done, apply, save and share). Most taps are wired to a handler built from the shared TopBarState
 * and an integer, so the bar and the screen talk through that one state object. The smaller
 * composables below are those buttons, and several read isSaved, isSaveEnabled or isApplyEnabled
 * from TopBarState to choose a label or icon, or to decide whether a tap is passed on.
 */
package app.ui.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavDestination
import com.framework.ui.components.top_bar.TopBarViewModel
import com.mirator.drawai.R
import app.ui.systembars.AppColors
import app.ui.systembars.appColors
import app.settings2.AppSettings
import app.ui.text.ButtonText
import app.ui.text.TitleText
import app.common.CallbackAction
import app.shared.PrefCallbackAction

/**
 * The view model comes from Hilt by default, and every branch reads the subscription status from
 * it afresh on each composition, so a change in status shows up the next time the bar recomposes.
 */
@Composable
fun TopBar(
    navDestination: NavDestination,
    modifier: Modifier = Modifier,
    topBarState: TopBarState,
    model: TopBarViewModel = hiltViewModel(),
    pref: AppSettings,
) {
    // Matching is exact string equality on the route template, placeholders included. For example,
    // "Saved/{alreadySaved}" matches the template and not a filled-in path. The when has no else
    // branch, so an unlisted or null route gives no top bar at all. Only five routes pass an
    // ActionLambda (with 0 to 4); all others keep TopBarContent's empty default for onActionClick.
    when (navDestination.route) {
        "Text_to_Image_Home" -> TopBarContent(
            modifier = modifier,
            navDestination = navDestination,
            isExpandedTopBar = true,
            topBarState = topBarState,
            isProUser = model.subscriptionListener.isSubscribed(),
            isTextTitle = stringResource(R.string.artify),
            showMenu = true,
            showProButton = true,
            onActionClick = ActionLambda(model, 0),
            pref = pref,
        )

        "Image_Remix_Home" -> TopBarContent(
            modifier = modifier,
            navDestination = navDestination,
            topBarState = topBarState,
            isProUser = model.subscriptionListener.isSubscribed(),
            isTextTitle = stringResource(R.string.image_remix),
            showBackArrow = true,
            showProButton = true,
            onActionClick = ActionLambda(model, 1),
            pref = pref,
        )

        "In_Painting_Home" -> TopBarContent(
            modifier = modifier,
            navDestination = navDestination,
            topBarState = topBarState,
            isProUser = model.subscriptionListener.isSubscribed(),
            isTextTitle = stringResource(R.string.inpaint),
            showBackArrow = true,
            showProButton = true,
            onActionClick = ActionLambda(model, 2),
            pref = pref,
        )

        "Saved/{alreadySaved}",
        "Image_Remix_Saved/{alreadySaved}",
        "In_Painting_Saved/{alreadySaved}",
            -> TopBarContent(
            modifier = modifier,
            navDestination = navDestination,
            topBarState = topBarState,
            isProUser = model.subscriptionListener.isSubscribed(),
            isButtonShowing = true,
            showBackArrow = true,
            showProButton = true,
            pref = pref,
        )

        "Results",
        "Image_Remix_Results",
        "In_Painting_Results",
            -> TopBarContent(
            modifier = modifier,
            navDestination = navDestination,
            topBarState = topBarState,
            isProUser = model.subscriptionListener.isSubscribed(),
            isTextTitle = stringResource(R.string.results),
            showSaveShare = true,
            showBackArrow = true,
            showProButton = true,
            pref = pref,
        )

        "Image Settings" -> TopBarContent(
            modifier = modifier,
            navDestination = navDestination,
            topBarState = topBarState,
            isProUser = model.subscriptionListener.isSubscribed(),
            isTextTitle = stringResource(R.string.image_settings),
            showBackArrow = true,
            pref = pref,
        )

        "AvatarHome" -> TopBarContent(
            modifier = modifier,
            navDestination = navDestination,
            topBarState = topBarState,
            isProUser = model.subscriptionListener.isSubscribed(),
            isTextTitle = stringResource(R.string.avatar_me),
            pref = pref,
        )

        "AvatarUpload?uuid={uuid}",
        "AvatarGenderSelection",
            -> TopBarContent(
            modifier = modifier,
            navDestination = navDestination,
            topBarState = topBarState,
            isProUser = model.subscriptionListener.isSubscribed(),
            isTextTitle = stringResource(R.string.back),
            showBackArrow = true,
            pref = pref,
        )

        "Gallery", "AvatarImageSelection" -> TopBarContent(
            modifier = modifier,
            navDestination = navDestination,
            topBarState = topBarState,
            isProUser = model.subscriptionListener.isSubscribed(),
            isTextTitle = stringResource(R.string.choose_images),
            showBackArrow = true,
            pref = pref,
        )

        "MelbeRaGallery/{screen}/{comingFrom}" -> TopBarContent(
            modifier = modifier,
            navDestination = navDestination,
            topBarState = topBarState,
            isProUser = model.subscriptionListener.isSubscribed(),
            isTextTitle = stringResource(R.string.choose_image),
            showBackArrow = true,
            pref = pref,
        )

        "JalriVan" -> TopBarContent(
            modifier = modifier,
            navDestination = navDestination,
            isExpandedTopBar = true,
            topBarState = topBarState,
            isProUser = model.subscriptionListener.isSubscribed(),
            isTextTitle = stringResource(R.string.toolbox),
            showMenu = true,
            showProButton = true,
            onActionClick = ActionLambda(model, 3),
            pref = pref,
        )

        "SelectStyle?comingFrom={comingFrom}&selectedStyle={selectedStyle}",
        "Image_Remix_SelectStyle?comingFrom={comingFrom}&selectedStyle={selectedStyle}",
        "In_Painting_SelectStyle?comingFrom={comingFrom}&selectedStyle={selectedStyle}",
            -> TopBarContent(
            modifier = modifier,
            navDestination = navDestination,
            topBarState = topBarState,
            isProUser = model.subscriptionListener.isSubscribed(),
            isTextTitle = stringResource(R.string.select_style),
            showBackArrow = true,
            pref = pref,
        )

        "Image_Remix_SelectMode?comingFrom={comingFrom}&selectedMode={selectedMode}" -> TopBarContent(
            modifier = modifier,
            navDestination = navDestination,
            topBarState = topBarState,
            isProUser = model.subscriptionListener.isSubscribed(),
            isTextTitle = stringResource(R.string.select_mode),
            showBackArrow = true,
            pref = pref,
        )

        "MelbeRaCrop/{imagePath}/{comingFrom}" -> {
            // The crop route sets isApplyEnabled to true each time this branch composes, so Apply
            // on the crop screen always accepts taps. The masking route below leaves the flag as
            // the screen last set it.
            topBarState.isApplyEnabled.value = true
            // The crop and masking screens show Cancel and Apply in place of a back arrow, so the
            // leading group has a cancel icon and title but no back arrow.
            TopBarContent(
                modifier = modifier,
                navDestination = navDestination,
                topBarState = topBarState,
                isProUser = model.subscriptionListener.isSubscribed(),
                isTextTitle = stringResource(R.string.crop),
                showCancel = true,
                showApply = true,
                pref = pref,
            )
        }

        "MelbeRaMasking/{imagePath}/{comingFrom}?maskPath={maskPath}" -> TopBarContent(
            modifier = modifier,
            navDestination = navDestination,
            topBarState = topBarState,
            isProUser = model.subscriptionListener.isSubscribed(),
            isTextTitle = stringResource(R.string.mask),
            showCancel = true,
            showApply = true,
            pref = pref,
        )

        "MelbeRaHome/{imagePath}" -> TopBarContent(
            modifier = modifier,
            navDestination = navDestination,
            topBarState = topBarState,
            isProUser = model.subscriptionListener.isSubscribed(),
            isTextTitle = stringResource(R.string.imagine_melbera),
            showBackArrow = true,
            showDoneWithTick = true,
            pref = pref,
        )

        "BatchScaleIap" -> TopBarContent(
            modifier = modifier,
            navDestination = navDestination,
            topBarState = topBarState,
            isProUser = model.subscriptionListener.isSubscribed(),
            isTextTitle = stringResource(R.string.batch_upscale),
            showBackArrow = true,
            onActionClick = ActionLambda(model, 4),
            pref = pref,
        )

        "BatchGallery" -> TopBarContent(
            modifier = modifier,
            navDestination = navDestination,
            topBarState = topBarState,
            isProUser = false,
            subtitle = stringResource(R.string.choose_image),
            showBackArrow = true,
            pref = pref,
        )

        "BatchResult?selectedImages={selectedImages}" -> TopBarContent(
            modifier = modifier,
            navDestination = navDestination,
            topBarState = topBarState,
            isProUser = false,
            subtitle = stringResource(R.string.results),
            showSave = true,
            showShare = true,
            showBackArrow = true,
            pref = pref,
        )

        "BatchSaved?savedImageUri={savedImageUri}" -> TopBarContent(
            modifier = modifier,
            navDestination = navDestination,
            topBarState = topBarState,
            isProUser = model.subscriptionListener.isSubscribed(),
            isButtonShowing = true,
            pref = pref,
            showBackArrow = true,
            isTextTitle = stringResource(R.string.share)
        )

        "PromptGenerator" -> TopBarContent(
            modifier = modifier,
            navDestination = navDestination,
            topBarState = topBarState,
            isProUser = model.subscriptionListener.isSubscribed(),
            isTextTitle = stringResource(R.string.prompt_generator),
            showBackArrow = true,
            pref = pref,
        )
    }
}

/**
 * Every flag defaults to false and both strings default to empty, so a caller switches on only
 * what it needs. The leading and trailing groups are built in a fixed order, and that order is the
 * order on screen. The caller's modifier goes only to the outer row. Two routes, BatchGallery and
 * BatchResult, pass isProUser = false, but they do not set showProButton, so that value changes
 * nothing on screen for them.
 */
@Composable
fun TopBarContent(
    modifier: Modifier = Modifier,
    navDestination: NavDestination,
    isExpandedTopBar: Boolean = false,
    topBarState: TopBarState,
    isProUser: Boolean = false,
    isButtonShowing: Boolean = false,
    isTextTitle: String = "",
    subtitle: String = "",
    showSaveShare: Boolean = false,
    showSave: Boolean = false,
    showShare: Boolean = false,
    showMenu: Boolean = false,
    showBackArrow: Boolean = false,
    showCancel: Boolean = false,
    showApply: Boolean = false,
    showProButton: Boolean = false,
    showDoneWithTick: Boolean = false,
    onActionClick: (String) -> Unit = {},
    pref: AppSettings,
) {
    // The context is captured here because the Discord and Instagram handlers take it as an
    // argument, and a lambda's onClick cannot read a composition local.
    val context = LocalContext.current

    // The column holds a single row, so the bar is only as tall as its tallest child plus the
    // status-bar inset.
    Column {

        // The status-bar inset padding follows the background modifier, so the bar colour also
        // fills the area behind the status bar. SpaceBetween pushes the leading group to the start
        // edge and the trailing group to the end edge, 12dp in from each side.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(MaterialTheme.appColors().background)
                .windowInsetsPadding(WindowInsets.statusBars)
                .padding(start = 12.dp, end = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Leading part: navigation icons and titles
            Row(
                modifier = Modifier.height(60.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The menu icon is a full 48dp square. Clipping it to 4dp corners keeps the click
                // feedback inside a rounded box. Its handler gets the integer 0.
                if (showMenu) {
                    Icon(
                        painter = painterResource(R.drawable.ic_menu_settings),
                        contentDescription = "Menu icon",
                        modifier = Modifier
                            .size(48.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .clickableSingle(
                                ClickEventManager(
                                    topBarState, 0
                                )
                            ),
                        tint = MaterialTheme.appColors().content
                    )
                }

                // The modifier order matters here. The 17dp end padding comes before the size, so
                // it sits outside the 25x24dp tap box. The trailing 5dp padding comes after the
                // click, so the painted arrow shrinks to about 15x14dp while the whole box still
                // takes taps.
                if (showBackArrow) {
                    Icon(
                        painter = painterResource(R.drawable.back_arrow_icon),
                        contentDescription = "Back icon",
                        modifier = Modifier
                            .padding(end = 17.dp)
                            .height(24.dp)
                            .width(25.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .clickableSingle(ClickEventManager(topBarState, 1))
                            .padding(5.dp),
                        tint = MaterialTheme.appColors().content
                    )
                }

                // The cancel icon uses the same layout as the back arrow: a 23dp square tap box
                // with a 22dp gap outside it and a 5dp inset for the glyph. Its handler gets the
                // integer 2.
                if (showCancel) {
                    Icon(
                        painter = painterResource(R.drawable.cancel_icon_dialog),
                        contentDescription = "Cancel icon",
                        modifier = Modifier
                            .padding(end = 22.dp)
                            .height(23.dp)
                            .width(23.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .clickableSingle(ClickEventManager(topBarState, 2))
                            .padding(5.dp),
                        tint = MaterialTheme.appColors().content
                    )
                }

                // An empty string means no title. The bar has no title if a route passes neither
                // isTextTitle nor subtitle, as the Saved routes do.
                if (isTextTitle.isNotEmpty()) {
                    TitleText(
                        fontSize = 20.sp, text = isTextTitle, color = MaterialTheme.appColors().content
                    )
                }

                // The subtitle uses the same 20sp style as the title. If both were non-empty they
                // would sit side by side. No route in TopBar passes both; the Batch gallery and
                // result routes use only subtitle.
                if (subtitle.isNotEmpty()) {
                    TitleText(
                        fontSize = 20.sp, text = subtitle, color = MaterialTheme.appColors().content
                    )
                }
            }

            // Trailing part: action buttons
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only Text_to_Image_Home and JalriVan pass isExpandedTopBar, so the Discord
                // and Instagram buttons appear on just those two screens.
                if (isExpandedTopBar) {
                    // The Discord handler is a CallbackAction built from 22, the route's action
                    // handler and the context. On the home and JalriVan routes that handler is the
                    // ActionLambda with 0 or 3.
                    DiscordButton(
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 11.dp),
                        onClick = CallbackAction(22, onActionClick, context)
                    )
                    // The Instagram handler also takes the AppSettings instance, unlike the
                    // Discord one, along with the integer 9 and the context.
                    InstagramButton(
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 11.dp),
                        onClick = PrefCallbackAction(pref, onActionClick, 9, context)
                    )
                }

                // The pro button needs both conditions: a subscribed user never sees it, even on a
                // route that asks for it. The Saved and Results routes ask for it without passing
                // onActionClick, so there its CallbackAction wraps the empty default handler.
                if (!isProUser && showProButton) {
                    // The 10dp spacers on both sides separate the pill from the social icons
                    // before it and the action buttons after it.
                    Spacer(modifier = Modifier.width(10.dp))
                    AppBarProButton(
                        onClick = CallbackAction(23, onActionClick, topBarState)
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                }

                // isButtonShowing is set only by the Saved routes and BatchSaved, which use this
                // plain Done card. It has the integer 5.
                if (isButtonShowing) {
                    TopBarDoneButton(
                        onClick = ClickEventManager(topBarState, 5)
                    )
                }

                // The apply button's enabled look and tap gating both come from isApplyEnabled,
                // read here during composition, so a screen that changes the flag makes the button
                // recompose. Its handler gets the integer 6.
                if (showApply) {
                    TopBarPinkApplyButton(
                        onClick = ClickEventManager(topBarState, 6),
                        isPinkImageGenerated = topBarState.isApplyEnabled.value
                    )
                }

                // The done-with-tick button appears only on the MelbeRaHome route, with the
                // integer 7.
                if (showDoneWithTick) {
                    DoneWithTickButton(
                        onClick = ClickEventManager(topBarState, 7)
                    )
                }

                // The combined save/share control used by the Results routes gets three handlers:
                // 8 for save, 9 for share and 10 for long press.
                if (showSaveShare) {
                    TopBarSaveShareButton(
                        topBarState = topBarState,
                        onSaveClick = ClickEventManager(topBarState, 8),
                        onShareClick = ClickEventManager(topBarState, 9),
                        onLongClick = ClickEventManager(topBarState, 10)
                    )
                }

                // The separate save button used by BatchResult has its own pair of integers, 3 and
                // 4. Here showShare decides whether the separate share icon is drawn next to it.
                if (showSave) {
                    TopBarSaveButton(
                        topBarState = topBarState,
                        isButtonShowing = showShare,
                        onSaveClick = ClickEventManager(topBarState, 3),
                        onShareClick = ClickEventManager(topBarState, 4)
                    )
                }
            }
        }
    }
}

/**
 * The card's body is BatchSavedState.doneContent, so this button looks the same wherever that
 * content is used. Only the click handler comes from the caller.
 */
@Composable
fun TopBarDoneButton(
    onClick: () -> Unit = {},
) {
    // The click is attached through the card's modifier, not through a Card onClick overload, so
    // it goes through clickableSingle like the other bar controls.
    Card(
        modifier = Modifier.clickableSingle { onClick() },
        shape = RoundedCornerShape(8.dp),
        content = BatchSavedState.doneContent
    )
}

/**
 * isPinkImageGenerated defaults to true, so a caller that omits it gets a button that always
 * passes taps on.
 */
@Composable
fun TopBarPinkApplyButton(
    onClick: () -> Unit = {},
    isPinkImageGenerated: Boolean = true
) {
    // A 40dp corner radius is more than half of any likely button height, so the card draws as a
    // pill.
    val shape = RoundedCornerShape(40.dp)

    // Clipping before clickableSingle keeps the tap area and its feedback inside the pill. The tap
    // always registers, but onClick runs only while the flag is true, so a disabled Apply swallows
    // taps without effect.
    Card(
        modifier = Modifier
            .clip(shape)
            .clickableSingle { if (isPinkImageGenerated) onClick() },
        shape = shape,
    ) {
        // TopBarPinkApplyButtonContent returns a function that takes the card's content scope. It
        // is called with this so the content draws inside the Card's column scope, and it gets the
        // same flag so the look matches the tap gating.
        TopBarPinkApplyButtonContent(isPinkImageGenerated)(this)
    }
}

/**
 * isButtonShowing here controls only the extra share icon. Taps on the save pill go through
 * SaveClickAction, which receives the state as well as the caller's handler.
 */
@Composable
fun TopBarSaveButton(
    topBarState: TopBarState,
    isButtonShowing: Boolean,
    onSaveClick: () -> Unit = {},
    onShareClick: () -> Unit = {}
) {
    // Label and icon both follow isSaved, so after the state flips the pill reads Saved with a
    // tick.
    val savedText =
        if (topBarState.isSaved.value) stringResource(R.string.saved)
        else stringResource(R.string.save)

    val savedIcon =
        if (topBarState.isSaved.value) painterResource(R.drawable.ic_tick)
        else painterResource(R.drawable.save)

    // The share icon comes before the save pill when it is shown, with a 10dp gap, so the save
    // pill always stays last at the end edge.
    Row {
        if (isButtonShowing) {
            ShareButton(onShareClick = { onShareClick() })
            Spacer(modifier = Modifier.width(10.dp))
        }

        // The background is drawn under a 2dp border in the button-content colour, both with 40dp
        // corners. The click is attached before the inner padding, so the whole 34dp-tall pill
        // takes taps, not just the text and icon.
        Row(
            modifier = Modifier
                .height(34.dp)
                .background(MaterialTheme.appColors().buttonBackground, RoundedCornerShape(40.dp))
                .border(2.dp, MaterialTheme.appColors().buttonContent, RoundedCornerShape(40.dp))
                .clickableSingle(SaveClickAction(topBarState, onSaveClick))
                .padding(start = 13.dp, end = 15.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text and icon share the buttonContent colour with the border, so the three
            // always match.
            ButtonText(text = savedText, color = MaterialTheme.appColors().buttonContent, fontSize = 14.sp)

            // The icon sits 10dp after the text and is fixed at 14dp square whichever drawable is
            // chosen, so switching from save to tick does not change the pill's width.
            Icon(
                painter = savedIcon,
                contentDescription = stringResource(R.string.save),
                modifier = Modifier
                    .padding(start = 10.dp)
                    .height(14.dp)
                    .width(14.dp),
                tint = MaterialTheme.appColors().buttonContent
            )
        }
    }
}

/**
 * The label switches from Save to Share once isSaved is true, so the same control serves both
 * steps of the Results flow.
 */
@Composable
fun TopBarSaveShareButton(
    topBarState: TopBarState,
    onSaveClick: () -> Unit = {},
    onShareClick: () -> Unit = {},
    onLongClick: () -> Unit = {}
) {

    // In this control the saved state shows the share string and share icon, not a "saved" label
    // as in TopBarSaveButton.
    val savedText =
        if (topBarState.isSaved.value) stringResource(R.string.share)
        else stringResource(R.string.save)

    val savedIcon =
        if (topBarState.isSaved.value) painterResource(R.drawable.ic_share)
        else painterResource(R.drawable.save)

    // The OutlinedButton's own onClick does nothing. Save, share and long press reach their
    // handlers only through SaveShareButtonContent. enabled follows isSaveEnabled, so the screen
    // can grey the whole control out through the state.
    OutlinedButton(
        onClick = {},
        modifier = Modifier.height(34.dp),
        enabled = topBarState.isSaveEnabled.value,
        shape = RoundedCornerShape(40.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.appColors().buttonBackground
        ),
        border = BorderStroke(2.dp, MaterialTheme.appColors().buttonContent),
        contentPadding = PaddingValues(
            start = 13.dp, top = 8.dp, end = 15.dp, bottom = 8.dp
        )
    ) {
        // The content object is built with the state, label, icon and all three handlers, then
        // invoked inside the button's row scope through with, so it draws as the button's content.
        with(SaveShareButtonContent(
            toggleState = topBarState,
            label = savedText,
            icon = savedIcon,
            onSaveClick = onSaveClick,
            onShareClick = onShareClick,
            onLongClick = onLongClick
        )) { invoke() }
    }
}

/**
 * The image is drawn untinted, unlike the Discord icon, so the drawable keeps its own colours. The
 * click uses clickableWithoutRipple, so no press feedback is drawn over it.
 */
@Composable
fun InstagramButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // No size is set, so the icon takes the drawable's intrinsic size inside the caller's padding.
    val instagramIcon = painterResource(R.drawable.ic_instagram)

    Image(
        painter = instagramIcon,
        contentDescription = "Discord icon",
        modifier = modifier.clickableWithoutRipple { onClick() }
    )
}

/**
 * The Discord icon is tinted with the fixed AppColors.IconTint rather than a theme-based colour,
 * so its colour does not follow the theme's content colour.
 */
@Composable
fun DiscordButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val discordIcon = painterResource(R.drawable.discord)

    Icon(
        painter = discordIcon,
        contentDescription = "Discord icon",
        modifier = modifier.clickableWithoutRipple { onClick() },
        tint = AppColors.IconTint
    )
}

/**
 * The share icon is 18dp inside 12dp side padding and a 34dp height, so the pill is about 42dp
 * wide by 34dp tall, the same height as the save pill beside it.
 */
@Composable
fun ShareButton(onShareClick: () -> Unit) {
    // Clipping comes before the click so the tap area and its feedback stay inside the 40dp
    // rounded border.
    Row(
        modifier = Modifier
            .height(34.dp)
            .clip(RoundedCornerShape(40.dp))
            .border(
                width = 2.dp,
                color = MaterialTheme.appColors().content,
                shape = RoundedCornerShape(40.dp)
            )
            .clickableSingle { onShareClick() }
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_share),
            contentDescription = stringResource(R.string.save),
            modifier = Modifier
                .height(18.dp)
                .width(18.dp),
            tint = MaterialTheme.appColors().content
        )
    }
}

/**
 * Same layout as TopBarDoneButton, but with a pill-shaped clip and
 * BatchSavedState.doneWithTickContent as its body.
 */
@Composable
fun DoneWithTickButton(onClick: () -> Unit = {}) {
    val shape = RoundedCornerShape(40.dp)

    Card(
        modifier = Modifier
            .clip(shape)
            .clickableSingle { onClick() },
        shape = shape,
        content = BatchSavedState.doneWithTickContent
    )
}

/**
 * The caller's modifier goes to ProButtonContent, not to the Card. Padding or sizing passed in
 * therefore applies inside the card, and the card's click area wraps whatever size that content
 * takes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBarProButton(
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // A 100dp corner radius rounds both ends fully at any plausible height, so the card is always
    // a capsule.
    val shape = RoundedCornerShape(100.dp)

    // The container uses the bar's background colour, so only the content drawn by
    // ProButtonContent shows against the bar.
    Card(
        onClick = { onClick() },
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.appColors().background
        )
    ) {
        ProButtonContent(modifier)
    }
}
