package hurb.com.network.type

import jc.m0_2

class SearchResultPackageItem {

    companion object {

        val type = m0_2.a_2("SearchResultPackageItem")
                .b(listOf(SearchResultItem.type))
                .a()

    }

}
