/*
 * Rebuilds one of two composable calls with a given Composer. Which call is set by the constructor
 * used: the image constructor stores kind 0 and leads to SingleGeneratedImage, and the drawer
 * constructor stores kind 1 and leads to ImagineNavigationDrawerContent. Arguments are held in
 * untyped fields and cast back to their parameter types on each invoke. The stored changed flags
 * are passed on with their lowest bit set, through updateChangedFlags.
 */
package app.results.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.drawer.ImagineNavigationDrawerContent
import app.imagegen.GeneratedImage
import app.result3.SelectedImage
import drawer.DrawerUiState

@Suppress("UNCHECKED_CAST")
class CollectionsScopeContent private constructor(
    private val kind: Int,
    private val item: Any,
    private val extra: Any,
    private val firstFlag: Boolean,
    private val firstCallback: Function1<*, *>,
    private val secondCallback: Function1<*, *>,
    private val secondFlag: Boolean,
    private val changed: Int
) : (Composer, Int) -> Unit {

    constructor(
        image: GeneratedImage,
        selectedImage: SelectedImage,
        selectable: Boolean,
        onItemSelected: (SelectedImage) -> Unit,
        onItemRemove: (SelectedImage) -> Unit,
        enabled: Boolean,
        changed: Int
    ) : this(0, image, selectedImage, selectable, onItemSelected, onItemRemove, enabled, changed)

    /**
     * The third callback goes into the extra slot, which the image form uses for the
     * SelectedImage. In the drawer branch that slot is cast back to a function and passed as the
     * fifth argument.
     */
    constructor(
        uiState: DrawerUiState,
        firstFlag: Boolean,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        thirdCallback: Function1<*, *>,
        secondFlag: Boolean,
        changed: Int
    ) : this(1, uiState, thirdCallback, firstFlag, firstCallback, secondCallback, secondFlag, changed)

    override fun invoke(composer: Composer, flags: Int) {
        // The primary constructor is private, so kind is only ever 0 or 1, and any non-zero value
        // takes the drawer branch.
        if (kind == 0) {
            SingleGeneratedImage(
                item as GeneratedImage,
                extra as SelectedImage,
                firstFlag,
                firstCallback as (Int) -> Unit,
                secondCallback as (SelectedImage) -> Unit,
                secondFlag,
                composer,
                updateChangedFlags(changed or 1)
            )
        } else {
            ImagineNavigationDrawerContent(
                item as DrawerUiState,
                firstFlag,
                firstCallback as (Any?) -> Unit,
                secondCallback as (Any?) -> Unit,
                extra as (Any?) -> Unit,
                secondFlag,
                composer,
                updateChangedFlags(changed or 1)
            )
        }
    }
}
