package listeners

/** Told the rooms, adults, children and comma-separated children ages chosen in the guests dialog. */
fun interface GuestInfoListener {
    fun onGuestInfoSelected(rooms: Int, adults: Int, children: Int?, childrenAges: String?)
}
