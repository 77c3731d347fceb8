package app.texttoimage.home

/**
 * Events of the text-to-image home: the clicks and edits of the home grid, and the one-shot events
 * TextToImageHomeViewModel emits to its screen. Handlers pass unhandled ones on as HomeAction.
 */
abstract class HomeEvent : HomeAction() {
    class PromptChanged(val text: String) : HomeEvent()
    object ClearPrompt : HomeEvent()
    class NegativePromptChanged(val text: String) : HomeEvent()
    object ClearNegativePrompt : HomeEvent()
    object StyleClick : HomeEvent()
    object ModelClick : HomeEvent()
    class HighResolutionChanged(val checked: Boolean) : HomeEvent()
    object HighResolutionInfoClick : HomeEvent()
    object HighResolutionUpgradeClick : HomeEvent()
    class GuidanceScaleChanged(val value: Float) : HomeEvent()
    class StepsChanged(val value: Float) : HomeEvent()
    object StepsUpgradeClick : HomeEvent()
    class SeedChanged(val value: Long?) : HomeEvent()
    class SeedLockedClick(val showNegativePrompt: Boolean) : HomeEvent()
    object AdvancedSettingsClick : HomeEvent()
    class GenerateClick(val selected: Boolean) : HomeEvent()
    class FreeGenerateClick(val selected: Boolean) : HomeEvent()

    object NavigateBack : HomeEvent()
    /** The prompt field's picture icon: the prompt generator opens, and its prompt comes back here. */
    object OpenPromptGenerator : HomeEvent()
    object ShowAd : HomeEvent()
    object Generate : HomeEvent()
    object ResetAdvancedSettings : HomeEvent()
    class UpdateSteps(val action: app.texttoimage.home.UpdateSteps) : HomeEvent()
    class ChangeCfgStrength(val action: app.texttoimage.home.ChangeCfgStrength) : HomeEvent()
    class SeedUpdated(val action: app.texttoimage.home.SeedUpdated) : HomeEvent()
}
