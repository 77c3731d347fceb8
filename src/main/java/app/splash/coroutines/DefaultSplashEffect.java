/*
 * Provides one shared EffectBase instance that adds no behaviour of its own.
 */
package app.splash.coroutines;

import effects.EffectBase;

public final class DefaultSplashEffect extends EffectBase {
    public static final DefaultSplashEffect INSTANCE = new DefaultSplashEffect();
}
