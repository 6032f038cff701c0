package hurb.com.network.type

import jc.m0_2

class SearchResultTicketItemV2 {

    companion object {

        /**
         * The name string keeps the V2 suffix, matching the class.
         */
        val type = m0_2.a_2("SearchResultTicketItemV2")
                .a()

    }

}
