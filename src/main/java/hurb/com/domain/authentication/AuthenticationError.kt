/*
 * Enumerates authentication failure kinds: empty or wrong-length form fields, invalid email or
 * credentials, social login failures, logout and lookup errors.
 */
package hurb.com.domain.authentication

enum class AuthenticationError {
    EMPTY_USERNAME,
    EMPTY_PASSWORD,
    INVALID_PASSWORD_LENGTH,
    INVALID_EMAIL,
    INVALID_EMAIL_LENGTH,
    INVALID_CREDENTIALS,
    NEED_RESET_PASSWORD,
    EMPTY_FIRSTNAME,
    INVALID_FIRSTNAME_LENGTH,
    EMPTY_LASTNAME,
    EMPTY_CELL,
    INVALID_LASTNAME_LENGTH,
    ERROR_LOGIN_FACEBOOK,
    ERROR_LOGIN_GOOGLE,
    LOGOUT_ERROR,
    NOT_FOUND_EMAIL
}
