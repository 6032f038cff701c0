/*
 * Gives screens.BottomNavFragment the name WindowConfigAdjustable in hometabs.
 */
package hometabs

typealias WindowConfigAdjustable = screens.BottomNavFragment
