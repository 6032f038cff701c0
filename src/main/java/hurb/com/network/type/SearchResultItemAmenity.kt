package hurb.com.network.type

import jc.m0_2

class SearchResultItemAmenity {

    companion object {

        /**
         * The name string must stay identical to the class name.
         */
        val type = m0_2.a_2("SearchResultItemAmenity")
                .a()

    }

}
