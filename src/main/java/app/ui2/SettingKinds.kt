package app.ui2

/* The rows of the advanced-settings list, in the order a sheet's layout names them. */

/** Negative prompt field with its pin. */
object NegativePromptSetting : SettingType()

/** Aspect ratio pills with their pin. */
object AspectRatioSetting : SettingType()

/** Steps slider. */
object ToggleSetting : SettingType()

/** CFG scale slider. */
object ImageStrengthSliderSetting : SettingType()

/** Seed field with its pin. */
object SeedSetting : SettingType()

/** High-resolution switch. */
object SliderSetting : SettingType()

/** Image strength seekbar with its pin. */
object ImageStrengthSetting : SettingType()
