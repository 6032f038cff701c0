package hurb.com.network.type

import jc.h0_2

class SearchResultItem {

    companion object {

        /**
         * The string must match this class name exactly; every type file here follows that rule.
         */
        val type = h0_2.a_2("SearchResultItem")
                .a()

    }

}
