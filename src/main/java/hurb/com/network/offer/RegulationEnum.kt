/*
 * Enumerates the regulation sections. Each constant carries a fixed title key string that the enum
 * itself never resolves.
 */
package hurb.com.network.offer

enum class RegulationEnum(val titleId: String) {
    POST_PURCHASE("regulation_post_purchase_title"),
    CONFIRMATION("regulation_confirmation_title"),
    FINES("regulation_fines_title"),
    TAX("regulation_tax_title"),
    PAYMENT_METHODS("regulation_payment_methods_title"),
    VALIDITY("regulation_validity_title"),
    GROUPS("regulation_groups_title"),
    CHILDREN("regulation_children_title"),
    DOCUMENTATION("regulation_documentation_title")
}
