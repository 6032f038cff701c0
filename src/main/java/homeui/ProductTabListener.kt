/*
 * Gives screens.SuggestionOpener the name ProductTabListener in homeui.
 */
package homeui

typealias ProductTabListener = screens.SuggestionOpener
