/*
 * Room entity holding a billet reminder keyed by order id, with a factory that copies a domain
 * BilletReminder into a row.
 */
package hurb.com.network.profile.local.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import hurb.com.domain.profile.model.BilletReminder

import java.io.Serializable

/**
 * No table name is given, so Room uses the class name, and dueDate is stored in column due_date.
 */
@Entity
class BilletReminderEntity(
  @androidx.annotation.NonNull
  @PrimaryKey val orderId: String,
  @ColumnInfo(name = "due_date") val dueDate: String?,
  var place: String?,
) : Serializable {

  companion object {
    fun fromBilletReminder(billetReminder: BilletReminder): BilletReminderEntity {
      return BilletReminderEntity(billetReminder.orderId, billetReminder.dueDate, billetReminder.place)
    }
  }

}
