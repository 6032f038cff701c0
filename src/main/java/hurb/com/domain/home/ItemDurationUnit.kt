/*
 * Two duration units, each given a raw string equal to its name.
 */
package hurb.com.domain.home

enum class ItemDurationUnit(rawValue: String) {
    HOUR("HOUR"),
    DAY("DAY")
}
