package badge

import android.content.Context
import androidx.viewbinding.ViewBinding
import app.ui.components.BadgeStyle
import app.ui.components.NotificationBadgeFactory

/** The badge view of this style, not yet attached to a parent. */
fun BadgeStyle.inflateBadge(context: Context): ViewBinding = NotificationBadgeFactory.create(this, context)
