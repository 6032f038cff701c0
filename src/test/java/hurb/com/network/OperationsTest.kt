/*
 * Builds one instance of each listed Apollo operation and checks its id, its document, the
 * variables it writes and a response round trip. sample and value walk the compiled selection tree
 * to build a JSON-like map, and merge folds fragment fields into it. The map is parsed and
 * composed back through the operation, and both sides are compared after normal flattens their
 * numbers.
 */
package hurb.com.network

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.EnumType
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.composeJsonResponse
import com.apollographql.apollo3.api.json.buildJsonMap
import com.apollographql.apollo3.api.json.buildJsonString
import com.apollographql.apollo3.api.json.writeAny
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.variables
import hurb.com.network.type.*
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Each operation's id, document, variables, compiled selections and response adapter agree: the
 * id is the document's sha256, the variables written are the ones the document declares, and a
 * response built from the compiled selections (once with every field, once with every nullable
 * leaf null) parses through the operation's adapter and writes back unchanged.
 */
class OperationsTest {
  /**
   * Shared inputs reused across the operations below; most optionals are present, so their nested
   * input values get written.
   */
  private val l10n = InputL10n("br", Optional.present("pt-BR"), Optional.present("BRL"))
  private val term = Optional.present(SearchInputTermFilter(listOf("a"), SearchFilterOperator.OR))
  private val interval = Optional.present(SearchInputIntervalFilter(1.0, 2.0))
  private val pagination = Optional.present(SearchInputPagination(Optional.present(1), Optional.present(20),
      Optional.present(SearchInputSort.values().first()), Optional.present(SearchInputSortOrder.ASC)))
  private val promotion = Optional.present(InputPromotion(Optional.present(1), Optional.present(2), Optional.present("app")))
  private val rooms = Optional.present(listOf(SearchInputRooms(2, listOf(5))))

  /**
   * Arguments passed as Optional.Absent are left out of the written variables, which the subset
   * check below allows.
   */
  private val operations: List<Operation<*>> = listOf(
      CmsShowcaseQuery("home", "home", "br", "pt-BR", ShowcasePlatformTypes.APP_MOBILE),
      LoyaltyCardQuery(),
      OfferBySkuQuery("sku", false, l10n),
      OrderGenerateInstallmentPixMutation("order", 1),
      PosContentsQuery(ContentPlatformTypes.APP_MOBILE, l10n),
      PriceBySkuQuery(listOf("sku"), Optional.present(1), Optional.Absent, true, false, l10n),
      PriceBySkuWithProductTagBySkuQuery(listOf("sku"), Optional.Absent, Optional.present(2), true, false, l10n),
      PriceBySkuWithReviewBySkuQuery(listOf("sku"), Optional.present(1), Optional.present(2), true, false, l10n),
      PriceBySkuWithReviewBySkuWithProductTagBySkuQuery(listOf("sku"), Optional.present(1), Optional.present(2), true, false, l10n),
      ProductTagBySkuQuery(listOf("sku")),
      ReviewBySkuQuery(listOf("sku"), l10n),
      SearchByCoordinatesQuery(SearchInputCoordinates(-22.9, -43.2), Optional.present(10),
          Optional.present(SearchInputFilters(cities = term, priceInterval = interval, sku = term)), pagination,
          Optional.present(l10n), Optional.present("2025-01-01"), Optional.present("2025-01-02"), rooms, promotion),
      SearchHotelQuery("rio", Optional.present(SearchHotelInputFilters(stars = term, priceInterval = interval)), pagination,
          Optional.present(l10n), Optional.present(InputUserContext(Optional.present(UserDevice.values().first()),
          Optional.present(InputCoordinates(-22.9, -43.2)))), Optional.Absent, Optional.Absent,
          Optional.present(listOf(VisibilityType.values().first())), Optional.present(SearchType.OPEN_SEARCH), rooms, promotion),
      SearchPackageQuery("rio", Optional.present(SearchPackageInputFilters(periodType = term, priceInterval = interval)),
          pagination, Optional.Absent, Optional.Absent, Optional.present(l10n)),
      SearchTicketQuery("rio", Optional.present(SearchTicketInputFilters(destinations = term, priceInterval = interval)),
          pagination, Optional.Absent, Optional.Absent, Optional.present(l10n)),
      SuggestionsFeaturedQuery(5, SuggestionProductType.HOTEL, l10n),
      SuggestionsQuery("rio", Optional.present(5), Optional.present(SuggestionProductType.HOTEL),
          Optional.present(listOf(SuggestionVisibilityType.values().first())), l10n),
      SuggestionsTicketQuery("rio", Optional.present(5), Optional.Absent, l10n),
      TicketAvailabilityBySkuQuery("sku", "2025-01-01", 2, Optional.present(1), Optional.present("5"), l10n),
      TicketBySkuQuery("sku", l10n),
      TicketCalendarBySkuQuery("sku", Optional.present("2025-01-01"), Optional.Absent, 2, Optional.Absent,
          Optional.present(listOf(5)), l10n),
      WeatherForecastQuery("Rio", "RJ", "BR", InputWeatherForecastDateRange("2025-01-01", "2025-01-07"), l10n),
  )

