package tracking

/** Why a product shown to the user could not be booked, as tracked. */
enum class UnavailableReason(val value: String) {
    UNAVAILABLE_VACANCIES("unavailable_vacancies")
}
