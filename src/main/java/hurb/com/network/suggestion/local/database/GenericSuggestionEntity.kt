/*
 * Maps suggestions to and from the Room table named suggestion. fromGenericSuggestion builds a row
 * from the domain model for writing, and toGenericSuggestion rebuilds the domain model from a
 * stored row. Every other field is copied unchanged in both directions.
 */
package hurb.com.network.suggestion.local.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import hurb.com.domain.suggestion.model.GenericSuggestion
import java.io.Serializable

/**
 * Each ColumnInfo name is the stored column name, so renaming a Kotlin property keeps the schema,
 * while changing a name attribute changes the table layout.
 */
@Entity(tableName = "suggestion")
data class GenericSuggestionEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "suggestion_id") var id: Int,
    @ColumnInfo(name = "suggestion_text") var text: String,
    @ColumnInfo(name = "suggestion_type") var suggestionType: String,
    @ColumnInfo(name = "suggestion_category") var category: String? = null,
    @ColumnInfo(name = "suggestion_filter") var filter: String? = null,
    @ColumnInfo(name = "suggestion_sku") var sku: String? = null,
    @ColumnInfo(name = "suggestion_updatedAt") var updatedAt: Long? = null,
    @ColumnInfo(name = "suggestion_lat") var lat: Double? = null,
    @ColumnInfo(name = "suggestion_lng") var lng: Double? = null,
    @ColumnInfo(name = "suggestion_distance") var distance: String? = null,
    @ColumnInfo(name = "suggestion_checkin") var checkin: String? = null,
    @ColumnInfo(name = "suggestion_checkout") var checkout: String? = null,
    @ColumnInfo(name = "suggestion_guest") var guest: Int? = null,
    @ColumnInfo(name = "suggestion_adults") var adults: Int? = null,
    @ColumnInfo(name = "suggestion_children") var children: Int? = null,
    @ColumnInfo(name = "suggestion_children_age") var childrenAge: String? = null,
    @ColumnInfo(name = "suggestion_rooms") var rooms: Int? = null,
) : Serializable {
    /**
     * Arguments are passed by position, so their order must match the GenericSuggestion
     * constructor. Several neighbouring fields share a type, such as String? or Int?, so a wrong
     * order would still compile and silently swap values.
     */
    fun toGenericSuggestion() = GenericSuggestion(
        id,
        text,
        suggestionType,
        category,
        filter,
        sku,
        updatedAt,
        lat,
        lng,
        distance,
        checkin,
        checkout,
        guest,
        adults,
        children,
        childrenAge,
        rooms
    )

    companion object {
        // The model's own id is dropped and fixed at 0, which Room treats as unset for an
        // autoGenerate key, so an insert gets a newly generated id.
        fun fromGenericSuggestion(
            suggestionModel: GenericSuggestion
        ) = GenericSuggestionEntity(
            id = 0, // auto increment
            text = suggestionModel.text,
            suggestionType = suggestionModel.suggestionType,
            category = suggestionModel.category,
            filter = suggestionModel.filter,
            sku = suggestionModel.sku,
            updatedAt = suggestionModel.updatedAt,
            lat = suggestionModel.lat,
            lng = suggestionModel.lng,
            distance = suggestionModel.distance,
            checkin = suggestionModel.checkin,
            checkout = suggestionModel.checkout,
            guest = suggestionModel.guest,
            adults = suggestionModel.adults,
            children = suggestionModel.children,
            childrenAge = suggestionModel.childrenAge,
            rooms = suggestionModel.rooms
        )
    }
}
