package hurb.com.network.profile.local.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import hurb.com.domain.profile.model.NotificationFlag
import java.io.Serializable

@Entity(tableName = "notification_flag")
data class NotificationFlagEntity (
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    var type: String,
    var date: String
) : Serializable {

    fun toNotificationFlag() = NotificationFlag(id, type, date)

    companion object {

        // Must be const so the DAO's query annotation can embed it.
        const val BILLET_EXPIRING_FLAG = "billet_expiring"

    }

}
