package hurb.com.network.profile.local.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * count is how many times the item was viewed since its last frequency push: the most viewed item
 * is the one pushed, its count then goes back to 0 and the other candidates lose one view.
 */
@Dao
interface LastViewedDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(lastViewed: LastViewedEntity)

    @Update
    fun updateLastViewed(lastViewed: LastViewedEntity)

    @Delete
    fun delete(lastViewed: LastViewedEntity)

    @Query("DELETE FROM last_viewed_items")
    fun deleteAllLastViewed()

    @Query("DELETE FROM last_viewed_items WHERE sku = :sku")
    fun deleteLastViewedBySku(sku: String)

    @Query("SELECT * FROM last_viewed_items ORDER BY createdAt DESC")
    fun getLastViewedItems(): List<LastViewedEntity>?

    @Query("SELECT * FROM last_viewed_items WHERE sku = :hotelId")
    fun getLastViewed(hotelId: String): LastViewedEntity

    @Query("SELECT COUNT(sku) FROM last_viewed_items WHERE sku = :hotelId")
    fun hasItem(hotelId: String): Int

    @Query("SELECT count FROM last_viewed_items WHERE sku = :sku")
    fun getLastViewedCountBySku(sku: String): Int?

    @Query("SELECT * FROM last_viewed_items WHERE count > 0 ORDER BY count DESC, createdAt DESC LIMIT 1")
    fun getItemToSendNotification(): LastViewedEntity?

    @Query("SELECT sku FROM last_viewed_items WHERE count > 0")
    fun getPossiblesSkusToSendNotification(): List<String>?

    @Query("UPDATE last_viewed_items SET count = 0 WHERE sku = :sku")
    fun cleanCountBySku(sku: String)

    @Query("UPDATE last_viewed_items SET count = count - 1 WHERE sku IN (:skusList)")
    fun updateCountFromPossiblesItemsToSendNotification(skusList: List<String>)
}
