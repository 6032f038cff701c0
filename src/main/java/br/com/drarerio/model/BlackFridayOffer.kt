/*
 * Holds four required, non-null strings describing one offer.
 */
package br.com.drarerio.model

data class BlackFridayOffer(
        val sku: String,
        val location: String,
        val position: String,
        val image: String
)
