package screens

import androidx.viewbinding.ViewBinding
import notifications.BadgeNotification

/** A tab screen that repeats the shell's profile and orders badges on its own views. */
interface BadgeFragment {
    fun addProfileBadgeNotification(vb: ViewBinding)
    fun removeProfileBadgeNotification()
    fun addOrdersBadgeNotification(vb: ViewBinding)
    fun removeOrdersBadgeNotification()
    fun showBadges(payload: HashSet<BadgeNotification>)
}
