package hurb.com.network.profile.local.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BilletReminderItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(reminder: BilletReminderEntity)

    @Delete
    fun delete(reminder: BilletReminderEntity)

    /**
     * Reminders whose due date falls on the given day, whatever the time part.
     */
    @Query("SELECT * FROM BilletReminderEntity where date(due_date) = date(:date)")
    fun getAllSync(date: String): List<BilletReminderEntity>
}
