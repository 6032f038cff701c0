/*
 * Holds the state of one checkout in a single Serializable object that the checkout screens fill
 * in step by step and later steps read. Most members are plain properties or thin get/set pairs,
 * and several pairs are aliases over one field: sku through setSku, setOfferSku and productSku;
 * quantity through setQuantity and setTotalQuantity; travelers through setPeopleCount. Some writes
 * update two fields at once: setting rewards also replaces discountList, and setUsedCredit also
 * sets creditAmount, which the has/is checks and buildDiscounts read. buildDiscounts and
 * buildItemMap turn the stored coupon, credit, rewards and cart items into domain objects, so they
 * reflect only what was set before they are called. Because the class is Serializable, Java
 * serialization writes every non-transient field, so a field added here must have a serializable
 * type or serialization fails.
 */
package app.checkout.model

import androidx.collection.ArrayMap
import app.helpers.ParseUtils
import app.network.HttpRequest
import hurb.com.domain.checkout.factory.BasicCartItemFactory
import hurb.com.domain.checkout.model.Accountable
import hurb.com.domain.checkout.model.BasicCartItem
import hurb.com.domain.checkout.model.Billing
import hurb.com.domain.checkout.model.CartInstallments
import hurb.com.domain.checkout.model.ComplexCartItem
import hurb.com.domain.checkout.model.Coupon
import hurb.com.domain.checkout.model.Credit
import hurb.com.domain.checkout.model.CreditCard
import hurb.com.domain.checkout.model.Discounts
import hurb.com.domain.checkout.model.Rewards
import hurb.com.domain.checkout.model.payload.ExtraField
import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date

/**
 * This class aggregates temporary data for the checkout Flow
 */
class CheckoutManager : Serializable {

    /**
     * Written by onAccountableSelected or directly; getAccountableForeign reads its foreign value.
     */
    var accountable: Accountable? = null
    var accepted: Boolean? = null
    /**
     * Changed only through setDiscountTotal, which stores zero for null; hasDiscount and the
     * discount getter read it.
     */
    private var discountTotal: BigDecimal = BigDecimal.ZERO
    /**
     * The three coupon fields are written together only by setCoupon; clearCoupon leaves empty
     * strings and zero rather than null.
     */
    var couponValue: BigDecimal = BigDecimal.ZERO
        private set
    var couponCode: String? = null
        private set
    var couponDescription: String? = null
        private set
    /**
     * Applied credit. setUsedCredit keeps it equal to usedCredit (zero for null), while
     * clearCreditAmount zeroes it and leaves usedCredit as it was; hasCredit, the credits getter
     * and buildDiscounts read it.
     */
    var creditAmount: BigDecimal = BigDecimal.ZERO
    /**
     * Rewards list passed to buildDiscounts; replaced whenever rewards is set, and cleared on its
     * own by clearDiscounts.
     */
    var discountList: List<Rewards>? = null
    var serviceFee: BigDecimal = BigDecimal.ZERO
    var taxTotal: BigDecimal = BigDecimal.ZERO
    var installments: CartInstallments? = null
    /**
     * The setter ignores null, so a stored list can be replaced but never cleared;
     * setComplexCartItems(null) keeps the old items.
     */
    var cartItems: List<ComplexCartItem>? = null
        set(value) {
            if (value != null) {
                field = value
            }
        }
    var creditCard: CreditCard? = null
    var paymentProvider: HttpRequest? = null
    var contactName: String? = null
        set
    var lastName: String? = null
        set
    var surname: String? = null
        set
    var enabled: Boolean = true
        set
    var items: List<*> = ArrayList<Any>()
    var checkoutDate: Date? = null
        set
    var checkinDate: Date? = null
        set
    var street: String? = null
        set
    var country: String? = null
        set
    var region: String? = null
        set
    var city: String? = null
        set
    var postalCode: String? = null
        set
    var firstName: String? = null
        set
    var voucherCode: String? = null
        set
    var email: String? = null
        set
    var roomCount: Int? = null
        set
    /**
     * Starts at one traveller; setPeopleCount overwrites it.
     */
    var travelers: Int = 1
        set
    private var childrenCount: Int? = null
        set
    var guests: List<*>? = null
        set
    var nights: Int? = null
        set
    var transactionCode: String? = null
        set
    var promotionCode: String? = null
        private set
    var refundable: Boolean? = null
        set
    var channel: String? = null
        set
    var language: String? = null
        set
    var sessionKey: String? = null
        set
    var billing: Billing? = null
        set
    var hotelId: String? = null
        set
    /**
     * Separate from creditAmount; setAvailableCredit stores zero for null, and getAvailableCredit
     * returns it.
     */
    var creditAmountAvailable = BigDecimal.ZERO
    var currency: String? = null
        set
    var reference: String? = null
        set
    var phone: String? = null
        set
    var referrer: String? = null
        set
    /**
     * isTotalEmpty counts zero and any negative total as empty.
     */
    var total: BigDecimal = BigDecimal.ZERO


