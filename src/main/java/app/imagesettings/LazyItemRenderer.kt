/*
 * Draws one row or cell of a lazy list or grid from four untyped slots, whose meaning depends on
 * mode. Compose calls the four-argument invoke with scope, index, composer and change flags. Modes
 * 3 and 4 go through the grid content lambda to the LazyGridItemScope overload, and every other
 * mode goes through the list content lambda to the LazyItemScope overload. Each branch casts the
 * slots to the types its mode expects, so a slot of the wrong type fails with ClassCastException
 * only when an item is composed.
 */
package app.imagesettings

import app.texttoimage.home.ActionLambda
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import galleryitems.MediaItemUi as ItemEntry
import state.BottomSheetUiState
import ui.ClickActions
import androidx.compose.runtime.internal.ComposableLambda
import com.renlalio.presentation.text.screens.imagesettings.ImageSettingViewModel
import com.lanbetec.ui.batch_gallery.BatchGalleryViewModel
import com.google.accompanist.permissions.PermissionState as c_2
import com.prinolix.tools.ui.jalrivan.JalriVanViewModel
import gallery.GalleryGridItem
import app.imagegen.SaveImageType
import kotlin.jvm.internal.Lambda
import app.ui2.DrataNiaColumnItem
import app.prompt.model.DrataNiaModel as PromptEntity
import app.compose.wrappers.ScreenAction
import app.ui.callbacks.ScreenCallback
import sharing.SharedImage as ShareCallback
import sharing.ShareTarget as ShareItem
import app.sharing.SharingHelpers
import app.sheet.ui.SaveImageTypeItem
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import tools.ToolItem
import jalrivan.ui.JalriVanItemsCard

/**
 * Item content shared by several lazy lists and grids; [mode] selects which one is drawn.
 */
@Suppress("UNCHECKED_CAST")
class LazyItemRenderer(val source: Any?, val primary: Any?, val secondary: Any?, val tertiary: Any?,
    val mode: Int,) :
    Lambda<Unit>(4),
    Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Builds a mode-3 renderer. The two states are stored swapped: state1 goes into secondary and
     * state into tertiary.
     */
    constructor(list: List<ItemEntry>, model: BatchGalleryViewModel, state: MutableState<Boolean>, state1: MutableState<Boolean>) :
        this(list, model, state1, state, 3)

    /**
     * Reached from the four-argument invoke only for modes other than 3 and 4.
     */
    @Composable
    fun invoke(scope: LazyItemScope, idx: Int)  {
        when(mode) {
            0 -> with(scope){
                val rowItem = (source as List<SaveImageType>)[idx]
                val parent = primary as ImageSettingsState
                // The row gets the settings state's isSubscribed flag and a ScreenCallback made
                // from the state, the view model in secondary, action code 2 and tertiary's
                // MutableState.
                SaveImageTypeItem(rowItem, parent.isSubscribed,
                    ScreenCallback(parent,
                        secondary as ImageSettingViewModel, 2, tertiary as MutableState<*>
                    )
                )
            }
            1 -> with(scope){
                // Mode 1 indexes the bottom sheet state's history, so idx must be within that
                // history's bounds rather than a plain list's.
                val item = (source as BottomSheetUiState).history[idx]
                // The first action wraps primary, the item and secondary in ScreenAction, cast to
                // a no-argument function; the second binds tertiary and the item under code 7.
                DrataNiaColumnItem(item,
                    ScreenAction(primary as (PromptEntity) -> Unit,
                        item, secondary as () -> Unit
                    ) as () -> Unit,
                    ActionLambda(7, tertiary as (PromptEntity) -> Unit, item),
                )
            }
            2 -> with(scope){
                val item = (source as List<ShareItem>)[idx]
                // Mode 2 shows a 48 dp icon labelled with the platform name; a tap runs
                // ClickActions with the item, primary as Context, secondary as the share callback,
                // tertiary as a String and code 9.
                Image(painter = painterResource(item.icon),
                    contentDescription = SharingHelpers.platformNameOf(item.platform),
                    modifier = Modifier.size(48.dp).clip(RoundedCornerShape(16.6.dp)).clickable(onClick = ClickActions(item, primary as Context, secondary as ShareCallback, tertiary as String, 9)),
                )
            }
            else -> with(scope){
                val tool = (source as List<com.prinolix.tools.ui.jalrivan.ToolsUiModel>)[idx]
                // The 10 dp spacer sits inside each item before its card, so it also comes before
                // the first card.
                Spacer(Modifier.height(10.dp))
                val model = primary as JalriVanViewModel
                // ToolItem is built from the tool id twice, with false between them.
                JalriVanItemsCard(tool, model,
                    ClickActions(model, secondary as c_2, tertiary as (Any?) -> Unit, ToolItem(tool.id, false, tool.id))
                )
            }
        }
    }


    /**
     * Source must be a list of media entries for every mode that reaches this overload.
     */
    @Composable
    fun invoke(scope: LazyGridItemScope, idx: Int)  =   when(mode){
        3 -> with(scope) {
            (source as List<ItemEntry>)[idx].run {
                val media = this.media
                // The slots are swapped back here. With the secondary constructor (list, model,
                // state, state1), ClickActions receives model, the entry, state, state1 and code
                // 10, in the order the caller gave them.
                GalleryGridItem(media.contentUri, media.isSelected, media.duration > 0, ClickActions(primary as BatchGalleryViewModel, this,
                    tertiary as MutableState<Boolean>, secondary as MutableState<Boolean>, 10
                )
                )
            }
        }

        else -> with(scope) {
            (source as List<ItemEntry>)[idx].run {
                val media = this.media
                // Any mode other than 3 takes three entry callbacks from primary, secondary and
                // tertiary, passed in that order with code 11.
                GalleryGridItem(media.contentUri, media.isSelected, media.duration > 0, ClickActions(primary as (ItemEntry) -> Unit, this,
                    secondary as (ItemEntry) -> Unit, tertiary as (ItemEntry) -> Unit, 11)
                )
            }
        }
    }

    // At runtime a composable lambda also takes the composer and the change flags.
    private val listItemContent: @Composable (LazyItemScope, Int) -> Unit = { scope, idx -> invoke(scope, idx) }
    /**
     * Both lambdas are created once per renderer, so every call reuses the same instances.
     */
    private val gridItemContent: @Composable (LazyGridItemScope, Int) -> Unit = { scope, idx -> invoke(scope, idx) }

    /**
     * idx and changed may arrive as any boxed Number and are narrowed with toInt before the stored
     * lambda is called as a ComposableLambda.
     */
    override fun invoke(scope: Any?, idx: Any?, composer: Any?, changed: Any?)  {
        when(mode){
            // A list scope passed in mode 3 or 4 fails the LazyGridItemScope cast.
            3,4-> (gridItemContent as ComposableLambda)(
                scope as LazyGridItemScope, (idx as Number).toInt(), composer as Composer, (changed as Number).toInt())
            else -> (listItemContent as ComposableLambda)(
                scope as LazyItemScope, (idx as Number).toInt(), composer as Composer, (changed as Number).toInt())
        }

    }
}
