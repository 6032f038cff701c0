/*
 * Holds one offer's data as a mutable, serializable record and answers questions about its
 * options. Only productType has no default; openDate defaults to true, hourUse to 0 and the rest
 * to null. departures counts the distinct cities reached by all options, and firstByCity picks the
 * first option serving a named city, falling back to optionFeature when none matches.
 */
package hurb.com.domain.offer.model

import hurb.com.domain.home.model.ProductTag
import java.io.Serializable

/**
 * Every field is a var, so callers may change an offer after building it, and equals, hashCode and
 * copy cover all primary-constructor fields.
 */
data class Offer(
    var call: String? = null,
    var sku: String? = null,
    var urlShare: String? = null,
    var title: String? = null,
    var description: String? = null,
    var price: Price? = null,
    var labels: Labels? = null,
    var address: Address? = null,
    var validPeriod: ValidPeriod? = null,
    var regulation: List<Regulation>? = null,
    var tags: List<ProductTag>? = null,
    var attributes: List<Amenities>? = null,
    var images: List<Image>? = null,
    var options: List<Option>? = null,
    var productType: String,
    var freeCancellation: Boolean? = null,
    var urlReasonsToKnow: String? = null,
    var periodType: PeriodType? = null,
    var otherInformation: String? = null,
    var genericPage: Boolean? = null,
    var maxUser: Int? = null,
    var hasOneRealOffer: Boolean? = null,
    var active: Boolean? = null,
    var openDate: Boolean = true,
    var hourUse: Int? = 0,
    var onePackageWarning: OnePackageWarning? = null
) : Serializable {
    /**
     * The form the offer remote data builds from the GraphQL offerBySku answer, under its names:
     * code is the sku, link the share url, name the headline (call), heroVideoUrl the video shown
     * as reasons to know, cartLimit the most a user may buy.
     */
    constructor(
        title: String?, code: String?, link: String?, name: String?, description: String?, address: Address?,
        validPeriod: ValidPeriod?, regulation: List<Regulation>?, amenities: List<Amenities>?, productType: String,
        media: List<Image>?, options: List<Option>?, freeCancelation: Boolean?, heroVideoUrl: String?,
        periodType: PeriodType?, additionalInformation: String?, generic: Boolean?, cartLimit: Int?, active: Boolean?
    ) : this(
        call = name, sku = code, urlShare = link, title = title, description = description, address = address,
        validPeriod = validPeriod, regulation = regulation, attributes = amenities, images = media, options = options,
        productType = productType, freeCancellation = freeCancelation, urlReasonsToKnow = heroVideoUrl,
        periodType = periodType, otherInformation = additionalInformation, genericPage = generic, maxUser = cartLimit,
        active = active
    )

    /**
     * Cities from all options go into one set, so a city offered by several options counts once by
     * City equality; options A {X}, B {X, Y} give 2, and null options or cities give 0.
     */
    fun departures(): Int {
        val cities = mutableSetOf<City>()
        options?.forEach { option ->
            option.cities?.forEach { cities.add(it) }
        }
        return cities.size
    }


    fun firstByCity(city: String?): Option? {
        val option: Option?
        if (options != null) {
            // Options with null cities are skipped through the false default; a null city argument
            // matches only a city whose name is also null.
            option = options?.find { it.cities?.any { mCity -> mCity.name == city } ?: false }
            if (option != null) {
                return option
            }
        }
        // Reached when options is null or no option serves the city, so the result can still be
        // null.
        return this.optionFeature()
    }

    fun optionFeature(): Option? {
        // Takes the first option, in list order, whose active is exactly true; null or false are
        // both skipped.
        return options?.find { it.active == true }
    }
}
