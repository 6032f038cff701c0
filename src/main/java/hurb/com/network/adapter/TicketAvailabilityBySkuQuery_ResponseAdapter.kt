/*
 * Converts the JSON response of the ticket availability query into TicketAvailabilityBySkuQuery
 * model objects and back, with one Adapter object per response type. Each fromJson keeps a
 * nullable local per key, loops on reader.selectName over its RESPONSE_NAMES, hands each value to
 * a scalar adapter or a sibling adapter, and builds the model after the loop. Nesting comes from
 * wrapping a child adapter in obj(), list() and nullable(), so parsing descends from Data into
 * options, rates, prices, policies and addresses. Each toJson writes every key in RESPONSE_NAMES
 * order, nulls included. The only fields are fixed name lists, so no state is shared between
 * calls.
 */
package hurb.com.network.adapter

import hurb.com.network.TicketAvailabilityBySkuQuery
import hurb.com.network.type.TicketDurationUnit
import hurb.com.network.type.adapter.TicketDurationUnit_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds the adapters as nested objects, and each parent refers to its children by name. For
 * example TicketAvailabilityBySku calls Option, Option calls Rate, and Rate calls Price2 and
 * PriceDetails. Adding a field to one model type means changing four places together: its
 * RESPONSE_NAMES, its when branches, its constructor call and its toJson.
 */
object TicketAvailabilityBySkuQuery_ResponseAdapter {
  /**
   * Adapter for the query's data object. Its one field is the availability result, which may be
   * absent or null, so a response with no result still parses to a Data instance instead of
   * throwing.
   */
  object Data : Adapter<TicketAvailabilityBySkuQuery.Data> {
    /**
     * selectName returns positions in this list, and the when branch below expects the single name
     * at index 0. The list and the branch numbers must change together.
     */
    val RESPONSE_NAMES = listOf("ticketAvailabilityBySku")

    /**
     * Reads the keys of the data object one at a time. selectName skips any key that is not in
     * RESPONSE_NAMES and, once the object has no keys left, returns a value that no numbered
     * branch matches, so the else branch ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.Data {
      // Stays null if the key never appears, and is also null when the key holds JSON null,
      // because the adapter below is wrapped in nullable().
      var ticketAvailabilityBySku: TicketAvailabilityBySkuQuery.TicketAvailabilityBySku? = null

      // Runs once for each matched key. The loop leaves only through the else branch, so an
      // exception from any nested adapter ends parsing of the whole response.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() checks for a JSON null before it delegates. obj() opens and closes the
          // nested JSON object around TicketAvailabilityBySku.fromJson, which itself reads only
          // the keys inside. If the key is repeated, the later object replaces the earlier one.
          0 -> ticketAvailabilityBySku = TicketAvailabilityBySku.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here. For input {} the loop ends at once and Data is built with
      // ticketAvailabilityBySku = null rather than failing.
      return TicketAvailabilityBySkuQuery.Data(
        ticketAvailabilityBySku = ticketAvailabilityBySku
      )
    }

    /**
     * Writes the key and its value but no braces of its own, in the same way the nested adapters
     * below rely on obj() to open and close their objects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.Data) {
      writer.name("ticketAvailabilityBySku")
      // A null result is written as an explicit JSON null instead of leaving the key out, so
      // reading the output back through fromJson gives the same null.
      TicketAvailabilityBySku.obj().nullable().toJson(writer, customScalarAdapters, value.ticketAvailabilityBySku)
    }
  }

  /**
   * Adapter for the main result object. It mixes required fields, which end in !! in the
   * constructor call, with optional ones. Every other adapter in this file is reached through this
   * one, directly or through its children.
   */
  object TicketAvailabilityBySku : Adapter<TicketAvailabilityBySkuQuery.TicketAvailabilityBySku> {
    /**
     * Twenty-one names, at indices 0 to 20 in the when below. For example index 11 is highlights
     * and index 20 is isSellableWithoutPassengers. Inserting a name in the middle shifts every
     * later index, so all the later branch numbers would have to be renumbered with it or values
     * would land in the wrong locals.
     */
    val RESPONSE_NAMES = listOf("sku", "name", "description", "locale", "multimedias", "ageBands", "price", "options", "duration", "schedule", "features", "highlights", "voucherType", "importantInfos", "summary", "url", "destination", "meetingPoints", "attractionAddresses", "pickUps", "isSellableWithoutPassengers")

