package app.ui.topbar

import androidx.compose.runtime.MutableState

// The top bar works on the shared TopBarState of ui.state; these are the names TopBar.kt uses for
// it and for its click holders.

typealias TopBarState = ui.state.TopBarState

/** Runs the TopBarState callback of a button code (see StateAction). */
typealias ClickEventManager = StateAction

/** The Save click: runs the save callback only while nothing has been saved yet. */
typealias SaveClickAction = DismissHandler

typealias BitmapClickHandler = topbar.BitmapClickHandler

/** True once the current result has been saved. */
val TopBarState.isSaved: MutableState<Boolean> get() = saveButtonSuccess

val TopBarState.isApplyEnabled: MutableState<Boolean> get() = applyButtonEnabled

val TopBarState.isSaveEnabled: MutableState<Boolean> get() = enableButton
