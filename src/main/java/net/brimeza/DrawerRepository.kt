package net.brimeza

import androidx.compose.runtime.mutableStateListOf
import app.drawer.model.DrawerItem
import app.drawer.model.SocialLinkItem
import com.mirator.drawai.R
import drawer.DrawerUiState

/**
 * The drawer's rows: theme and settings (with the unlock row for users without premium), support
 * links, social links and the web-app footer. Item types 1 to 9 and social ids 1 to 4 are what the
 * drawer's click handling reads.
 */
class DrawerRepository {
    fun getDrawerItems(current: DrawerUiState, isPremium: Boolean = true): DrawerUiState {
        val settings = mutableStateListOf<DrawerItem>()
        if (!isPremium) {
            settings.add(DrawerItem(7, R.string.unlock_premium, R.drawable.ic_crown_settings))
        }
        settings.add(DrawerItem(5, R.string.dark_mode, R.drawable.ic_darkmode))
        settings.add(DrawerItem(9, R.string.image_settings, R.drawable.image_icon))
        val support = mutableStateListOf(
            DrawerItem(8, R.string.faq, R.drawable.ic_contact_support),
            DrawerItem(1, R.string.contact_support, R.drawable.ic_contact_support),
            DrawerItem(2, R.string.terms_of_service, R.drawable.ic_terms),
            DrawerItem(3, R.string.privacy_policy, R.drawable.ic_privacypolicy),
            DrawerItem(4, R.string.community_guidelines, R.drawable.ic_community_guidlines),
        )
        val social = mutableStateListOf(
            SocialLinkItem(1, R.drawable.ic_instagram_settings),
            SocialLinkItem(2, R.drawable.ic_twitter_settings),
            SocialLinkItem(3, R.drawable.ic_pinterest_settings),
            SocialLinkItem(4, R.drawable.ic_discord_settings),
        )
        val footer = mutableStateListOf(DrawerItem(6, R.string.imagine_web_app, R.drawable.imagine_icon_t))
        return DrawerUiState(settings, support, social, footer)
    }
}
