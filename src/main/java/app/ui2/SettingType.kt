package app.ui2

/** Base of the advanced-settings row kinds and of the state singletons in this package. */
abstract class SettingType