    /**
     * Each local mirrors one entry of RESPONSE_NAMES. Some are read with non-nullable adapters,
     * such as StringAdapter and list, and others with nullable ones. The choice decides whether a
     * JSON null is accepted for that key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.TicketAvailabilityBySku {
      // sku is typed Any? because AnyAdapter returns whatever JSON value it finds, with no fixed
      // scalar type.
      var sku: Any? = null
      // name, description and locale are required. If one of them is still null after the loop,
      // the constructor call fails at its !!.
      var name: String? = null
      var description: String? = null
      var locale: String? = null
      // A list local is filled in one step when its key is read, not element by element. An empty
      // JSON array gives an empty list, which passes the !! check below, while an absent key
      // leaves null and fails there.
      var multimedias: List<TicketAvailabilityBySkuQuery.Multimedia>? = null
      var ageBands: List<TicketAvailabilityBySkuQuery.AgeBand>? = null
      // price is a single object read without nullable(). A JSON null under this key therefore
      // fails while it is being read, before the !! below is reached.
      var price: TicketAvailabilityBySkuQuery.Price? = null
      var options: List<TicketAvailabilityBySkuQuery.Option>? = null
      // duration, schedule and features are optional objects. Each may be absent or null, and the
      // constructor call passes them without !!.
      var duration: TicketAvailabilityBySkuQuery.Duration? = null
      var schedule: TicketAvailabilityBySkuQuery.Schedule? = null
      var features: TicketAvailabilityBySkuQuery.Features? = null
      var highlights: List<String>? = null
      var voucherType: String? = null
      var importantInfos: List<String>? = null
      var summary: String? = null
      var url: String? = null
      var destination: TicketAvailabilityBySkuQuery.Destination? = null
      var meetingPoints: List<TicketAvailabilityBySkuQuery.MeetingPoint>? = null
      var attractionAddresses: List<TicketAvailabilityBySkuQuery.AttractionAddress>? = null
      var pickUps: List<TicketAvailabilityBySkuQuery.PickUp>? = null
      // Declared as Boolean? only so the local can start as null before its key is read. The
      // constructor receives the non-null value through !!, so a response without this flag fails
      // to parse.
      var isSellableWithoutPassengers: Boolean? = null

      // Keys may arrive in any order. Each selectName call matches the next key against the names
      // list, and the matching branch stores the value in its local. A key sent twice keeps the
      // value it was given last.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps the raw JSON value as it stands. Any code that needs a String or a
          // number from sku has to check the type first.
          0 -> sku = AnyAdapter.fromJson(reader, customScalarAdapters)
          // name, description and locale share one adapter, so a change in how one of these
          // strings is read has to be made on all three lines and on the matching lines in toJson.
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> locale = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj().list() reads a JSON array in which each element is a Multimedia object. Without
          // nullable(), the array itself must be present and not null, and every element must be
          // an object.
          4 -> multimedias = Multimedia.obj().list().fromJson(reader, customScalarAdapters)
          5 -> ageBands = AgeBand.obj().list().fromJson(reader, customScalarAdapters)
          // This Price adapter fills only the top-level price. Option and Rate read their prices
          // through Price1 and Price2, which have the same four keys but build different types.
          6 -> price = Price.obj().fromJson(reader, customScalarAdapters)
          // Each option element goes through Option.fromJson. That method reads the option's rates
          // and, through them, the prices, price breakdowns and policies of each rate.
          7 -> options = Option.obj().list().fromJson(reader, customScalarAdapters)
          8 -> duration = Duration.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> schedule = Schedule.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> features = Features.obj().nullable().fromJson(reader, customScalarAdapters)
          // highlights and importantInfos are lists of non-null strings. A null element inside
          // either list goes through StringAdapter like any other element.
          11 -> highlights = StringAdapter.list().fromJson(reader, customScalarAdapters)
          // voucherType, summary and url use NullableStringAdapter. They accept JSON null, where
          // name, description and locale use StringAdapter and do not.
          12 -> voucherType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // importantInfos is required like highlights. An empty array is accepted and gives an
          // empty list.
          13 -> importantInfos = StringAdapter.list().fromJson(reader, customScalarAdapters)
          14 -> summary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // destination is nested three levels deep. Destination reads Country, State and City,
          // and each of those is also optional.
          16 -> destination = Destination.obj().nullable().fromJson(reader, customScalarAdapters)
          // list().nullable() puts the null check outside the list. The whole array may be null or
          // absent, but once an array is present each element goes through MeetingPoint as an
          // object.
          17 -> meetingPoints = MeetingPoint.obj().list().nullable().fromJson(reader, customScalarAdapters)
          18 -> attractionAddresses = AttractionAddress.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // PickUp has the same eight keys as MeetingPoint and AttractionAddress, but it builds
          // its own type and has Destination3 inside.
          19 -> pickUps = PickUp.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // BooleanAdapter is not the nullable form. The flag is expected as a real boolean
          // whenever the key is present.
          20 -> isSellableWithoutPassengers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The result is built from the locals once the loop ends. A required key that was not seen
      // fails at its !!.
      return TicketAvailabilityBySkuQuery.TicketAvailabilityBySku(
        sku = sku!!,
        name = name!!,
        description = description!!,
        locale = locale!!,
        multimedias = multimedias!!,
        ageBands = ageBands!!,
        price = price!!,
        options = options!!,
        duration = duration,
        schedule = schedule,
        features = features,
        highlights = highlights!!,
        voucherType = voucherType,
        importantInfos = importantInfos!!,
        summary = summary,
        url = url,
        destination = destination,
        meetingPoints = meetingPoints,
        attractionAddresses = attractionAddresses,
        pickUps = pickUps,
        isSellableWithoutPassengers = isSellableWithoutPassengers!!
      )
    }

    /**
     * Writes the 21 keys in the same order as RESPONSE_NAMES, each through the same adapter chain
     * that fromJson used for it. Keeping the two methods paired key for key is what lets output
     * written here be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.TicketAvailabilityBySku) {
      writer.name("sku")
      // AnyAdapter writes back whatever value sku holds, the same way fromJson read it.
      AnyAdapter.toJson(writer, customScalarAdapters, value.sku)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("locale")
      StringAdapter.toJson(writer, customScalarAdapters, value.locale)
      writer.name("multimedias")
      Multimedia.obj().list().toJson(writer, customScalarAdapters, value.multimedias)
      writer.name("ageBands")
      AgeBand.obj().list().toJson(writer, customScalarAdapters, value.ageBands)
      writer.name("price")
      // price has no nullable() when written either, which matches the non-null value fromJson
      // produced with price!!.
      Price.obj().toJson(writer, customScalarAdapters, value.price)
      writer.name("options")
      Option.obj().list().toJson(writer, customScalarAdapters, value.options)
      writer.name("duration")
      // For an optional value, nullable() writes JSON null when the value is null and calls
      // Duration.toJson only when it is not.
      Duration.obj().nullable().toJson(writer, customScalarAdapters, value.duration)
      writer.name("schedule")
      Schedule.obj().nullable().toJson(writer, customScalarAdapters, value.schedule)
      writer.name("features")
      Features.obj().nullable().toJson(writer, customScalarAdapters, value.features)
      writer.name("highlights")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.highlights)
      writer.name("voucherType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.voucherType)
      writer.name("importantInfos")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.importantInfos)
      writer.name("summary")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.summary)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("destination")
      Destination.obj().nullable().toJson(writer, customScalarAdapters, value.destination)
      writer.name("meetingPoints")
      // The nullable() outer layer writes JSON null for a missing list. A present list is written
      // as an array of objects, with one MeetingPoint.toJson call for each element.
      MeetingPoint.obj().list().nullable().toJson(writer, customScalarAdapters, value.meetingPoints)
      writer.name("attractionAddresses")
      AttractionAddress.obj().list().nullable().toJson(writer, customScalarAdapters, value.attractionAddresses)
      writer.name("pickUps")
      PickUp.obj().list().nullable().toJson(writer, customScalarAdapters, value.pickUps)
      writer.name("isSellableWithoutPassengers")
      // This is the last key. The closing brace is written by the obj() wrapper that Data used
      // around this adapter.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSellableWithoutPassengers)
    }
  }

  /**
   * Adapter for one multimedia entry. It has a single url field, read with StringAdapter, which is
   * not nullable.
   */
  object Multimedia : Adapter<TicketAvailabilityBySkuQuery.Multimedia> {
    /**
     * A single name, at index 0.
     */
    val RESPONSE_NAMES = listOf("url")

    /**
     * Reads one element of the multimedias array. The list adapter calls this once for each
     * element, and obj() has already opened that element's object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.Multimedia {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An element {} with no url fails here at the !!, and that failure stops parsing of the
      // whole list and of the response around it.
      return TicketAvailabilityBySkuQuery.Multimedia(
        url = url!!
      )
    }

    /**
     * Writes the single url key inside the object that obj() opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.Multimedia) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Adapter for each element of the top-level ageBands list. It has three string fields and no
   * price. The priced form is AgeBand1, which sits under a rate's PriceDetails.
   */
  object AgeBand : Adapter<TicketAvailabilityBySkuQuery.AgeBand> {
    /**
     * The indices are 0 for paxType, 1 for ageFrom and 2 for ageTo, matching the branches below.
     */
    val RESPONSE_NAMES = listOf("paxType", "ageFrom", "ageTo")

