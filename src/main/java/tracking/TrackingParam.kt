/*
 * Lists tracking parameters, each pairing a key with a parameter name, a key for its last-update
 * time, and a required flag that defaults to false; only CAMPAIGN_ID is required.
 */
package tracking

enum class TrackingParam(val key: String, val paramName: String, val timeKey: String, val required: Boolean = false) {
    CAMPAIGN_ID("cmp", "campaignId", "lastUpdatedCampaignId", true),
    TRV_REFERENCE("trv_reference", "trvReference", "lastUpdatedTrvReference"),
    COUNTRY_CODE("country_code", "countryCode", "lastUpdatedCountryCode"),
    GOOGLE_CLICK_ID("google_click_id", "googleClickId", "lastUpdatedGoogleClickId"),
    GOOGLE_CLICK_SOURCE("google_click_source", "googleClickSource", "lastUpdatedGoogleClickSource"),
    PARTNER_SKU("partner_sku", "partnerSku", "lastUpdatedPartnerSku");
}
