/*
 * Gives Room access to the suggestion table. Rows go in or are updated as GenericSuggestionEntity.
 * They are removed by type, by id or all at once, and read back whole or by type. An insert with a
 * clashing key replaces the stored row.
 */
package hurb.com.network.suggestion.local.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface SuggestionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBusSuggestion(vararg list: GenericSuggestionEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateBusSuggestion(vararg list: GenericSuggestionEntity)

    @Query("DELETE FROM suggestion WHERE suggestion_type = :suggestionType")
    fun deleteAllSuggestionsByType(suggestionType: String)

    @Query("DELETE FROM suggestion")
    fun deleteAllSuggestions()

    @Query("DELETE FROM suggestion WHERE suggestion_id = :id")
    fun deleteSuggestionById(id: Int)

    /**
     * Returns rows in no set order, unlike the by-type query, which sorts by suggestion_id from
     * highest to lowest.
     */
    @Query("SELECT * FROM suggestion")
    fun getAllSuggestion(): List<GenericSuggestionEntity>?

    @Query("SELECT * FROM suggestion WHERE suggestion_type = :suggestionType ORDER BY suggestion_id DESC")
    fun getAllSuggestionByType(suggestionType: String): List<GenericSuggestionEntity>?
}
