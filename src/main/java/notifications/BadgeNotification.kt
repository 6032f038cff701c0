package notifications

import app.ui.components.BadgeStyle
import hurb.com.domain.appconfig.model.SupportedFeature

/** A badge the shell shows on a bar feature. */
data class BadgeNotification(val style: BadgeStyle, val feature: SupportedFeature)