    /**
     * Three fields at indices 0 to 2. A missing key fails at its !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.AgeBand {
      var paxType: String? = null
      var ageFrom: String? = null
      var ageTo: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // All three fields use the same non-nullable StringAdapter, so a JSON null under any of
          // them fails while it is read.
          0 -> paxType = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ageFrom = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ageTo = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketAvailabilityBySkuQuery.AgeBand(
        paxType = paxType!!,
        ageFrom = ageFrom!!,
        ageTo = ageTo!!
      )
    }

    /**
     * Writes the three strings in list order. All three are required, so no nullable() appears.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.AgeBand) {
      writer.name("paxType")
      StringAdapter.toJson(writer, customScalarAdapters, value.paxType)
      writer.name("ageFrom")
      StringAdapter.toJson(writer, customScalarAdapters, value.ageFrom)
      writer.name("ageTo")
      StringAdapter.toJson(writer, customScalarAdapters, value.ageTo)
    }
  }

  /**
   * Adapter for the price at the top level of the result. All four keys are required.
   */
  object Price : Adapter<TicketAvailabilityBySkuQuery.Price> {
    /**
     * The same four names appear in Price1 and Price2, but each object owns its own list, so
     * changing this one does not change the others.
     */
    val RESPONSE_NAMES = listOf("amount", "currency", "originalAmount", "originalCurrency")

    /**
     * amount and originalAmount are read with DoubleAdapter, so a JSON number such as 199 is read
     * as 199.0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.Price {
      // Amounts are held as Double, so both whole and fractional JSON numbers fit them.
      var amount: Double? = null
      var currency: String? = null
      var originalAmount: Double? = null
      var originalCurrency: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter is the non-nullable form. A JSON null amount does not fall back to null
          // the way the NullableDoubleAdapter fields do.
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          // originalAmount is read with the same non-nullable DoubleAdapter as amount, so whenever
          // either key is present its value must be a number.
          2 -> originalAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> originalCurrency = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If only amount and currency are sent, the loop ends normally and the failure comes
      // afterward, at originalAmount!!, not inside the loop.
      return TicketAvailabilityBySkuQuery.Price(
        amount = amount!!,
        currency = currency!!,
        originalAmount = originalAmount!!,
        originalCurrency = originalCurrency!!
      )
    }

    /**
     * Writes the four keys in list order with the same adapters that fromJson used.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.Price) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("originalAmount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.originalAmount)
      writer.name("originalCurrency")
      StringAdapter.toJson(writer, customScalarAdapters, value.originalCurrency)
    }
  }

  /**
   * Adapter for each element of the options list. Each option carries its own sku, price, rates
   * and cancellation data. Its policies go through Policy1 and NoShowPolicy1, while a rate's
   * policies go through Policy and NoShowPolicy.
   */
  object Option : Adapter<TicketAvailabilityBySkuQuery.Option> {
    /**
     * Eleven names, at indices 0 to 10. Index 8 is huFreeCancellation and index 10 is
     * noShowPolicy.
     */
    val RESPONSE_NAMES = listOf("sku", "name", "description", "price", "rates", "cancellationPolicyLabel", "cancellationPoliciesText", "huCancellationPoliciesText", "huFreeCancellation", "policies", "noShowPolicy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.Option {
      var sku: Any? = null
      // name is required on an option and description is optional, so an option without
      // description still builds, with description null.
      var name: String? = null
      var description: String? = null
      // The type is Price1, not Price. The option's price is a separate generated type even though
      // its keys are the same.
      var price: TicketAvailabilityBySkuQuery.Price1? = null
      var rates: List<TicketAvailabilityBySkuQuery.Rate>? = null
      var cancellationPolicyLabel: String? = null
      var cancellationPoliciesText: String? = null
      var huCancellationPoliciesText: String? = null
      var huFreeCancellation: Boolean? = null
      var policies: List<TicketAvailabilityBySkuQuery.Policy1>? = null
      var noShowPolicy: TicketAvailabilityBySkuQuery.NoShowPolicy1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // As at the top level, AnyAdapter stores the raw value. The constructor still requires
          // it through sku!!, so an option with no sku key fails.
          0 -> sku = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // description is nullable on Option, while the top-level description uses StringAdapter.
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> price = Price1.obj().fromJson(reader, customScalarAdapters)
          // rates is required but may be empty. Each element is parsed by Rate, which is the
          // largest adapter in this file after TicketAvailabilityBySku.
          4 -> rates = Rate.obj().list().fromJson(reader, customScalarAdapters)
          // The three cancellation texts are required strings, so every option must send all
          // three.
          5 -> cancellationPolicyLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> cancellationPoliciesText = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> huCancellationPoliciesText = StringAdapter.fromJson(reader, customScalarAdapters)
          // huFreeCancellation uses BooleanAdapter, not the nullable form.
          8 -> huFreeCancellation = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // policies is a required list. Its elements go through Policy1, whose from and to keys
          // are also required inside each element.
          9 -> policies = Policy1.obj().list().fromJson(reader, customScalarAdapters)
          // noShowPolicy is the only optional object on Option. Whether it is absent or null, it
          // stays null in the built Option.
          10 -> noShowPolicy = NoShowPolicy1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the Option from the locals. An optional key that did not appear stays null.
      return TicketAvailabilityBySkuQuery.Option(
        sku = sku!!,
        name = name!!,
        description = description,
        price = price!!,
        rates = rates!!,
        cancellationPolicyLabel = cancellationPolicyLabel!!,
        cancellationPoliciesText = cancellationPoliciesText!!,
        huCancellationPoliciesText = huCancellationPoliciesText!!,
        huFreeCancellation = huFreeCancellation!!,
        policies = policies!!,
        noShowPolicy = noShowPolicy
      )
    }

    /**
     * Mirrors fromJson key for key. description and noShowPolicy are written as JSON null when
     * they are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.Option) {
      writer.name("sku")
      AnyAdapter.toJson(writer, customScalarAdapters, value.sku)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("price")
      Price1.obj().toJson(writer, customScalarAdapters, value.price)
      writer.name("rates")
      Rate.obj().list().toJson(writer, customScalarAdapters, value.rates)
      writer.name("cancellationPolicyLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.cancellationPolicyLabel)
      writer.name("cancellationPoliciesText")
      StringAdapter.toJson(writer, customScalarAdapters, value.cancellationPoliciesText)
      writer.name("huCancellationPoliciesText")
      StringAdapter.toJson(writer, customScalarAdapters, value.huCancellationPoliciesText)
      writer.name("huFreeCancellation")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.huFreeCancellation)
      writer.name("policies")
      Policy1.obj().list().toJson(writer, customScalarAdapters, value.policies)
      writer.name("noShowPolicy")
      NoShowPolicy1.obj().nullable().toJson(writer, customScalarAdapters, value.noShowPolicy)
    }
  }

  /**
   * Adapter for an option's price. It reads the same four keys as Price with the same adapters,
   * but it returns Price1, so Option has to use this adapter and cannot use Price.
   */
  object Price1 : Adapter<TicketAvailabilityBySkuQuery.Price1> {
    val RESPONSE_NAMES = listOf("amount", "currency", "originalAmount", "originalCurrency")

