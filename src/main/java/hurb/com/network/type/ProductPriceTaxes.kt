package hurb.com.network.type

import b8.k0_2

class ProductPriceTaxes {
  companion object {
    /**
     * Type descriptor built once, with the name ProductPriceTaxes.
     */
    val type: k0_2 = k0_2.a_2("ProductPriceTaxes").a()
  }
}
