/*
 * Exposes screens.WindowConfigurable under the ui package as the same interface.
 */
package ui

typealias WindowConfigurable = screens.WindowConfigurable
