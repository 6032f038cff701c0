/*
 * Builds a checkout request as plain serializable objects: a Meta with app, locale, promotion,
 * tracking and location data, and a Cart with signature, user, currency, extra fields and an array
 * of Payments. Each Payments pairs a mode string, such as one of its companion constants, with a
 * Ref that holds the details for that payment. Ref's constructors fill only the fields of one
 * payment shape (card, bill or customer data), and every field a constructor skips keeps its
 * initial value. With Gson, only antiFraudReference gets a custom JSON name; other properties are
 * written under their own names.
 */
package hurb.com.domain.checkout.model.payload

import hurb.com.domain.App
import hurb.com.domain.KrakenMeta
import hurb.com.domain.Locale
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CheckoutPaymentPayload(
	val meta: Meta?,
	val cart: Cart?
) : Serializable {
	/**
	 * Passes app and locale to KrakenMeta without storing them here; the remaining parameters
	 * become this class's own properties.
	 */
	class Meta(
		app: App,
		locale: Locale,
		val promotion: String?,
		val campaign: String?,
		var trv_reference: String?,
		var country_code: String?,
		var partner_sku: String?,
		var google_click_id: String?,
		var google_click_source: String?,
		val geoLocation: GeoLocation?,
		@SerializedName("anti_fraud_reference")
		val antiFraudReference: String? = null
	) : KrakenMeta(app, locale)

	class Cart(
		val sign: String?,
		val id: String?,
		val platform: String?,
		val payments: Array<Payments>?,
		val user: String?,
		val currency: String?,
		val extraFields: List<ExtraField>?,
		var email: String?
	): Serializable

	/**
	 * Takes the coordinates as numbers but keeps them only as strings, because the constructor
	 * parameters are not properties.
	 */
	class GeoLocation(
		lat: Double?,
		lon: Double?,
		localeFromStoreContent: java.util.Locale
	) {
		/**
		 * Formatting with "%f" gives six decimals, and the given locale picks the separator, so
		 * 12.5 becomes "12.500000", or "12,500000" under a locale that uses a comma.
		 */
		val lat = String.format(localeFromStoreContent, "%f", lat)
		val lon = String.format(localeFromStoreContent, "%f", lon)
	}

	class Payments(
		val ref: Ref?,
		val mode: String?
	): Serializable {
		companion object {
			const val MODE_CREDIT_CARD = "credit-card"
			const val MODE_BILL = "bill"
			const val MODE_INSTALLMENT_BILL = "installment-bill"
			const val MODE_PIX = "pix"
		}
	}

	/**
	 * Initial values matter, since constructors leave most fields untouched: save_credit_card,
	 * expiry and name fields start as "", oneclick as "false", installments as 0, the rest as
	 * null.
	 */
	class Ref : Serializable {
		var local_code: String? = null
		var phone: String? = null
		var birthday: String? = null
		var card_number: String? = null
		var security_code: String? = null
		var save_credit_card: String? = ""
		var expiry_month: String? = ""
		var holder_name: String? = ""
		var customer_name: String? = ""
		var expiry_year: String? = ""
		var type: String? = ""
		var installments = 0
		var holder_bill: String? = ""
		var oneclick: String? = "false"
		var cpf: String? = null
		var foreign: String? = null
		var card_brand: String? = null
		var provider: String? = null

		/**
		 * [card_number] Payment's card number.
		 */
		constructor (
			card_number: String?,
			type: String?
		) {
			this.card_number = card_number
			this.type = type
			// The security code is always set to the fixed "000", whatever the caller passes in.
			security_code = "000"
		}

		/**
		 * [card_number] Payment's card number.
		 */
		constructor (
			card_number: String?,
			expiry_month: String?,
			expiry_year: String?,
			security_code: String?,
			save_credit_card: Int,
			holder_name: String?,
			cpf: String?,
			birthday: String?,
			local_code: String?,
			phone: String?,
			foreign: String?,
			installments: Int
		) {
			this.local_code = local_code
			this.birthday = birthday
			this.phone = phone
			this.holder_name = holder_name
			// The flag arrives as an Int and is stored as its decimal text, so 1 becomes "1".
			this.save_credit_card = save_credit_card.toString()
			this.card_number = card_number
			this.expiry_year = expiry_year
			this.cpf = cpf
			this.security_code = security_code
			this.foreign = foreign
			this.installments = installments
			this.expiry_month = expiry_month
		}

		/**
		 * [card_number] Payment's card number.
		 * [card_brand] Payment's card brand.
		 */
		constructor (
			card_number: String?,
			expiry_month: String?,
			expiry_year: String?,
			security_code: String?,
			save_credit_card: Int,
			holder_name: String?,
			cpf: String?,
			birthday: String?,
			local_code: String?,
			phone: String?,
			foreign: String?,
			installments: Int,
			card_brand: String?,
			oneClickBuy: Boolean = false
		) {
			this.local_code = local_code
			this.birthday = birthday
			this.phone = phone
			this.holder_name = holder_name
			this.save_credit_card = save_credit_card.toString()
			this.card_number = card_number
			this.expiry_year = expiry_year
			this.cpf = cpf
			this.security_code = security_code
			this.foreign = foreign
			this.installments = installments
			this.expiry_month = expiry_month
			this.card_brand = card_brand
			// Stored as "true" or "false"; leaving the default gives "false", the same as the
			// field's initial value.
			this.oneclick = oneClickBuy.toString()
		}

		/**
		 * [card_number] Payment's card number.
		 * [provider] Transaction's PSP.
		 * [card_brand] Payment's card brand.
		 */
		constructor (
			card_number: String?,
			expiry_month: String?,
			expiry_year: String?,
			security_code: String?,
			save_credit_card: Int,
			holder_name: String?,
			foreign: String?,
			installments: Int,
			card_brand: String?,
			provider: String?
		) {
			// This card form does not set cpf, birthday, local_code or phone, so they stay null,
			// and provider is set only here.
			this.holder_name = holder_name
			this.save_credit_card = save_credit_card.toString()
			this.card_number = card_number
			this.expiry_year = expiry_year
			this.security_code = security_code
			this.foreign = foreign
			this.installments = installments
			this.expiry_month = expiry_month
			this.card_brand = card_brand
			this.provider = provider
		}

		constructor (
			holderBill: String?,
			cpf: String?,
			installments: Int,
			phone: String?
		) {
			// Card fields keep their initial values here, so card_number and security_code stay
			// null and expiry_month stays "".
			this.holder_bill = holderBill
			this.cpf = cpf
			this.installments = installments
			this.phone = phone
		}

		/**
		 * [Ref.customer_name] Payment's customer name.
		 * [Ref.cpf] Payment's customer document number.
		 * [Ref.birthday] Payment's customer birth date.
		 * [Ref.local_code] Payment's customer phone number country code.
		 * [Ref.phone] Payment's customer phone number.
		 */
		constructor(
			customer_name: String?,
			cpf: String?,
			birthday: String?,
			local_code: String?,
			phone: String?
		) {
			// Only customer data is set, so installments stays 0 and type stays "".
			this.customer_name = customer_name
			this.cpf = cpf
			this.birthday = birthday
			this.local_code = local_code
			this.phone = phone
		}
	}
}
