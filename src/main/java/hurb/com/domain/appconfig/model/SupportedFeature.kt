/*
 * Lists the app features a store can enable, each tied to the string key used to name it. fromName
 * turns a key back into an entry.
 */
package hurb.com.domain.appconfig.model

enum class SupportedFeature(val value: String) {

    BLOG("blog"),
    CANCELLATION_TIMELINE("cancellation-timeline"),
    CHECKOUT_BILLET("checkout-billet"),
    CHECKOUT_CSE("checkout-cse"),
    CHECKOUT_THIRD_PARTY_CSE("checkout-third-party-cse"),
    CHECKOUT_USER_FORM("checkout-user-form"),
    COMPLAINT_BOOK("complaint-book"),
    EXPERIENCE("experience"),
    HOME("home"),
    INSPIRE("inspiration"),
    HOTELS("hotels"),
    HURB_FREE_CANCELLATION("hurb-free-cancellation"),
    INCENTIVES_TAGS("incentives-tags"),
    INSTALLMENTS("installments"),
    MANDATORY_PRIVACY_POLICY("mandatory-privacy-policy"),
    PACKAGES("packages"),
    ORDERS("orders"),
    PROFILE("profile"),
    SEARCH("search"),
    OFFERS("offers"),
    PURCHASE_AS_GUEST("purchase-as-guest"),
    SALES_PRICE("sales-price"),
    SUPPORT_PHONE("support-phone"),
    TELEGRAM("telegram"),
    TICKET("tickets"),
    UNKNOWN("unknown"),
    WHATSAPP("whatsapp"),
    ZENDESK_CHAT("zendesk-chat"),
    ZENDESK_FAQ("zendesk-faq"),
    ONE_CLICK_BUY("checkout-one-click-buy");

    companion object {
        /**
         * Matches on the key string, not the enum name, and scans all entries on each call. A null
         * or unmatched key gives UNKNOWN. Example: "inspiration" gives INSPIRE, while "inspire"
         * gives UNKNOWN.
         */
        fun fromName(value: String?): SupportedFeature {
            return values().firstOrNull{ it.value == value } ?: UNKNOWN
        }
    }
}
