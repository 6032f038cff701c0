package hurb.com.domain.home

/**
 * The product a home card shows; value doubles as the card's view type, so 0 stays free for
 * "unknown".
 */
enum class ProductType(val value: Int) {
    Hotel(1),
    Package(2),
    Ticket(3),
    Campaign(4)
}
