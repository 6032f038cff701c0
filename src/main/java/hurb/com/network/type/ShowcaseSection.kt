package hurb.com.network.type

import jc.h0_2

class ShowcaseSection {

    companion object {

        /**
         * The name string must stay identical to the class name.
         */
        val type = h0_2.a_2("ShowcaseSection")
                .a()

    }

}
