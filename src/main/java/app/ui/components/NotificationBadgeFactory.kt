/*
 * Picks the binding for a notification badge by style and inflates either the regular or the
 * danger variant without a parent, so the caller must attach the returned root itself.
 */
package app.ui.components

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import br.com.drarerio.databinding.DangerNotificationBadgeBinding
import br.com.drarerio.databinding.NotificationBadgeBinding

abstract class NotificationBadgeFactory {
    companion object {
        fun create(style: BadgeStyle, context: Context): ViewBinding = when (style) {
            BadgeStyle.REGULAR -> NotificationBadgeBinding.inflate(LayoutInflater.from(context))
            BadgeStyle.DANGER -> DangerNotificationBadgeBinding.inflate(LayoutInflater.from(context))
        }
    }
}
