/*
 * Lists app-config failure kinds. Only invalid parameters is defined.
 */
package hurb.com.domain.appconfig

enum class AppConfigError {
    INVALID_PARAMETERS
}