    // The cart the checkout works on, its references for the payment request, and what the
    // screens chose along the way.
    private var cartId: String? = null
    private var cartSign: String? = null
    @JvmField var userId: String? = null
    private var sku: String? = null
    private var hotelSku: String? = null
    @JvmField var optionSku: String? = null

    @JvmField var productType: String? = null
    private var checkin: String? = null
    private var checkout: String? = null
    /**
     * Starts at 1 and is written only by setStayDays.
     */
    private var stayDays: Int = 1
    @JvmField var quantity: Int = 0
    private var promotionId: String? = null
    private var campaignId: String? = null
    private var trvReference: String? = null
    private var countryCode: String? = null
    private var googleClickId: String? = null
    private var googleClickSource: String? = null
    private var partnerSku: String? = null
    private var merchantId: String? = null
    private var checkoutFlow: Int = 0
    /**
     * Starts empty, so hasCustomExtraFields is false until setExtraFields stores a non-empty list.
     */
    @JvmField var extraFields: List<ExtraField> = emptyList()
    /**
     * Setting this also overwrites discountList, so a later clearDiscounts can leave the two out
     * of step.
     */
    var rewards: List<Rewards>? = null
        set(value) {
            field = value
            discountList = value
        }
    var subtotal: BigDecimal = BigDecimal.ZERO
    var paymentMethod: String? = null
    var isSalesPrice: Boolean = false
    /**
     * Read-only views over discountTotal, creditAmount and taxTotal.
     */
    val discount: BigDecimal get() = discountTotal
    val credits: BigDecimal get() = creditAmount
    val taxes: BigDecimal get() = taxTotal
    /**
     * Null means no credit chosen; getUsedCredit returns that null while creditAmount holds zero.
     */
    private var usedCredit: BigDecimal? = null
    private var freeCancellation: Boolean? = null
    var paymentMethods: List<String>? = null
    var selectedPaymentMethod: String? = null
    var isOptInEmail: Boolean? = null
    var productName: String? = null

    /**
     * Getters using orEmpty return an empty string for an unset field, so callers cannot tell
     * unset from empty.
     */
    fun getCartId(): String = cartId.orEmpty()
    fun setCartId(cartId: String?) { this.cartId = cartId }
    fun getCartSign(): String = cartSign.orEmpty()
    fun setCartSign(sign: String?) { cartSign = sign }
    fun getUserId(): String = userId.orEmpty()
    fun setUserId(userId: String?) { this.userId = userId }
    fun getSku(): String? = sku
    fun setSku(sku: String?) { this.sku = sku }
    fun productSku(): String? = sku
    var productSku: String?
        get() = sku
        set(value) { sku = value }
    /**
     * Passed into BasicCartItemFactory by buildItemMap and returned by isGlobick.
     */
    var sellableWithoutPassenger: Boolean? = null
    /** Globick tickets are sold without naming passengers: one set of extra fields per ticket. */
    fun isGlobick(): Boolean? = sellableWithoutPassenger


