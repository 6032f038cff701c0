package screens

/** A tab screen with its own search box, which opens the suggestion screen itself. */
interface SuggestionOpener {
    fun openSuggestionActivity()
}
