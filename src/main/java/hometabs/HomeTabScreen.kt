/*
 * Gives screens.SuggestionOpener the name HomeTabScreen in hometabs.
 */
package hometabs

typealias HomeTabScreen = screens.SuggestionOpener
