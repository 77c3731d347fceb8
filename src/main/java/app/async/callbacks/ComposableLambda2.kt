/*
 * Bundles thirty two-argument callbacks into one class, where the integer kind picks what
 * invoke(p1, p2) does. The companion holds one shared instance per kind, 0 to 29. For composable
 * kinds, invoke(p1, p2) runs the content property in its (Composer, Int) form, and that runs the
 * no-argument invoke(), which switches on kind again to pick what to draw. Each kind's arguments
 * must have the types its branch casts to.
 */
package app.async.callbacks

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.models.Album
import app.models.Item
import app.models.ItemEntry
import app.sorting.KeyComparator
import app.sorting.SortKey
import app.text.StringHolder
import app.ui.systembars.AppColors
import app.ui.systembars.ThemeColors
import app.ui.text.CustomTexts
import app.ui2.DisclaimerComponents
import app.ui2.StateHolder
import app.ui2.UnitReturningAction
import com.mirator.drawai.R
import kotlin.Pair
import kotlin.jvm.internal.Lambda

/**
 * kind is fixed at construction. A value with no branch of its own falls through to the equality
 * test in invoke(p1, p2).
 */
class ComposableLambda2(@JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Composable content of this instance, invoked through its compiled (Composer, Int) form.
    private val content: @Composable () -> Unit = { this@ComposableLambda2.invoke() }

    /**
     * Only kinds 23 to 25 call this. Kinds 23 and 24 reject every character, so only kind 25 can
     * return true, and only for a space.
     */
    fun matches(ch: Char): Boolean = when (kind) {
        23, 24 -> false
        else -> ch == ' '
    }

    /**
     * A null album or null item list gives an empty list. Otherwise each item is paired with
     * whether it equals selected, so items [a, b] with b selected give (a, false) and (b, true).
     */
    fun entriesOf(album: Album?, selected: Item?): List<ItemEntry> =
        album?.items?.map { ItemEntry(it, it == selected) } ?: emptyList()

    /**
     * The second list comes first, so app [x] and sub [y] give [y, x].
     */
    fun invoke(app: List<Any?>, sub: List<Any?>): List<Any?> = sub + app

    @Composable
    fun invoke() {
        // Kinds 3, 4, 11, 12 and 17 to 19 draw nothing.
        when (kind) {
            5 -> DisclaimerComponents.bulletPoint("Save all images at once")
            6 -> DisclaimerComponents.saveDisclaimerBottomSheet(UnitReturningAction.INSTANCE, true)
            8 -> CustomTexts.semiBoldText(
                text = stringResource(R.string.name_your_folder),
                fontSize = 16.sp,
                color = ThemeColors.colorsOf(MaterialTheme).labelTextColor,
            )
            // Unlike kind 8, no colour is passed here.
            9 -> CustomTexts.semiBoldText(
                text = stringResource(R.string.imagine_folder),
                fontSize = 16.sp,
            )
            10 -> CustomTexts.mediumText(
                text = stringResource(R.string.how_can_we_improve),
                fontSize = 14.sp,
                color = ThemeColors.colorsOf(MaterialTheme).promptTextColor,
            )
            13 -> Icon(
                painterResource(R.drawable.ic_cross),
                "",
                tint = ThemeColors.colorsOf(MaterialTheme).closeIconTint,
            )
            // Uses the same cross icon as kind 13, but with a fixed AppColors tint instead of one
            // read from the theme.
            14 -> Icon(
                painterResource(R.drawable.ic_cross),
                "",
                tint = AppColors.closeIconColor,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0, 1 -> invoke(p1 as List<Any?>, p2 as List<Any?>)
        // The first argument is ignored. An input of 2 gives 6000L.
        2 -> (p2 as Number).toInt() * 3000L
        // p1 must be the current Composer and p2 an Int. The result is always Unit.
        3, 4, 5, 6, 8, 9, 10, 11, 12, 13, 14, 17, 18, 19 -> {
            (content as (Composer, Int) -> Unit).invoke(p1 as Composer, (p2 as Number).toInt())
            Unit
        }
        7 -> (p2 as StateHolder).value
        15, 16, 20 -> entriesOf(p1 as Album?, p2 as Item?)
        21 -> Unit
        // The Pair's first element must be a String. An index past its end throws.
        22 -> ((p1 as Pair<*, *>).first as String)[(p2 as Number).toInt()]
        23, 24, 25 -> matches(p1 as Char)
        26 -> (p1 as CharSequence)[(p2 as Number).toInt()]
        27 -> (p1 as StringHolder).text[(p2 as Number).toInt()]
        // A null result from compareKeys counts as equal.
        28 -> KeyComparator.compareKeys(p1 as SortKey, p2 as SortKey) ?: 0
        else -> p1 == p2
    }

    /**
     * Kind 29, and any kind without a branch, compares its arguments with ==.
     */
    companion object {
        @JvmField val listCombiner = ComposableLambda2(0)
        @JvmField val secondListCombiner = ComposableLambda2(1)
        @JvmField val retryDelayMillis = ComposableLambda2(2)
        @JvmField val bottomSheetContent = ComposableLambda2(3)
        @JvmField val bottomSheetWithoutDividerContent = ComposableLambda2(4)
        @JvmField val saveAllImagesText = ComposableLambda2(5)
        @JvmField val saveDisclaimerContent = ComposableLambda2(6)
        @JvmField val stateSaver = ComposableLambda2(7)
        @JvmField val folderNameLabel = ComposableLambda2(8)
        @JvmField val imagineFolderLabel = ComposableLambda2(9)
        @JvmField val feedbackPrompt = ComposableLambda2(10)
        @JvmField val premiumDialogContent = ComposableLambda2(11)
        @JvmField val nativeAdContent = ComposableLambda2(12)
        @JvmField val privacyPolicyCloseIcon = ComposableLambda2(13)
        @JvmField val promptPremiumCloseIcon = ComposableLambda2(14)
        @JvmField val albumEntries = ComposableLambda2(15)
        @JvmField val secondAlbumEntries = ComposableLambda2(16)
        @JvmField val galleryButtonContent = ComposableLambda2(17)
        @JvmField val secondGalleryButtonContent = ComposableLambda2(18)
        @JvmField val selectAlbumSheetContent = ComposableLambda2(19)
        @JvmField val thirdAlbumEntries = ComposableLambda2(20)
        @JvmField val noOpCallback = ComposableLambda2(21)
        @JvmField val entryCharAt = ComposableLambda2(22)
        @JvmField val neverMatches = ComposableLambda2(23)
        @JvmField val secondNeverMatches = ComposableLambda2(24)
        @JvmField val spaceMatcher = ComposableLambda2(25)
        @JvmField val sequenceCharAt = ComposableLambda2(26)
        @JvmField val holderCharAt = ComposableLambda2(27)
        @JvmField val keyComparison = ComposableLambda2(28)
        @JvmField val equality = ComposableLambda2(29)
    }
}
