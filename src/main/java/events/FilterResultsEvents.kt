/*
 * Lets code in events use messaging.UnifiedItemsChannel as FilterResultsEvents.
 */
package events

typealias FilterResultsEvents = messaging.UnifiedItemsChannel
