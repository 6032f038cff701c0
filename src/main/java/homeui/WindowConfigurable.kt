/*
 * Gives screens.WindowConfigurable the same name inside the homeui package.
 */
package homeui

typealias WindowConfigurable = screens.WindowConfigurable
