package hurb.com.network.type

import b8.k0_2

class ProductPrice {
  companion object {
    /**
     * Type descriptor built once, with the name ProductPrice.
     */
    val type: k0_2 = k0_2.a_2("ProductPrice").a()
  }
}
