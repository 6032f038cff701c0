/*
 * Gives the notification badge type a second name inside the badges package.
 */
package badges

typealias FeatureBadge = notifications.BadgeNotification
