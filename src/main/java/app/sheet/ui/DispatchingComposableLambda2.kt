/*
 * Holds the arguments of one of six composable calls and replays that call when Compose invokes it
 * with a composer. Each constructor stores its arguments in the shared first, second, flag and
 * callback fields and fixes kind. Invoke then casts those fields back to the types that the callee
 * for that kind expects. Only the general constructor takes kind as a parameter, so it alone can
 * select case 0 or the album sheet fallback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sheet.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.album.Album
import app.drawer.ToggleThemePremiumSection
import app.imagegen.Mode
import app.result.SaveImageBottomSheetState
import ui.state.TopBarState
import app.ui.topbar.TopBarSaveButton
import ui.albumbottomsheet.AlbumItem
import ui.albumbottomsheet.SelectAlbumBottomSheet

/**
 * Restart lambda shared by several composables; [kind] selects the composable that is called
 * again with the stored arguments.
 */
class DispatchingComposableLambda2 : (Composer, Int) -> Unit {
  /**
   * The typed constructors set 1 to 4. The general constructor may set any value, and every value
   * outside 0 to 4 falls through to SelectAlbumBottomSheet.
   */
  private val kind: Int
  private val first: Any?
  private val second: Any?
  private val flag: Boolean
  /**
   * Typed as Function so that both one-argument and no-argument lambdas fit. Invoke casts it to
   * the arity its kind needs.
   */
  private val callback: Function<*>
  /**
   * Changed mask captured at the original call. Invoke passes it through updateChangedFlags with
   * its lowest bit set, as Compose restart blocks do.
   */
  private val changed: Int
  private val defaults: Int

  constructor(
      modifier: Modifier,
      mode: Mode,
      flag: Boolean,
      callback: Function1<*, *>,
      changed: Int,
      defaults: Int,
  ) {
    kind = 1
    first = modifier
    second = mode
    this.flag = flag
    this.callback = callback
    this.changed = changed
    this.defaults = defaults
  }

  /**
   * The caller must pass a kind whose callee matches the argument types, or the casts in invoke
   * throw. For example, kind 0 needs target to be a SaveImageBottomSheetState and extra a
   * no-argument function. Kind 5 needs target to be a list and extra a one-argument function.
   */
  constructor(
      target: Any?,
      flag: Boolean,
      callback: Function1<*, *>,
      extra: Function<*>,
      changed: Int,
      defaults: Int,
      kind: Int,
  ) {
    this.kind = kind
    first = target
    this.flag = flag
    this.callback = callback
    second = extra
    this.changed = changed
    this.defaults = defaults
  }

  constructor(
      album: Album,
      callback: Function1<*, *>,
      flag: Boolean,
      extra: Function1<*, *>,
      changed: Int,
      defaults: Int,
  ) {
    kind = 4
    first = album
    this.callback = callback
    this.flag = flag
    second = extra
    this.changed = changed
    this.defaults = defaults
  }

  constructor(
      topBarState: TopBarState,
      flag: Boolean,
      extra: Function0<*>,
      callback: Function0<*>,
      changed: Int,
      defaults: Int,
  ) {
    kind = 2
    first = topBarState
    this.flag = flag
    second = extra
    this.callback = callback
    this.changed = changed
    this.defaults = defaults
  }

  constructor(
      flag: Boolean,
      list: List<*>,
      extra: Function0<*>,
      callback: Function1<*, *>,
      changed: Int,
      defaults: Int,
  ) {
    kind = 3
    this.flag = flag
    first = list
    second = extra
    this.callback = callback
    this.changed = changed
    this.defaults = defaults
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(composer: Composer, recomposeFlags: Int) {
    when (kind) {
      0 -> com.bumptech.glide.e_2.d(
          first as SaveImageBottomSheetState,
          flag,
          callback as (Any?) -> Unit,
          second as () -> Unit,
          composer,
          updateChangedFlags(changed or 1),
          defaults,
      )
      // Argument order differs per callee. Here flag follows the mode, while for AlbumItem the
      // callback comes before flag.
      1 -> com.bumptech.glide.f_2.d(
          first as Modifier,
          second as Mode,
          flag,
          callback as (Any?) -> Unit,
          composer,
          updateChangedFlags(changed or 1),
          defaults,
      )
      2 -> TopBarSaveButton(
          first as TopBarState,
          flag,
          second as () -> Unit,
          callback as () -> Unit,
          composer,
          updateChangedFlags(changed or 1),
          defaults,
      )
      3 -> ToggleThemePremiumSection(
          flag,
          first as List<*>,
          second as () -> Unit,
          callback as (Any?) -> Unit,
          composer,
          updateChangedFlags(changed or 1),
          defaults,
      )
      4 -> AlbumItem(
          first as Album,
          callback as (Any?) -> Unit,
          flag,
          second as (Any?) -> Unit,
          composer,
          updateChangedFlags(changed or 1),
          defaults,
      )
      else -> SelectAlbumBottomSheet(
          first as List<*>,
          flag,
          callback as (Any?) -> Unit,
          second as (Any?) -> Unit,
          composer,
          updateChangedFlags(changed or 1),
          defaults,
      )
    }
  }
}
