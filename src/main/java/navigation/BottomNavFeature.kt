/*
 * Lets screens.BottomNavFragment be used as navigation.BottomNavFeature; no new type is made.
 */
package navigation

typealias BottomNavFeature = screens.BottomNavFragment
