/*
 * Models a bookable ticket as one serializable record in which every field is nullable and
 * defaults to null, so any subset of the data can be filled in. The secondary constructor takes
 * differently named parameters and forwards each to its primary counterpart; for example, images
 * becomes multimedias and validationType becomes voucherType. Fields it has no parameter for, such
 * as checkin, voucher, holder, booking, labels and tags, stay null. As a data class, its equals,
 * hashCode and copy cover every primary-constructor property.
 */
package hurb.com.domain.ticket.model

import hurb.com.domain.home.model.ProductTag
import hurb.com.domain.profile.model.Label
import hurb.com.domain.profile.model.Price
import java.io.Serializable

/**
 * Implementing java.io.Serializable lets a Ticket be written with Java serialization, which then
 * also needs every non-null nested value (option, price, list elements and so on) to be
 * serializable. Most properties are val, but tags, ageBands, isOutOfStock and
 * isSellableWithoutPassenger are var, so they can change after construction. Because they sit in
 * the primary constructor, changing one also changes equals and hashCode.
 */
data class Ticket(
    val name: String? = null,
    val checkin: String? = null,
    val bookingStatus: Int? = null,
    val voucher: String? = null,
    val adults: Int? = null,
    val childrens: Int? = null,
    val holder: String? = null,
    val option: TicketOption? = null,
    val meetingPoints: List<TicketAddress>? = null,
    val pickUps: List<TicketAddress>? = null,
    val attractionAddresses: List<TicketAddress>? = null,
    val destination: TicketDestination? = null,
    val openingHours: String? = null,
    val closingHours: String? = null,
    val booking: TicketBooking? = null,
    val description: String? = null,
    val summary: String? = null,
    val cancellationPolicyText: String? = null,
    val inclusions: List<TicketFeatured>? = null,
    val exclusions: List<TicketFeatured>? = null,
    val importantInfos: List<String>? = null,
    val highlights: List<String>? = null,
    val sku: String? = null,
    val url: String? = null,
    val multimedias: List<TicketMultimedia>? = null,
    val price: Price? = null,
    val schedule: TicketSchedule? = null,
    val duration: ProductDuration? = null,
    val voucherType: String? = null,
    val options: List<TicketOptions>? = null,
    val labels: Label? = null,
    var tags: List<ProductTag>? = null,
    var ageBands: List<TicketAgeBands>? = null,
    var isOutOfStock: Boolean? = null,
    var isSellableWithoutPassenger: Boolean? = null
) : Serializable {
    /** The form the ticket remote data builds with, under the GraphQL response's names. */
    constructor(
        name: String?, meetingPoints: List<TicketAddress>? = null, pickUps: List<TicketAddress>? = null,
        attractionAddress: List<TicketAddress>? = null, destination: TicketDestination? = null, description: String? = null,
        summary: String? = null, inclusions: List<TicketFeatured>? = null, exclusions: List<TicketFeatured>? = null,
        importantInfos: List<String>? = null, highLights: List<String>? = null, sku: String? = null, url: String? = null,
        images: List<TicketMultimedia>? = null, price: Price? = null, schedule: TicketSchedule? = null,
        duration: ProductDuration? = null, validationType: String? = null, options: List<TicketOptions>? = null,
        ageBands: List<TicketAgeBands>? = null, isOutOfStock: Boolean? = null, isSellableWithoutPassengers: Boolean? = null
    ) : this(
        name = name, meetingPoints = meetingPoints, pickUps = pickUps, attractionAddresses = attractionAddress,
        destination = destination, description = description, summary = summary, inclusions = inclusions,
        exclusions = exclusions, importantInfos = importantInfos, highlights = highLights, sku = sku, url = url,
        multimedias = images, price = price, schedule = schedule, duration = duration, voucherType = validationType,
        options = options, ageBands = ageBands, isOutOfStock = isOutOfStock, isSellableWithoutPassenger = isSellableWithoutPassengers
    )
}