    /**
     * The two amounts are read as doubles and the two currencies as strings. A missing key fails
     * at its !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.Price1 {
      var amount: Double? = null
      var currency: String? = null
      var originalAmount: Double? = null
      var originalCurrency: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> originalAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> originalCurrency = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketAvailabilityBySkuQuery.Price1(
        amount = amount!!,
        currency = currency!!,
        originalAmount = originalAmount!!,
        originalCurrency = originalCurrency!!
      )
    }

    /**
     * Writes the four keys in the same order that fromJson lists them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.Price1) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("originalAmount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.originalAmount)
      writer.name("originalCurrency")
      StringAdapter.toJson(writer, customScalarAdapters, value.originalCurrency)
    }
  }

  /**
   * Adapter for each rate inside an option. A rate carries identifiers, purchase limits, a price,
   * a per-age price breakdown, and its own cancellation and no-show rules.
   */
  object Rate : Adapter<TicketAvailabilityBySkuQuery.Rate> {
    /**
     * Eighteen names, at indices 0 to 17. For example index 6 is minPurchaseLimit, 8 is price, 9
     * is priceDetails, 16 is policies and 17 is noShowPolicy.
     */
    val RESPONSE_NAMES = listOf("id", "locale", "session", "sku", "name", "validWithRateId", "minPurchaseLimit", "purchaseLimit", "price", "priceDetails", "cancellationPoliciesPerRoom", "huCancellationPoliciesPerRoom", "cancellationPolicyLabel", "cancellationPoliciesText", "huCancellationPoliciesText", "huFreeCancellation", "policies", "noShowPolicy")

    /**
     * sku is again Any? because AnyAdapter decides its type from the JSON value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.Rate {
      // id, locale and session start as null and must all be set by the end of the loop, or the
      // constructor call fails.
      var id: String? = null
      var locale: String? = null
      var session: String? = null
      var sku: Any? = null
      var name: String? = null
      // validWithRateId is a required list of strings. An empty array gives an empty list and
      // passes the !! check.
      var validWithRateId: List<String>? = null
      // minPurchaseLimit and purchaseLimit are read with NullableIntAdapter. AgeBand1 uses IntAdapter
      // for its from and to fields.
      var minPurchaseLimit: Int? = null
      var purchaseLimit: Int? = null
      var price: TicketAvailabilityBySkuQuery.Price2? = null
      var priceDetails: TicketAvailabilityBySkuQuery.PriceDetails? = null
      // The two per-room flags are held as Boolean? only until they are read, and both are
      // unwrapped with !! when the Rate is built.
      var cancellationPoliciesPerRoom: Boolean? = null
      var huCancellationPoliciesPerRoom: Boolean? = null
      var cancellationPolicyLabel: String? = null
      var cancellationPoliciesText: String? = null
      var huCancellationPoliciesText: String? = null
      var huFreeCancellation: Boolean? = null
      var policies: List<TicketAvailabilityBySkuQuery.Policy>? = null
      var noShowPolicy: TicketAvailabilityBySkuQuery.NoShowPolicy? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id, locale and session are read with StringAdapter, which is not nullable.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> locale = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> session = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> sku = AnyAdapter.fromJson(reader, customScalarAdapters)
          // A rate's name is optional and read with NullableStringAdapter, while an option's name
          // uses StringAdapter.
          4 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> validWithRateId = StringAdapter.list().fromJson(reader, customScalarAdapters)
          // A limit that is absent and a limit sent as JSON null both end up null, and the
          // constructor receives them without !!.
          6 -> minPurchaseLimit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> purchaseLimit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // price uses Price2, a third type with the same four keys as Price and Price1.
          8 -> price = Price2.obj().fromJson(reader, customScalarAdapters)
          // priceDetails is required and not nullable. PriceDetails then reads its list of
          // AgeBand1 entries.
          9 -> priceDetails = PriceDetails.obj().fromJson(reader, customScalarAdapters)
          // cancellationPoliciesPerRoom and huCancellationPoliciesPerRoom are read with
          // BooleanAdapter, not the nullable form.
          10 -> cancellationPoliciesPerRoom = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Like huFreeCancellation below, each of these flags must be a real boolean whenever its
          // key is present.
          11 -> huCancellationPoliciesPerRoom = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> cancellationPolicyLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> cancellationPoliciesText = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> huCancellationPoliciesText = StringAdapter.fromJson(reader, customScalarAdapters)
          15 -> huFreeCancellation = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // A rate's policies go through Policy, which is a separate adapter from Option's Policy1
          // but has the same five keys.
          16 -> policies = Policy.obj().list().fromJson(reader, customScalarAdapters)
          17 -> noShowPolicy = NoShowPolicy.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Of the eighteen fields, only name, minPurchaseLimit, purchaseLimit and noShowPolicy are
      // passed without !!. If any of the other fourteen is missing from the input, the call fails
      // here.
      return TicketAvailabilityBySkuQuery.Rate(
        id = id!!,
        locale = locale!!,
        session = session!!,
        sku = sku!!,
        name = name,
        validWithRateId = validWithRateId!!,
        minPurchaseLimit = minPurchaseLimit,
        purchaseLimit = purchaseLimit,
        price = price!!,
        priceDetails = priceDetails!!,
        cancellationPoliciesPerRoom = cancellationPoliciesPerRoom!!,
        huCancellationPoliciesPerRoom = huCancellationPoliciesPerRoom!!,
        cancellationPolicyLabel = cancellationPolicyLabel!!,
        cancellationPoliciesText = cancellationPoliciesText!!,
        huCancellationPoliciesText = huCancellationPoliciesText!!,
        huFreeCancellation = huFreeCancellation!!,
        policies = policies!!,
        noShowPolicy = noShowPolicy
      )
    }

    /**
     * Writes the eighteen keys in list order. The nullable fields are written as JSON null when
     * they are unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.Rate) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("locale")
      StringAdapter.toJson(writer, customScalarAdapters, value.locale)
      writer.name("session")
      StringAdapter.toJson(writer, customScalarAdapters, value.session)
      writer.name("sku")
      AnyAdapter.toJson(writer, customScalarAdapters, value.sku)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("validWithRateId")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.validWithRateId)
      writer.name("minPurchaseLimit")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minPurchaseLimit)
      writer.name("purchaseLimit")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.purchaseLimit)
      writer.name("price")
      Price2.obj().toJson(writer, customScalarAdapters, value.price)
      writer.name("priceDetails")
      PriceDetails.obj().toJson(writer, customScalarAdapters, value.priceDetails)
      writer.name("cancellationPoliciesPerRoom")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.cancellationPoliciesPerRoom)
      writer.name("huCancellationPoliciesPerRoom")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.huCancellationPoliciesPerRoom)
      writer.name("cancellationPolicyLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.cancellationPolicyLabel)
      writer.name("cancellationPoliciesText")
      StringAdapter.toJson(writer, customScalarAdapters, value.cancellationPoliciesText)
      writer.name("huCancellationPoliciesText")
      StringAdapter.toJson(writer, customScalarAdapters, value.huCancellationPoliciesText)
      writer.name("huFreeCancellation")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.huFreeCancellation)
      writer.name("policies")
      Policy.obj().list().toJson(writer, customScalarAdapters, value.policies)
      writer.name("noShowPolicy")
      NoShowPolicy.obj().nullable().toJson(writer, customScalarAdapters, value.noShowPolicy)
    }
  }

  /**
   * Adapter for a rate's price. It has the same four required keys as Price and Price1 but returns
   * Price2.
   */
  object Price2 : Adapter<TicketAvailabilityBySkuQuery.Price2> {
    val RESPONSE_NAMES = listOf("amount", "currency", "originalAmount", "originalCurrency")

