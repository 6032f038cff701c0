package screens

/** A tab screen of the bottom-navigation shell: the bar feature it stands for and whether the bar shows. */
interface BottomNavFragment {
    val featureRelated: String?
    val shouldShowBottomNav: Boolean
}
