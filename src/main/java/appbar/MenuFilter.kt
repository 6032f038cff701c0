package appbar

import android.view.Menu
import menuaction.MenuActionHandler
import menusource.MenuSource

/**
 * Holds the menu item ids, the action handler and the selector collected by [Builder].
 */
class MenuFilter private constructor(
    private val itemIds: Set<Int>,
    private val actionHandler: MenuActionHandler?,
    private val selector: Selector?
) {
    /**
     * Marker type with no members; the filter stores whatever selector is given without calling
     * it.
     */
    interface Selector

    class Builder {
        /**
         * A set, so repeated ids from any constructor collapse to one entry.
         */
        private val itemIds = HashSet<Int>()
        private var actionHandler: MenuActionHandler? = null
        private var selector: Selector? =
            null

        constructor(vararg itemIds: Int) {
            itemIds.forEach {
                this.itemIds.add(it)
            }
        }

        constructor(itemIds: Set<Int>) {
            this.itemIds.addAll(itemIds)
        }

        /**
         * Takes every top-level item of the menu at construction; later menu changes are not seen.
         */
        constructor(menu: Menu) {
            (0 until menu.size()).forEach { this.itemIds.add(menu.getItem(it).itemId) }
        }

        constructor(source: MenuSource) {
            // Adds the item id resolved from the source
            MenuSource.findStartItem(source).itemId().also {
                this.itemIds.add(it)
            }
        }

        /**
         * Sets the selector
         * @param selector The selector
         * @return this builder
         */
        fun setSelector(selector: Selector): Builder {
            this.selector = selector
            return this
        }

        /**
         * Sets the action handler
         * @param actionHandler The action handler
         * @return this builder
         */
        fun setActionHandler(actionHandler: MenuActionHandler): Builder {
            this.actionHandler = actionHandler
            return this
        }

        /**
         * Builds a menu filter using the given parameters
         * @return The built menu filter
         */
        fun build(): MenuFilter = MenuFilter(
            itemIds, actionHandler, selector
        )
    }
}
