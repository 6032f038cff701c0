/*
 * Room access to favorite_items: upserts by sku, a count check for one sku, lists sorted newest
 * first by createdAt, an inclusive createdAt range lookup, and deletion of one row or all rows.
 */
package hurb.com.network.profile.local.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FavoriteDao {
  /**
   * REPLACE swaps out any row that has the same sku, so saving a favorite again overwrites all of
   * its stored fields.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insert(vararg favorite: FavoriteEntity)

  /**
   * 0 when no row has this sku.
   */
  @Query("SELECT COUNT(sku) FROM favorite_items WHERE sku = :sku")
  fun isFavorited(sku: String): Int?

  @Query("SELECT * FROM favorite_items ORDER BY createdAt DESC")
  fun getAllFavorites(): List<FavoriteEntity>?

  @Query("SELECT * FROM favorite_items WHERE productType = :productType ORDER BY createdAt DESC")
  fun getAllFavoritesByType(productType: String): List<FavoriteEntity>?

  @Query("SELECT * FROM favorite_items WHERE createdAt BETWEEN :thirtyDaysAgo AND :today")
  fun getFavoritedItemsInLast30Days(thirtyDaysAgo: Long, today: Long): List<FavoriteEntity>

  /**
   * Room matches the row by its primary key sku, so the other fields need not equal the stored
   * values.
   */
  @Delete
  fun delete(favorite: FavoriteEntity)

  @Query("DELETE FROM favorite_items")
  fun deleteAllFavorites()
}
