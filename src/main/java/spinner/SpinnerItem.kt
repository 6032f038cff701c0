package spinner

/** An entry of a spinner: the value it stands for and the label it shows. */
interface SpinnerItem {
    val spinnerKey: Any?
    val spinnerValue: String
}