    fun setHotelSku(sku: String?) { hotelSku = sku }
    fun setProductType(type: String?) { productType = type }
    fun getCheckIn(): String? = checkin
    fun setCheckin(checkin: String?) { this.checkin = checkin }
    fun getCheckOut(): String? = checkout
    fun setCheckout(checkout: String?) { this.checkout = checkout }
    fun setStayDays(days: Int) { stayDays = days }
    fun setTotalQuantity(quantity: Int) { this.quantity = quantity }
    fun setQuantity(quantity: Int) = setTotalQuantity(quantity)
    fun setOfferSku(sku: String?) = setSku(sku)
    fun setOptionSku(sku: String?) { optionSku = sku }
    fun setPeopleCount(count: Int) { travelers = count }
    fun setFromDate(date: Date?) { checkinDate = date }
    fun setToDate(date: Date?) { checkoutDate = date }
    fun setDuration(days: Int) { nights = days }
    fun getPromotionId(): String = promotionId.orEmpty()
    fun setPromotionId(id: String?) { promotionId = id }
    fun getCampaignId(): String = campaignId.orEmpty()
    fun setCampaignId(id: String?) { campaignId = id }
    fun getTrvReference(): String = trvReference.orEmpty()
    fun setTrvReference(reference: String?) { trvReference = reference }
    fun getCountryCode(): String = countryCode.orEmpty()
    fun setCountryCode(code: String?) { countryCode = code }
    fun getGoogleClickId(): String = googleClickId.orEmpty()
    fun setGoogleClickId(id: String?) { googleClickId = id }
    fun getGoogleClickSource(): String = googleClickSource.orEmpty()
    fun setGoogleClickSource(source: String?) { googleClickSource = source }
    fun getPartnerSku(): String = partnerSku.orEmpty()
    fun setPartnerSKU(sku: String?) { partnerSku = sku }
    fun setMerchantId(id: String?) { merchantId = id }
    fun getMerchantId(): String = merchantId.orEmpty()
    fun getTotalPrice(): BigDecimal? = total
    /** What the wallet sheets show as the order number: the cart being paid. */
    fun getPaymentDescription(): String = getCartId()
    fun setCheckoutFlow(flow: Int) { checkoutFlow = flow }
    fun getComplexCartItems(): List<ComplexCartItem>? = cartItems
    fun setComplexCartItems(items: List<ComplexCartItem>?) { cartItems = items }
    /**
     * Sums item quantities, counting a null quantity as 1. A null list gives 1 but an empty list
     * gives 0; quantities 2, null and 1 give 4.
     */
    fun getRooms(): Int = cartItems?.sumOf { it.quantity ?: 1 } ?: 1
    /**
     * Only the first item is read; with no items or null adults the result is 2.
     */
    fun getAdults(): Int = cartItems?.firstOrNull()?.adults ?: 2
    /**
     * Ages of the first item only; null when there are no items.
     */
    fun getChildrenAges(): List<String>? = cartItems?.firstOrNull()?.childrenAges
    fun getExtraFields(): List<ExtraField> = extraFields
    fun setExtraFields(fields: List<ExtraField>) { extraFields = fields }
    fun hasCustomExtraFields(): Boolean = extraFields.isNotEmpty()
    fun getUsedCredit(): BigDecimal? = usedCredit
    fun setUsedCredit(credit: BigDecimal?) {
        usedCredit = credit
        creditAmount = credit ?: BigDecimal.ZERO
    }
    fun isCreditApplied(): Boolean = hasCredit()
    /**
     * Goes through setUsedCredit, so it clears both usedCredit and creditAmount, unlike
     * clearCreditAmount.
     */
    fun clearCredit() = setUsedCredit(null)
    fun getAvailableCredit(): BigDecimal = creditAmountAvailable
    fun setAvailableCredit(credit: BigDecimal?) { creditAmountAvailable = credit ?: BigDecimal.ZERO }
    fun isCouponApplied(): Boolean = hasCoupon()
    /**
     * A null flag counts as false.
     */
    fun isFreeCancellation(): Boolean = freeCancellation == true
    fun setFreeCancellation(free: Boolean?) { freeCancellation = free }
    fun setPaymentOptions(options: List<String>?) { paymentMethods = options }
    fun getCard(): CreditCard? = creditCard
    fun isCardSelected(): Boolean = creditCard != null
    fun onCardSelected(card: CreditCard?) { creditCard = card }
    fun onAccountableSelected(accountable: Accountable?) { this.accountable = accountable }
    fun getInstallment(): CartInstallments? = installments
    /**
     * Goes through the rewards setter, so discountList becomes null too.
     */
    fun clearSelectedRewards() { rewards = null }


    /**
     * Strictly positive only; a zero total means no discount.
     */
    fun hasDiscount(): Boolean {
        return discountTotal > BigDecimal.ZERO
    }

    /**
     * Depends only on couponCode; clearCoupon stores an empty string rather than null, so both
     * states reach this check.
     */
    fun hasCoupon(): Boolean {
        return !ParseUtils.isEmptyOrNull(couponCode)
    }

    fun hasCredit(): Boolean {
        return creditAmount > BigDecimal.ZERO
    }

    fun hasCreditAvailable(): Boolean {
        return creditAmount > BigDecimal.ZERO
    }

    /**
     * Zero and negative totals both count as empty.
     */
    fun isTotalEmpty(): Boolean {
        return total <= BigDecimal.ZERO
    }

    fun clearCoupon() {
        setCoupon("", "", BigDecimal.ZERO)
    }

    fun clearCreditAmount() {
        creditAmount = BigDecimal.ZERO
    }

    fun clearDiscounts() {
        discountList = null
    }

    fun buildDiscounts(): Discounts {
        // Coupon receives the code even when it is null or empty; credit is the applied amount,
        // and discountList may be null.
        return Discounts(Coupon(couponCode), Credit(creditAmount), discountList)
    }

    fun getAccountableForeign(): String {
        val accountable = accountable

        // Returns "0" when there is no accountable or its foreign value is null or empty. Example:
        // foreign "" gives "0", and "12" gives "12".
        return accountable?.foreign?.takeIf { it.length > 0 } ?: "0"
    }

    /**
     * Returns this so calls can be chained.
     */
    fun setCoupon(code: String, description: String, value: BigDecimal): CheckoutManager {
        couponCode = code
        couponDescription = description
        couponValue = value
        return this
    }

    fun setDiscountTotal(discountTotal: BigDecimal?): CheckoutManager {
        this.discountTotal = discountTotal ?: BigDecimal.ZERO
        return this
    }

    fun buildItemMap(): ArrayMap<String, BasicCartItem> {
        val map = ArrayMap<String, BasicCartItem>()
        // cartItems must be set, and every item needs non-null quantity, adults and children, or
        // the cast or the !! throws before the map is returned.
        for (item in cartItems as List<ComplexCartItem>) {
            // Product type, passenger-less sale and checkout quantity come from this manager (as
            // the checkout screens set them); quantity, occupancy and ages come from each item.
            val basicItem = BasicCartItemFactory(productType, sellableWithoutPassenger, quantity, item.quantity!!, item.adults!!, item.children!!,
                    item.childrenAges)
                    .invoke()
            // Keyed by item sku; a later item with the same sku replaces the earlier one.
            map.put(item.sku, basicItem)
        }
        return map
    }
}
