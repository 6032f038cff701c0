package auth

/**
 * Whether a screen shows or hides its loading indicator.
 */
enum class LoadingState { SHOW, HIDE }
