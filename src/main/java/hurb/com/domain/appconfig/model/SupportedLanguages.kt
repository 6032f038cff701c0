/*
 * Maps each supported language to its short code, with an UNKNOWN entry.
 */
package hurb.com.domain.appconfig.model

enum class SupportedLanguages(val value: String) {
    UNKNOWN("unknown"),
    PORTUGUESE("pt"),
    ENGLISH("en"),
    SPANISH("es");
}