  @Test
  fun operationsAgreeWithTheirDocumentsAndAdapters() {
    for (operation in operations) {
      val name = operation.name()
      val document = operation.document()
      // Hex-encodes the SHA-256 of the document's UTF-8 bytes, two lowercase digits per byte.
      val sha = MessageDigest.getInstance("SHA-256").digest(document.toByteArray()).joinToString("") { "%02x".format(it) }
      // The operation name is the assertion message, so a failure names the operation.
      assertEquals(name, sha, operation.id())
      // Each document starts with its keyword followed by the operation's name.
      assertTrue(name, document.startsWith("query $name") || document.startsWith("mutation $name"))

      // Reads the declarations from the text before the first brace. For "query Q($sku: String!,
      // $n: Int) {" this maps sku to String! and n to Int.
      val declared = Regex("""\$(\w+): *([^,)]+)""").findAll(document.substringBefore('{'))
          .associate { it.groupValues[1] to it.groupValues[2].trim() }
      val written = operation.variables(CustomScalarAdapters.Empty).valueMap.keys
      // Every written variable must be declared; absent optionals may be missing from the written
      // set.
      assertTrue("$name writes $written, declares ${declared.keys}", declared.keys.containsAll(written))
      // Every declared non-null variable, whose type ends in !, must be written.
      assertTrue(name, written.containsAll(declared.filterValues { it.endsWith("!") }.keys))

      // The true pass fills every field; the false pass makes nullable leaves null while still
      // building non-null fields, lists and objects.
      for (full in listOf(true, false)) {
        // The root has no typename, so fragments directly under it are skipped.
        val data = sample(operation.rootField().selections, null, full, document)
        val json = buildJsonString { writeAny(mapOf("data" to data)) }
        val response = operation.parseJsonResponse(json)
        assertNotNull("$name: $json", response.data)
        @Suppress("UNCHECKED_CAST")
        val back = buildJsonMap { (operation as Operation<Operation.Data>).composeJsonResponse(this, response.data!!) }
        assertEquals(name, normal(mapOf("data" to data)), normal(back))
      }
    }
  }

  /** A response object for [selections]: every field present when [full], else nullable leaves null. */
  private fun sample(selections: List<CompiledSelection>, typename: String?, full: Boolean, document: String): Map<String, Any?> {
    // LinkedHashMap keeps the fields in selection order.
    val out = LinkedHashMap<String, Any?>()
    for (selection in selections) {
      if (selection is CompiledFragment) {
        // A fragment applies when the current typename is among its possible types or equals its
        // type condition; its fields are then merged into the object built so far.
        if (typename in selection.possibleTypes || typename == selection.typeCondition) merge(out, sample(selection.selections, typename, full, document))
        continue
      }
      val field = selection as CompiledField
      // Each compiled field name must appear somewhere in the document text.
      assertTrue(field.name, document.contains(field.name))
      // __typename gets the type chosen by the parent, so fragment matching and the written
      // response agree.
      out[field.responseName] = if (field.name == "__typename") typename else value(field, field.type, full, document)
    }
    return out
  }

  private fun value(field: CompiledField, type: CompiledType, full: Boolean, document: String, notNull: Boolean = false): Any? = when {
    // Unwraps the non-null wrapper and passes notNull on, so the inner type is never set to null.
    type is CompiledNotNullType -> value(field, type.ofType, full, document, true)
    // In the sparse pass only nullable leaves become null; a nullable list or object is still
    // built.
    !notNull && !full && type !is CompiledListType && field.selections.isEmpty() -> null
    // Lists get a single element built from the item type.
    type is CompiledListType -> listOf(value(field, type.ofType, full, document))
    field.selections.isNotEmpty() -> {
      val fragment = field.selections.filterIsInstance<CompiledFragment>().firstOrNull()
      // The object's typename is the first possible type of its first fragment, else that
      // fragment's type condition, else the field's own leaf type name.
      sample(field.selections, fragment?.possibleTypes?.firstOrNull() ?: fragment?.typeCondition ?: type.leafType().name, full, document)
    }
    // Enums take their first declared value.
    type is EnumType -> type.values.first()
    else -> when (type.leafType().name) { "Int" -> 1; "Float" -> 1.5; "Boolean" -> true; "String", "ID" -> "x"; else -> "1" }
  }

  @Suppress("UNCHECKED_CAST")
  private fun merge(into: MutableMap<String, Any?>, from: Map<String, Any?>) {
    for ((key, value) in from) {
      val old = into[key]
      into[key] = when {
        // Nested objects merge recursively into a copy, so the earlier map is left unchanged.
        old is Map<*, *> && value is Map<*, *> -> LinkedHashMap(old as Map<String, Any?>).also { merge(it, value as Map<String, Any?>) }
        // Lists merge element by element, and zip stops at the shorter list. Elements that are not
        // both maps take the later value.
        old is List<*> && value is List<*> -> old.zip(value) { a, b ->
          if (a is Map<*, *> && b is Map<*, *>) LinkedHashMap(a as Map<String, Any?>).also { merge(it, b as Map<String, Any?>) } else b
        }
        else -> value
      }
    }
  }

  /** Numbers and numeric strings compare by value, since custom scalars may be read either way. */
  private fun normal(value: Any?): Any? = when (value) {
    is Map<*, *> -> value.mapValues { normal(it.value) }
    is List<*> -> value.map { normal(it) }
    is Number -> value.toDouble()
    is String -> value.toDoubleOrNull() ?: value
    else -> value
  }
}