    /**
     * A key that is absent fails at its !!. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.Price2 {
      // The same Double and String locals as in Price. Only the type that is built at the end
      // differs.
      var amount: Double? = null
      var currency: String? = null
      var originalAmount: Double? = null
      var originalCurrency: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> originalAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> originalCurrency = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketAvailabilityBySkuQuery.Price2(
        amount = amount!!,
        currency = currency!!,
        originalAmount = originalAmount!!,
        originalCurrency = originalCurrency!!
      )
    }

    /**
     * Writes amount, currency, originalAmount and originalCurrency, in that order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.Price2) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("originalAmount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.originalAmount)
      writer.name("originalCurrency")
      StringAdapter.toJson(writer, customScalarAdapters, value.originalCurrency)
    }
  }

  /**
   * Adapter for a rate's price breakdown, which holds only a list of priced age bands.
   */
  object PriceDetails : Adapter<TicketAvailabilityBySkuQuery.PriceDetails> {
    val RESPONSE_NAMES = listOf("ageBands")

    /**
     * A missing ageBands key fails at the !!. An empty JSON array gives an empty list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.PriceDetails {
      // The local starts as null, so it is the presence of the key, not the list's contents, that
      // decides whether the !! below passes.
      var ageBands: List<TicketAvailabilityBySkuQuery.AgeBand1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element goes through AgeBand1, which in turn reads a Price3.
          0 -> ageBands = AgeBand1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketAvailabilityBySkuQuery.PriceDetails(
        ageBands = ageBands!!
      )
    }

    /**
     * Writes the one list key. list() writes the array brackets, and obj() writes the braces of
     * each element.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.PriceDetails) {
      writer.name("ageBands")
      AgeBand1.obj().list().toJson(writer, customScalarAdapters, value.ageBands)
    }
  }

  /**
   * A priced age band. ageFrom and ageTo are strings, while from and to are whole numbers read
   * with IntAdapter.
   */
  object AgeBand1 : Adapter<TicketAvailabilityBySkuQuery.AgeBand1> {
    /**
     * Six names, at indices 0 to 5. paxType, ageFrom and ageTo repeat AgeBand's keys, and from, to
     * and price are added.
     */
    val RESPONSE_NAMES = listOf("paxType", "ageFrom", "ageTo", "from", "to", "price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.AgeBand1 {
      var paxType: String? = null
      var ageFrom: String? = null
      var ageTo: String? = null
      // from and to are Int locals, unlike the string ageFrom and ageTo, so the same band can
      // carry both forms side by side.
      var from: Int? = null
      var to: Int? = null
      var price: TicketAvailabilityBySkuQuery.Price3? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> paxType = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ageFrom = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ageTo = StringAdapter.fromJson(reader, customScalarAdapters)
          // from and to use IntAdapter. A fractional JSON number such as 3.5 is not a whole
          // number, so it does not fit this Int field.
          3 -> from = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> to = IntAdapter.fromJson(reader, customScalarAdapters)
          // price here uses Price3, which has only amount and currency and no original values.
          5 -> price = Price3.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are required. A band sent without price, for example, fails at price!!.
      return TicketAvailabilityBySkuQuery.AgeBand1(
        paxType = paxType!!,
        ageFrom = ageFrom!!,
        ageTo = ageTo!!,
        from = from!!,
        to = to!!,
        price = price!!
      )
    }

    /**
     * Writes from and to with IntAdapter, matching the Int values that fromJson produced.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.AgeBand1) {
      writer.name("paxType")
      StringAdapter.toJson(writer, customScalarAdapters, value.paxType)
      writer.name("ageFrom")
      StringAdapter.toJson(writer, customScalarAdapters, value.ageFrom)
      writer.name("ageTo")
      StringAdapter.toJson(writer, customScalarAdapters, value.ageTo)
      writer.name("from")
      IntAdapter.toJson(writer, customScalarAdapters, value.from)
      writer.name("to")
      IntAdapter.toJson(writer, customScalarAdapters, value.to)
      writer.name("price")
      Price3.obj().toJson(writer, customScalarAdapters, value.price)
    }
  }

  /**
   * Adapter for the price of one priced age band. It has two keys, not four.
   */
  object Price3 : Adapter<TicketAvailabilityBySkuQuery.Price3> {
    val RESPONSE_NAMES = listOf("amount", "currency")

