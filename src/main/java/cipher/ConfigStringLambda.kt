/*
 * Supplies numbered callbacks whose index picks what invoke returns: 0 to 20 read a string from
 * ConfigStore.config, 21 builds a new ConfigObject, 22 gives null and any other index gives Unit.
 * The companion holds one shared instance per index from 0 to 29, and ConfigStore wraps those for
 * 0 to 20 in synchronized lazies, so each string is read once and then cached.
 */
package cipher

import app.config.ConfigObject

internal class ConfigStringLambda(private val index: Int) : () -> Any? {

    private fun readConfigString(): String {
        // ConfigStore.config must be set first, as RemoteConfigLoader.fetchWithRetry does; while
        // it is null this throws, and a lazy whose initializer throws stays uninitialized, so the
        // next read tries again.
        return ConfigStore.config!!.getString("")
    }

    override fun invoke(): Any? {
        // The index only selects the branch: indexes 0 to 20 all pass the same key.
        return when (index) {
            in 0..20 -> readConfigString()
            // A new object on each call, unlike the string reads, which ConfigStore caches.
            21 -> ConfigObject()
            22 -> null
            else -> Unit
        }
    }

    companion object {
        val stringLambda0 = ConfigStringLambda(0)
        val stringLambda1 = ConfigStringLambda(1)
        val stringLambda2 = ConfigStringLambda(2)
        val stringLambda3 = ConfigStringLambda(3)
        val stringLambda4 = ConfigStringLambda(4)
        val stringLambda5 = ConfigStringLambda(5)
        val stringLambda6 = ConfigStringLambda(6)
        val stringLambda7 = ConfigStringLambda(7)
        val stringLambda8 = ConfigStringLambda(8)
        val stringLambda9 = ConfigStringLambda(9)
        val stringLambda10 = ConfigStringLambda(10)
        val stringLambda11 = ConfigStringLambda(11)
        val stringLambda12 = ConfigStringLambda(12)
        val stringLambda13 = ConfigStringLambda(13)
        val stringLambda14 = ConfigStringLambda(14)
        val stringLambda15 = ConfigStringLambda(15)
        val stringLambda16 = ConfigStringLambda(16)
        val stringLambda17 = ConfigStringLambda(17)
        val stringLambda18 = ConfigStringLambda(18)
        val stringLambda19 = ConfigStringLambda(19)
        val stringLambda20 = ConfigStringLambda(20)
        val stringLambda21 = ConfigStringLambda(21)
        val stringLambda22 = ConfigStringLambda(22)
        val stringLambda23 = ConfigStringLambda(23)
        val stringLambda24 = ConfigStringLambda(24)
        val stringLambda25 = ConfigStringLambda(25)
        val stringLambda26 = ConfigStringLambda(26)
        val stringLambda27 = ConfigStringLambda(27)
        val stringLambda28 = ConfigStringLambda(28)
        val stringLambda29 = ConfigStringLambda(29)

        // Ids past 22 yield Unit: no-op default clicks for TopBarState.
        val defaultSaveClick = stringLambda23
        val defaultShareClick = stringLambda24
        val defaultDoneClick = stringLambda25
        val defaultApplyClick = stringLambda26
        val defaultBackClick = stringLambda27
        val defaultProButtonClick = stringLambda28
    }
}
