package app.navigation2

/** Asks the remix mode picker to show (true) or hide the premium dialog. */
data class PremiumDialogEvent(val show: Boolean)
