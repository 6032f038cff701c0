package campaign

/**
 * Campaign values a link can carry, kept in preferences (under key, with the time under
 * timestampKey) for the requests that send them. Parseable ones must be numbers.
 */
enum class CampaignParameter(
    val queryParameterName: String,
    val key: String,
    val isParseable: Boolean
) {
    CAMPAIGN("cmp", "campaignId", true),
    PROMOTION("prm", "promotionId", true);

    val timestampKey: String get() = "${key}Timestamp"
}
