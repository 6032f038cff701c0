package hurb.com.network.profile.local.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FavoriteDao {
  /**
   * REPLACE overwrites the whole existing row for a sku, including createdAt and count.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insert(vararg favorite: FavoriteEntity)

  /**
   * Returns null when no row has this sku.
   */
  @Query("SELECT sku FROM favorites WHERE sku = :sku")
  fun isFavorited(sku: String): Int?

  @Query("SELECT * FROM favorites")
  fun getAllFavorites(): List<FavoriteEntity>?

  @Query("SELECT * FROM favorites WHERE productType =:productType ORDER BY createdAt DESC")
  fun getAllFavoritesByType(productType: String): List<FavoriteEntity>?

  @Query("SELECT * FROM favorites WHERE createdAt BETWEEN :from AND :to ORDER BY createdAt ASC")
  fun getFavoritedItemsInLast30Days(from: Long, to: Long): List<FavoriteEntity>

  /**
   * Room matches the row to delete by primary key (sku) only.
   */
  @Delete
  fun delete(favorite: FavoriteEntity)

  @Query("DELETE FROM favorites")
  fun deleteAllFavorites()
}
