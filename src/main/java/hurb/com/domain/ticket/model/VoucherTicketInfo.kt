/*
 * Groups voucher ticket details with answers to its questions.
 */
package hurb.com.domain.ticket.model

import java.util.TreeMap

/**
 * Only the question map lacks a default. TreeMap keeps it sorted by key, and a null key throws
 * under natural ordering.
 */
data class VoucherTicketInfo(
  val ticketName: String? = null,
  val ticketCustomerName: String? = null,
  val ticketCustomerDocument: String? = null,
  val ticketDate: String? = null,
  val ticketHour: String? = null,
  val ticketQuestionMap: TreeMap<String?, String?>
)
