package effects

/** Base of the one-off effects a screen hands to its host (the splash's default effect is one). */
abstract class EffectBase
