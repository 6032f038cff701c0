/*
 * Ticket types keyed by a string value, some with a resource key; fromValue returns null for
 * unmatched strings.
 */
package app.constants

enum class TicketType(val value: String, val resourceKey: String?) {
    UN_KNOW("unknow", null),
    ID("id", null),
    E_VOUCHER("e-voucher", "tickets_e_voucher"),
    PRINTED("printed", "tickets_printed");


    companion object {
        fun fromValue(value: String) = values().find { it.value == value }
    }
}
