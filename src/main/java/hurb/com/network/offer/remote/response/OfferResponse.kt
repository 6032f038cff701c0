/*
 * Holds an offer as parsed from JSON by Gson and turns it into the domain Offer. Each nested
 * response object or list is mapped through its own conversion method, and null nested values stay
 * null, except price.
 */
package hurb.com.network.offer.remote.response

import hurb.com.domain.offer.model.Offer
import hurb.com.domain.offer.model.Price

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by name. The JSON key url goes into urlShare and horas into hourUse,
 * so renaming those two properties does not change the keys that are read.
 */
data class OfferResponse (
    var call: String? = null,
    var sku: String? = null,
    @SerializedName("url")
    var urlShare:String?= null,
    var title:String?= null,
    var description:String?= null,
    var type:String?= null,
    var price: PriceResponse? = null,
    var openDate:Boolean = true,
    var labels: LabelsResponse? = null,
    var address: AddressResponse? = null,
    var validPeriod: ValidPeriodResponse? = null,
    var regulation: List<RegulationResponse>? = null,
    var tags: List<String>? = null,
    var attributes: List<AmenitiesResponse>? = null,
    var images: List<ImageResponse>? = null,
    @SerializedName("horas")
    var hourUse:Int? = 0,
    var options: List<OptionResponse>? = null,
    var productType:String,
    var freeCancellation:Boolean? = null,
    var urlReasonsToKnow:String?= null,
    var periodType: PeriodTypeResponse? = null,
    var otherInformation:String? = null,
    var onePackageWarning: OnePackageWarningResponse? = null,
    var genericPage:Boolean?= null,
    var maxUser:Int?= null,
    var hasOneRealOffer:Boolean? = null ,
    var active:Int?= null
)
{

    /**
     * The hasOneRealOffer argument, not the property of the same name, feeds the result, and a
     * null argument becomes false. A missing price becomes a default Price(), so the Offer always
     * carries one. An active value of 0 gives false, and any other number, such as 2, gives true.
     */
    fun toOffer(hasOneRealOffer:Boolean?) = Offer(
        call =call,
        sku = sku,
        urlShare= urlShare,
        title = title,
        description = description ,
        price = price?.toPrice()?: Price(),
        openDate = openDate,
        labels = labels?.toLabels(),
        address = address?.toAddress(),
        validPeriod = validPeriod?.toValidPeriod(),
        regulation = regulation?.map { it.toRegulation() },
        tags = null,
        attributes= attributes?.map { it.toAmenities() },
        images = images?.map { it.toImage() },
        hourUse= hourUse,
        options = options?.map { it.toOption() },
        productType= productType,
        freeCancellation= freeCancellation,
        urlReasonsToKnow= urlReasonsToKnow,
        periodType= periodType?.toPeriodType(),
        otherInformation= otherInformation,
        onePackageWarning = onePackageWarning?.toOnePackageWarning(),
        genericPage = genericPage,
        maxUser= maxUser,
        hasOneRealOffer = hasOneRealOffer ?: false,
        // A missing value counts as active
        active= active != 0
    )


}
