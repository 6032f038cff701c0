/*
 * Lets code name tabs.TabNavigator as navigation.ActivityListener; both are the same type.
 */
package navigation

typealias ActivityListener = tabs.TabNavigator
