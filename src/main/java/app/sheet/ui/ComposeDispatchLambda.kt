// updateChangedFlags is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sheet.ui

import album.Album
import albumpicker.AlbumPicker
import model.Album as AlbumList
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.android.gms.ads.nativead.NativeAd
import app.gallery.state.GalleryFolderBottomSheetState
import panel.PanelState
import panelcontent.PanelContent
import result.ResultContent
import batchresult.ResultUiState
import kotlin.Triple

/**
 * Implements Function2<Composer, Int, Unit> by storing the arguments for one of five composable
 * calls in the untyped fields target, first, second, callback and extra. kind selects the call and
 * so fixes how each field is cast. The primary constructor is public, so kinds 3 and 4 are built
 * directly, and the caller must pass values of the types invoke casts to, or invoke fails with
 * ClassCastException.
 */
class ComposeDispatchLambda(
    private val target: Any?,
    private val first: Any?,
    private val second: Any?,
    private val callback: Function<*>,
    private val extra: Any?,
    private val changed: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 2 stores onClick in first, payload in second, onEvent in callback and nativeAd in
     * extra.
     */
    constructor(
        model: com.bumptech.glide.e_2,
        onEvent: Function1<*, *>,
        onClick: () -> Unit,
        payload: Triple<*, *, *>,
        nativeAd: NativeAd,
        changed: Int
    ) : this(model, onClick, payload, onEvent, nativeAd, changed, 2)

    /**
     * Kind 1 stores onConfirm in first, onDismiss in second, onItemSelected in callback and items
     * in extra.
     */
    constructor(
        panelState: PanelState,
        items: List<*>,
        onItemSelected: Function1<*, *>,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        changed: Int
    ) : this(panelState, onConfirm, onDismiss, onItemSelected, items, changed, 1)

    /**
     * Kind 0 stores onDismiss in first, onCreateFolder in second, onFolderNameChanged in callback
     * and onFolderSelected in extra.
     */
    constructor(
        state: GalleryFolderBottomSheetState,
        onDismiss: () -> Unit,
        onFolderNameChanged: Function1<*, *>,
        onFolderSelected: Function1<*, *>,
        onCreateFolder: () -> Unit,
        changed: Int
    ) : this(state, onDismiss, onCreateFolder, onFolderNameChanged, onFolderSelected, changed, 0)

    /**
     * Function types are erased, so a cast to (Any?) -> Unit only checks the function's arity; a
     * callback with another parameter type fails when it is called, not here. Every branch passes
     * changed or 1 through updateChangedFlags, and the i argument is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            0 -> com.bumptech.glide.d_2.a(
                target as GalleryFolderBottomSheetState,
                first as () -> Unit,
                callback as (Any?) -> Unit,
                extra as (Any?) -> Unit,
                second as () -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
            // items comes back out of extra and is passed second, ahead of the three callbacks.
            1 -> PanelContent(
                target as PanelState,
                extra as List<*>,
                callback as (Any?) -> Unit,
                first as () -> Unit,
                second as () -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
            2 -> kotlin.jvm.internal.l_2.h(
                target as com.bumptech.glide.e_2,
                callback as (Any?) -> Unit,
                first as () -> Unit,
                second as Triple<*, *, *>,
                extra as NativeAd,
                composer,
                updateChangedFlags(changed or 1)
            )
            3 -> AlbumPicker(
                target as Album,
                first as AlbumList,
                second as List<*>,
                callback as (Any?) -> Unit,
                extra as (Any?) -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
            else -> ResultContent(
                target as ResultUiState,
                first as () -> Unit,
                second as () -> Unit,
                callback as (Any?, Any?, Any?) -> Unit,
                extra as Modifier,
                composer,
                updateChangedFlags(changed or 1)
            )
        }
    }
}
