package searchtab

import hurb.com.domain.search.model.Product

/** The screen hosting a search tab: told which product tab is picked. */
interface SearchTabListener {
    fun onTabChanged(tag: Product)
    fun updateUnifiedSearchByType(product: Product)
}
