/*
 * Gives screens.BadgeFragment the name BadgeNotificationHost in hometabs.
 */
package hometabs

typealias BadgeNotificationHost = screens.BadgeFragment
