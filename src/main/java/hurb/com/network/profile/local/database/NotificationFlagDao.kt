/*
 * Room DAO for notification_flag rows: it observes rows by type, deletes billet-expiring rows and
 * inserts rows, replacing any row that has the same id.
 */
package hurb.com.network.profile.local.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NotificationFlagDao {

    /**
     * Room re-emits the list whenever the table changes; it is empty when no row matches.
     */
    @Query("SELECT * FROM notification_flag WHERE type = :type")
    fun getBilletExpiringNotification(type: String): LiveData<List<NotificationFlagEntity>>

    /**
     * The constant is inlined into the SQL at compile time, so this removes every billet_expiring
     * row whatever type callers query.
     */
    @Query("DELETE FROM notification_flag WHERE id IN (SELECT id FROM notification_flag WHERE type = '${NotificationFlagEntity.BILLET_EXPIRING_FLAG}')")
    fun deleteBilletExpiringNotification()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBilletExpiringNotification(entity: NotificationFlagEntity)

}
