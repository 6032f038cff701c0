/*
 * Turns a bottom-bar feature name into one of a fixed set of singleton items, each giving a menu
 * title key and a drawable id, and maps between feature names and positions in the content
 * manager's bottomNavigation list. invoke compares a name with the name IContentManager reports
 * for each SupportedFeature. The index and item-id helpers read bottomNavigation directly. The
 * companion functions take the content manager as an argument, while instances get theirs from
 * Koin.
 */
package br.com.drarerio.model

import br.com.drarerio.R

import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.network.remote.IContentManager

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

sealed class FeatureBarItem : KoinComponent {

    /**
     * Koin resolves this lazily on first read, so an IContentManager definition must be registered
     * before it is touched; the companion functions never read it.
     */
    val contentManager : IContentManager by inject()

    abstract val menuTitle : String
    abstract val menuIcon : Int

    object Hotel : FeatureBarItem() {
        override val menuTitle: String = ""
        override val menuIcon: Int
            get() = TODO("not implemented")
    }

    object Search : FeatureBarItem() {
        /**
         * Computed on every read as the feature's value with the _menu_action suffix; Hotel and
         * Ticket use an empty title instead.
         */
        override val menuTitle: String
            get() = SupportedFeature.SEARCH.value + "_menu_action"

        override val menuIcon: Int
            get() = R.drawable.ic_search_bottom_bar
    }

    object Package : FeatureBarItem() {
        override val menuTitle: String
            get() = SupportedFeature.PACKAGES.value + "_menu_action"
        override val menuIcon: Int
            get() = R.drawable.ic_package_bottom_bar
    }

    object Offers : FeatureBarItem() {
        override val menuTitle: String
            get() = SupportedFeature.OFFERS.value + "_menu_action"
        override val menuIcon: Int
            get() = R.drawable.ic_offers_bottom_bar
    }

    object Inspire : FeatureBarItem() {
        override val menuTitle: String
            get() = SupportedFeature.INSPIRE.value + "_menu_action"
        override val menuIcon: Int
            get() = R.drawable.ic_inspire_bottom_bar
    }

    object Home : FeatureBarItem() {
        override val menuTitle: String
            get() = SupportedFeature.HOME.value + "_menu_action"
        override val menuIcon: Int
            get() = R.drawable.ic_destaques_bottom_bar
    }

    object Order : FeatureBarItem() {
        override val menuTitle: String
            get() = SupportedFeature.ORDERS.value + "_menu_action"
        override val menuIcon: Int
            get() = R.drawable.ic_orders_bottom_bar
    }

    object Profile : FeatureBarItem() {
        override val menuTitle: String
            get() = SupportedFeature.PROFILE.value + "_menu_action"
        override val menuIcon: Int
            get() = R.drawable.ic_perfil_bottom_bar
    }

    object Ticket : FeatureBarItem() {
        override val menuTitle: String = ""
        override val menuIcon: Int
            get() = TODO("not implemented")
    }

    companion object {
        operator fun invoke(featureName: String?, contentManager: IContentManager) : FeatureBarItem {
            // The branch conditions are calls, not constants, so they are evaluated top to bottom
            // and the first name equal to featureName wins; if two features share a name, the
            // earlier branch decides. The HOME name maps to Offers, so Home comes only from else,
            // which also catches a null featureName unless some lookup returns null.
            return when (featureName) {
                contentManager.getFeatureNameBySupportedFeature(SupportedFeature.HOME) -> Offers
                contentManager.getFeatureNameBySupportedFeature(SupportedFeature.HOTELS) -> Hotel
                contentManager.getFeatureNameBySupportedFeature(SupportedFeature.PACKAGES) -> Package
                contentManager.getFeatureNameBySupportedFeature(SupportedFeature.ORDERS) -> Order
                contentManager.getFeatureNameBySupportedFeature(SupportedFeature.SEARCH) -> { Search }
                contentManager.getFeatureNameBySupportedFeature(SupportedFeature.PROFILE) -> { Profile }
                contentManager.getFeatureNameBySupportedFeature(SupportedFeature.TICKET) -> { Ticket }
                contentManager.getFeatureNameBySupportedFeature(SupportedFeature.OFFERS) -> { Offers }
                contentManager.getFeatureNameBySupportedFeature(SupportedFeature.INSPIRE) -> { Inspire }
                else -> { Home }
            }
        }

        fun getIndexMenuByFeature(featureName: String?, contentManager: IContentManager): Int {
            // first throws NoSuchElementException when the list exists but has no item with this
            // featureName, so callers must pass a name that is in the menu; a null list gives 0.
            val barItem = contentManager.bottomNavigation?.first{ item -> item.featureName == featureName}
            return barItem?.index ?:0
        }

        fun getFeatureNameByItemId(itemId: Int, contentManager: IContentManager): String? {
            // An item id past the end of the menu falls back to the last menu item
            val lastMenuItems = contentManager.bottomNavigation?.takeIf { items ->  itemId >= items.size}
            // With four items, an itemId of 4 or more yields the fourth item's featureName, while
            // an itemId of 2 makes takeIf return null and the next line reads index 2; itemId must
            // not be negative, or get throws.
            val bottomMenu = lastMenuItems?.lastOrNull()?.featureName
            return bottomMenu ?: contentManager.bottomNavigation?.get(itemId)?.featureName
        }
    }
}
