package spinner

/**
 * A spinner entry: the key it stands for and the text it shows.
 */
interface SpinnerItem {
    val spinnerKey: Any?
    val spinnerValue: String
}