    /**
     * amount is read as a Double and currency as a String. Either one fails at its !! if its key
     * is missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.Price3 {
      var amount: Double? = null
      var currency: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // amount uses the non-nullable DoubleAdapter, as in the other price adapters.
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketAvailabilityBySkuQuery.Price3(
        amount = amount!!,
        currency = currency!!
      )
    }

    /**
     * Writes the two keys in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.Price3) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Adapter for an option's no-show rule. Every field is nullable, so an empty object {} builds a
   * NoShowPolicy1 with all three fields null and nothing fails.
   */
  object NoShowPolicy1 : Adapter<TicketAvailabilityBySkuQuery.NoShowPolicy1> {
    /**
     * Index 2 is value, read as a number. Indices 0 and 1 are strings.
     */
    val RESPONSE_NAMES = listOf("chargingType", "currency", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.NoShowPolicy1 {
      var chargingType: String? = null
      var currency: String? = null
      // The local is named value like the toJson parameter. The two live in different methods and
      // do not clash.
      var value: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> chargingType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableDoubleAdapter accepts a JSON null for the charge amount.
          2 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! is used here, so a missing key never makes this method fail.
      return TicketAvailabilityBySkuQuery.NoShowPolicy1(
        chargingType = chargingType,
        currency = currency,
        value = value
      )
    }

    /**
     * Writes all three keys even when they are null, so the output always contains chargingType,
     * currency and value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.NoShowPolicy1) {
      writer.name("chargingType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.chargingType)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Adapter for each element of an option's policies list. Like NoShowPolicy1 it has three
   * nullable fields, and it adds required from and to strings.
   */
  object Policy1 : Adapter<TicketAvailabilityBySkuQuery.Policy1> {
    val RESPONSE_NAMES = listOf("chargingType", "currency", "value", "from", "to")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.Policy1 {
      var chargingType: String? = null
      var currency: String? = null
      // value is Double? and read with NullableDoubleAdapter, so a JSON null and an absent key
      // both leave it null.
      var value: Double? = null
      var from: String? = null
      var to: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> chargingType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // from and to use StringAdapter, so a JSON null is not accepted for them, unlike the
          // first three fields.
          3 -> from = StringAdapter.fromJson(reader, customScalarAdapters)
          // to follows the same rule as from. If either is missing, the constructor call fails at
          // its !!.
          4 -> to = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds Policy1 from the five locals. An optional key that was not sent stays null.
      return TicketAvailabilityBySkuQuery.Policy1(
        chargingType = chargingType,
        currency = currency,
        value = value,
        from = from!!,
        to = to!!
      )
    }

    /**
     * Writes the five keys. from and to go through StringAdapter because fromJson built them with
     * !!.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.Policy1) {
      writer.name("chargingType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.chargingType)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("from")
      StringAdapter.toJson(writer, customScalarAdapters, value.from)
      writer.name("to")
      StringAdapter.toJson(writer, customScalarAdapters, value.to)
    }
  }

  /**
   * Adapter for a rate's no-show rule. It matches NoShowPolicy1 key for key but builds the
   * NoShowPolicy type that Rate uses.
   */
  object NoShowPolicy : Adapter<TicketAvailabilityBySkuQuery.NoShowPolicy> {
    val RESPONSE_NAMES = listOf("chargingType", "currency", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.NoShowPolicy {
      var chargingType: String? = null
      var currency: String? = null
      var value: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> chargingType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are passed without !!, so any absent key gives null.
      return TicketAvailabilityBySkuQuery.NoShowPolicy(
        chargingType = chargingType,
        currency = currency,
        value = value
      )
    }

    /**
     * Writes the three keys in list order, with null values as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.NoShowPolicy) {
      writer.name("chargingType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.chargingType)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Adapter for each element of a rate's policies list. It has the same five keys and the same
   * adapters as Policy1.
   */
  object Policy : Adapter<TicketAvailabilityBySkuQuery.Policy> {
    val RESPONSE_NAMES = listOf("chargingType", "currency", "value", "from", "to")

    /**
     * A duplicate key overwrites the earlier value. An absent optional key stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.Policy {
      var chargingType: String? = null
      var currency: String? = null
      var value: Double? = null
      var from: String? = null
      var to: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> chargingType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> from = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> to = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // from and to are the only required fields. A policy that sends just chargingType fails at
      // from!!.
      return TicketAvailabilityBySkuQuery.Policy(
        chargingType = chargingType,
        currency = currency,
        value = value,
        from = from!!,
        to = to!!
      )
    }

    /**
     * Writes the same five keys in the same order as Policy1.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.Policy) {
      writer.name("chargingType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.chargingType)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("from")
      StringAdapter.toJson(writer, customScalarAdapters, value.from)
      writer.name("to")
      StringAdapter.toJson(writer, customScalarAdapters, value.to)
    }
  }

  /**
   * Adapter for the ticket's optional duration, which is a numeric value and a unit, both
   * nullable.
   */
  object Duration : Adapter<TicketAvailabilityBySkuQuery.Duration> {
    val RESPONSE_NAMES = listOf("value", "unit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.Duration {
      var value: Double? = null
      var unit: TicketDurationUnit? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // value is read as a Double, so a duration sent as 2 becomes 2.0.
          0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // unit is read by TicketDurationUnit_ResponseAdapter. nullable() turns a JSON null into
          // null before that adapter is called.
          1 -> unit = TicketDurationUnit_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketAvailabilityBySkuQuery.Duration(
        value = value,
        unit = unit
      )
    }

    /**
     * Writes value and unit through the same adapters that fromJson used, each as JSON null when
     * it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.Duration) {
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("unit")
      TicketDurationUnit_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.unit)
    }
  }

  /**
   * Adapter for the optional schedule. Its only key is a list of operation days held as strings.
   */
  object Schedule : Adapter<TicketAvailabilityBySkuQuery.Schedule> {
    val RESPONSE_NAMES = listOf("operationDays")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.Schedule {
      var operationDays: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable lets operationDays be a JSON null. Each element is read with
          // StringAdapter.
          0 -> operationDays = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty schedule object {} gives a Schedule whose operationDays is null, not an empty
      // list.
      return TicketAvailabilityBySkuQuery.Schedule(
        operationDays = operationDays
      )
    }

    /**
     * A null list is written as JSON null, so a null list and an empty list stay distinct after a
     * write and a read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.Schedule) {
      writer.name("operationDays")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.operationDays)
    }
  }

  /**
   * Adapter for the optional features object. The parent may hold null for the object itself, but
   * once the object is present both of its lists are required.
   */
  object Features : Adapter<TicketAvailabilityBySkuQuery.Features> {
    val RESPONSE_NAMES = listOf("exclusions", "inclusions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.Features {
      var exclusions: List<TicketAvailabilityBySkuQuery.Exclusion>? = null
      var inclusions: List<TicketAvailabilityBySkuQuery.Inclusion>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each exclusion is an object read by Exclusion. The array must be present and must not
          // be null.
          0 -> exclusions = Exclusion.obj().list().fromJson(reader, customScalarAdapters)
          1 -> inclusions = Inclusion.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A features object that has inclusions but no exclusions fails at exclusions!!.
      return TicketAvailabilityBySkuQuery.Features(
        exclusions = exclusions!!,
        inclusions = inclusions!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.Features) {
      writer.name("exclusions")
      Exclusion.obj().list().toJson(writer, customScalarAdapters, value.exclusions)
      writer.name("inclusions")
      Inclusion.obj().list().toJson(writer, customScalarAdapters, value.inclusions)
    }
  }

  /**
   * One excluded item. code and name are read with StringAdapter, which is not nullable.
   */
  object Exclusion : Adapter<TicketAvailabilityBySkuQuery.Exclusion> {
    /**
     * Index 0 is code and index 1 is name.
     */
    val RESPONSE_NAMES = listOf("code", "name")

    /**
     * An absent code or name fails at its !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.Exclusion {
      var code: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketAvailabilityBySkuQuery.Exclusion(
        code = code!!,
        name = name!!
      )
    }

    /**
     * Writes code and then name, both as strings.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.Exclusion) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * One included item. It has the same required code and name keys as Exclusion but builds the
   * Inclusion type.
   */
  object Inclusion : Adapter<TicketAvailabilityBySkuQuery.Inclusion> {
    val RESPONSE_NAMES = listOf("code", "name")

    /**
     * An absent code or name fails at its !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.Inclusion {
      var code: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketAvailabilityBySkuQuery.Inclusion(
        code = code!!,
        name = name!!
      )
    }

    /**
     * Writes code and then name, in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.Inclusion) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Adapter for the top-level destination. All five fields are optional, so any subset of its
   * keys, including none at all, builds a Destination.
   */
  object Destination : Adapter<TicketAvailabilityBySkuQuery.Destination> {
    val RESPONSE_NAMES = listOf("atlasId", "name", "country", "state", "city")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.Destination {
      var atlasId: String? = null
      var name: String? = null
      var country: TicketAvailabilityBySkuQuery.Country? = null
      var state: TicketAvailabilityBySkuQuery.State? = null
      var city: TicketAvailabilityBySkuQuery.City? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // atlasId and name are plain nullable strings.
          0 -> atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // country, state and city are optional objects parsed by Country, State and City. The
          // numbered variants of these adapters serve the address types instead.
          2 -> country = Country.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> state = State.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> city = City.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each field is passed as it was read, so nothing here fails on a missing key.
      return TicketAvailabilityBySkuQuery.Destination(
        atlasId = atlasId,
        name = name,
        country = country,
        state = state,
        city = city
      )
    }

    /**
     * Writes all five keys, with JSON null for each part that is missing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.Destination) {
      writer.name("atlasId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("country")
      Country.obj().nullable().toJson(writer, customScalarAdapters, value.country)
      writer.name("state")
      State.obj().nullable().toJson(writer, customScalarAdapters, value.state)
      writer.name("city")
      City.obj().nullable().toJson(writer, customScalarAdapters, value.city)
    }
  }

  /**
   * City of the top-level destination, with two nullable strings, atlasId and name.
   */
  object City : Adapter<TicketAvailabilityBySkuQuery.City> {
    val RESPONSE_NAMES = listOf("atlasId", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.City {
      var atlasId: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketAvailabilityBySkuQuery.City(
        atlasId = atlasId,
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.City) {
      writer.name("atlasId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * State of the top-level destination, with the same two nullable keys as City.
   */
  object State : Adapter<TicketAvailabilityBySkuQuery.State> {
    val RESPONSE_NAMES = listOf("atlasId", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.State {
      var atlasId: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketAvailabilityBySkuQuery.State(
        atlasId = atlasId,
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.State) {
      writer.name("atlasId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Country of the top-level destination. It adds a nullable code to atlasId and name.
   */
  object Country : Adapter<TicketAvailabilityBySkuQuery.Country> {
    val RESPONSE_NAMES = listOf("atlasId", "name", "code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.Country {
      var atlasId: String? = null
      var name: String? = null
      var code: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketAvailabilityBySkuQuery.Country(
        atlasId = atlasId,
        name = name,
        code = code
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.Country) {
      writer.name("atlasId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }

  /**
   * Adapter for each element of attractionAddresses. All eight fields are optional, and the nested
   * destination goes through Destination2.
   */
  object AttractionAddress : Adapter<TicketAvailabilityBySkuQuery.AttractionAddress> {
    /**
     * Eight names, the same as in MeetingPoint and PickUp. Index 7 is pickupInstructions.
     */
    val RESPONSE_NAMES = listOf("destination", "addressLine", "longitude", "latitude", "zipcode", "complement", "description", "pickupInstructions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.AttractionAddress {
      // The destination local has type Destination2, so the adapter in branch 0 must be
      // Destination2 and not one of the other destination adapters.
      var destination: TicketAvailabilityBySkuQuery.Destination2? = null
      var addressLine: String? = null
      var longitude: Double? = null
      var latitude: Double? = null
      var zipcode: String? = null
      var complement: String? = null
      var description: String? = null
      var pickupInstructions: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> destination = Destination2.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> addressLine = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // longitude and latitude are read as nullable doubles. A coordinate sent as JSON null
          // stays null and is not turned into 0.
          2 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> complement = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The instruction list may itself be null. Each element inside it is read with
          // StringAdapter.
          7 -> pickupInstructions = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If only addressLine is sent, the result has that one field set and the other seven null.
      return TicketAvailabilityBySkuQuery.AttractionAddress(
        destination = destination,
        addressLine = addressLine,
        longitude = longitude,
        latitude = latitude,
        zipcode = zipcode,
        complement = complement,
        description = description,
        pickupInstructions = pickupInstructions
      )
    }

    /**
     * Writes all eight keys in list order, each as JSON null when it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.AttractionAddress) {
      writer.name("destination")
      Destination2.obj().nullable().toJson(writer, customScalarAdapters, value.destination)
      writer.name("addressLine")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressLine)
      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
      writer.name("complement")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.complement)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("pickupInstructions")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.pickupInstructions)
    }
  }

  /**
   * Destination nested in an attraction address. It has the same five optional keys as Destination
   * but nests Country2, State2 and City2.
   */
  object Destination2 : Adapter<TicketAvailabilityBySkuQuery.Destination2> {
    val RESPONSE_NAMES = listOf("atlasId", "name", "country", "state", "city")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.Destination2 {
      var atlasId: String? = null
      var name: String? = null
      var country: TicketAvailabilityBySkuQuery.Country2? = null
      var state: TicketAvailabilityBySkuQuery.State2? = null
      var city: TicketAvailabilityBySkuQuery.City2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> country = Country2.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> state = State2.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> city = City2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketAvailabilityBySkuQuery.Destination2(
        atlasId = atlasId,
        name = name,
        country = country,
        state = state,
        city = city
      )
    }

    /**
     * Writes the five keys in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.Destination2) {
      writer.name("atlasId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("country")
      Country2.obj().nullable().toJson(writer, customScalarAdapters, value.country)
      writer.name("state")
      State2.obj().nullable().toJson(writer, customScalarAdapters, value.state)
      writer.name("city")
      City2.obj().nullable().toJson(writer, customScalarAdapters, value.city)
    }
  }

  /**
   * City inside Destination2, with two nullable strings.
   */
  object City2 : Adapter<TicketAvailabilityBySkuQuery.City2> {
    val RESPONSE_NAMES = listOf("atlasId", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.City2 {
      var atlasId: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketAvailabilityBySkuQuery.City2(
        atlasId = atlasId,
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.City2) {
      writer.name("atlasId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * State inside Destination2, with the same two nullable keys as City2.
   */
  object State2 : Adapter<TicketAvailabilityBySkuQuery.State2> {
    val RESPONSE_NAMES = listOf("atlasId", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.State2 {
      var atlasId: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketAvailabilityBySkuQuery.State2(
        atlasId = atlasId,
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.State2) {
      writer.name("atlasId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Country inside Destination2, with a nullable code in addition to atlasId and name.
   */
  object Country2 : Adapter<TicketAvailabilityBySkuQuery.Country2> {
    val RESPONSE_NAMES = listOf("atlasId", "name", "code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.Country2 {
      var atlasId: String? = null
      var name: String? = null
      var code: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketAvailabilityBySkuQuery.Country2(
        atlasId = atlasId,
        name = name,
        code = code
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.Country2) {
      writer.name("atlasId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }

  /**
   * Adapter for each element of meetingPoints. It reads the same eight optional keys as
   * AttractionAddress, but its destination goes through Destination1.
   */
  object MeetingPoint : Adapter<TicketAvailabilityBySkuQuery.MeetingPoint> {
    val RESPONSE_NAMES = listOf("destination", "addressLine", "longitude", "latitude", "zipcode", "complement", "description", "pickupInstructions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.MeetingPoint {
      var destination: TicketAvailabilityBySkuQuery.Destination1? = null
      var addressLine: String? = null
      var longitude: Double? = null
      var latitude: Double? = null
      var zipcode: String? = null
      var complement: String? = null
      var description: String? = null
      var pickupInstructions: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter is Destination1, not Destination2, because each address type has its own
          // destination type.
          0 -> destination = Destination1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> addressLine = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> complement = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> pickupInstructions = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nothing here uses !!, so a meeting point sent as {} builds with all eight fields null.
      return TicketAvailabilityBySkuQuery.MeetingPoint(
        destination = destination,
        addressLine = addressLine,
        longitude = longitude,
        latitude = latitude,
        zipcode = zipcode,
        complement = complement,
        description = description,
        pickupInstructions = pickupInstructions
      )
    }

    /**
     * Writes the eight keys in list order, with pickupInstructions as JSON null when the list is
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.MeetingPoint) {
      writer.name("destination")
      Destination1.obj().nullable().toJson(writer, customScalarAdapters, value.destination)
      writer.name("addressLine")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressLine)
      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
      writer.name("complement")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.complement)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("pickupInstructions")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.pickupInstructions)
    }
  }

  /**
   * Destination inside a meeting point, nesting Country1, State1 and City1.
   */
  object Destination1 : Adapter<TicketAvailabilityBySkuQuery.Destination1> {
    val RESPONSE_NAMES = listOf("atlasId", "name", "country", "state", "city")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.Destination1 {
      var atlasId: String? = null
      var name: String? = null
      var country: TicketAvailabilityBySkuQuery.Country1? = null
      var state: TicketAvailabilityBySkuQuery.State1? = null
      var city: TicketAvailabilityBySkuQuery.City1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> country = Country1.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> state = State1.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> city = City1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketAvailabilityBySkuQuery.Destination1(
        atlasId = atlasId,
        name = name,
        country = country,
        state = state,
        city = city
      )
    }

    /**
     * Writes the five keys in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.Destination1) {
      writer.name("atlasId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("country")
      Country1.obj().nullable().toJson(writer, customScalarAdapters, value.country)
      writer.name("state")
      State1.obj().nullable().toJson(writer, customScalarAdapters, value.state)
      writer.name("city")
      City1.obj().nullable().toJson(writer, customScalarAdapters, value.city)
    }
  }

  /**
   * City inside Destination1, with two nullable strings.
   */
  object City1 : Adapter<TicketAvailabilityBySkuQuery.City1> {
    val RESPONSE_NAMES = listOf("atlasId", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.City1 {
      var atlasId: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketAvailabilityBySkuQuery.City1(
        atlasId = atlasId,
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.City1) {
      writer.name("atlasId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * State inside Destination1, with the same two nullable keys.
   */
  object State1 : Adapter<TicketAvailabilityBySkuQuery.State1> {
    val RESPONSE_NAMES = listOf("atlasId", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.State1 {
      var atlasId: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketAvailabilityBySkuQuery.State1(
        atlasId = atlasId,
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.State1) {
      writer.name("atlasId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Country inside Destination1, with a nullable code.
   */
  object Country1 : Adapter<TicketAvailabilityBySkuQuery.Country1> {
    val RESPONSE_NAMES = listOf("atlasId", "name", "code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.Country1 {
      var atlasId: String? = null
      var name: String? = null
      var code: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketAvailabilityBySkuQuery.Country1(
        atlasId = atlasId,
        name = name,
        code = code
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.Country1) {
      writer.name("atlasId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }

  /**
   * Adapter for each element of pickUps. It has the same eight optional keys as the other address
   * types and uses Destination3 for its nested destination.
   */
  object PickUp : Adapter<TicketAvailabilityBySkuQuery.PickUp> {
    val RESPONSE_NAMES = listOf("destination", "addressLine", "longitude", "latitude", "zipcode", "complement", "description", "pickupInstructions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.PickUp {
      var destination: TicketAvailabilityBySkuQuery.Destination3? = null
      var addressLine: String? = null
      var longitude: Double? = null
      var latitude: Double? = null
      var zipcode: String? = null
      var complement: String? = null
      var description: String? = null
      var pickupInstructions: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() here lets a pick-up carry no destination at all.
          0 -> destination = Destination3.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> addressLine = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> complement = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> pickupInstructions = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built without !!. A key repeated in the input keeps the value it was given last.
      return TicketAvailabilityBySkuQuery.PickUp(
        destination = destination,
        addressLine = addressLine,
        longitude = longitude,
        latitude = latitude,
        zipcode = zipcode,
        complement = complement,
        description = description,
        pickupInstructions = pickupInstructions
      )
    }

    /**
     * Writes the same eight keys as MeetingPoint.toJson, so the three address types produce the
     * same JSON shape.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.PickUp) {
      writer.name("destination")
      Destination3.obj().nullable().toJson(writer, customScalarAdapters, value.destination)
      writer.name("addressLine")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressLine)
      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
      writer.name("complement")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.complement)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("pickupInstructions")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.pickupInstructions)
    }
  }

  /**
   * Destination inside a pick-up, nesting Country3, State3 and City3.
   */
  object Destination3 : Adapter<TicketAvailabilityBySkuQuery.Destination3> {
    val RESPONSE_NAMES = listOf("atlasId", "name", "country", "state", "city")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.Destination3 {
      var atlasId: String? = null
      var name: String? = null
      var country: TicketAvailabilityBySkuQuery.Country3? = null
      var state: TicketAvailabilityBySkuQuery.State3? = null
      var city: TicketAvailabilityBySkuQuery.City3? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> country = Country3.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> state = State3.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> city = City3.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketAvailabilityBySkuQuery.Destination3(
        atlasId = atlasId,
        name = name,
        country = country,
        state = state,
        city = city
      )
    }

    /**
     * Writes the five keys in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.Destination3) {
      writer.name("atlasId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("country")
      Country3.obj().nullable().toJson(writer, customScalarAdapters, value.country)
      writer.name("state")
      State3.obj().nullable().toJson(writer, customScalarAdapters, value.state)
      writer.name("city")
      City3.obj().nullable().toJson(writer, customScalarAdapters, value.city)
    }
  }

  /**
   * City inside Destination3, with two nullable strings.
   */
  object City3 : Adapter<TicketAvailabilityBySkuQuery.City3> {
    val RESPONSE_NAMES = listOf("atlasId", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.City3 {
      var atlasId: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketAvailabilityBySkuQuery.City3(
        atlasId = atlasId,
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.City3) {
      writer.name("atlasId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * State inside Destination3, with two nullable strings.
   */
  object State3 : Adapter<TicketAvailabilityBySkuQuery.State3> {
    val RESPONSE_NAMES = listOf("atlasId", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.State3 {
      var atlasId: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketAvailabilityBySkuQuery.State3(
        atlasId = atlasId,
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.State3) {
      writer.name("atlasId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Country inside Destination3, with a nullable code.
   */
  object Country3 : Adapter<TicketAvailabilityBySkuQuery.Country3> {
    val RESPONSE_NAMES = listOf("atlasId", "name", "code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery.Country3 {
      var atlasId: String? = null
      var name: String? = null
      var code: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketAvailabilityBySkuQuery.Country3(
        atlasId = atlasId,
        name = name,
        code = code
      )
    }

    /**
     * Writes atlasId, name and code, each as JSON null when it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketAvailabilityBySkuQuery.Country3) {
      writer.name("atlasId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }
}
