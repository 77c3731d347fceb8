/*
 * Wraps a one-argument configuration callback whose step is chosen by selector. With a nonzero
 * selector it registers five plugin setups on the installer. For the second setup it passes a new
 * instance with selector 0, which hands its installer and the same pluginConfig to rh.c_2.a.
 */
package app.http

import config.e_2
import setup.PluginSetups
import vl.b_2
import app.lambda.g1_2
import xg.c_2
import xg.f_2
import yg.l_2

class HttpClientConfigurator(
    private val pluginConfig: b_2,
    private val selector: Int
) : Function1<Any?, Unit> {

    // Selector 0 configures the plugin installed with this configurator; any other value installs the client's plugins.
    override fun invoke(installer: Any?) {
        when (selector) {
            0 -> rh.c_2.a(installer as c_2, pluginConfig)
            else -> {
                val config = installer as e_2
                config.a(l_2.e, PluginSetups.firstPluginSetup)
                config.a(f_2.c, HttpClientConfigurator(pluginConfig, 0))
                config.a(zg.g_2.c, PluginSetups.thirdPluginSetup)
                config.a(wg.g_2.b, PluginSetups.fourthPluginSetup)
                config.a(g1_2.d, PluginSetups.fifthPluginSetup)
            }
        }
    }
}
