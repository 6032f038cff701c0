/*
 * Converts the JSON response of the ticket-by-SKU query into TicketBySkuQuery model objects and
 * back, with one Apollo Adapter object per response type. Data is the entry point: it reads the
 * ticketBySku key and hands off to TicketBySku, which delegates each nested object or array to a
 * sibling adapter through obj(), list() and nullable() wrappers, so the nesting of adapter calls
 * mirrors the nesting of the JSON. Every fromJson follows the same steps: start each field as a
 * null local, loop on reader.selectName against that adapter's RESPONSE_NAMES, assign by the
 * returned index, then build the model, using !! for required fields. Every toJson writes each key
 * name and then its value in a fixed order, and leaves the enclosing braces to obj() or to the
 * caller. The adapters keep no mutable state; the only shared data are their read-only
 * RESPONSE_NAMES lists.
 */
package hurb.com.network.adapter

import hurb.com.network.TicketBySkuQuery
import hurb.com.network.type.TicketDurationUnit
import hurb.com.network.type.adapter.TicketDurationUnit_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds all adapters as nested objects so they can call each other by short name, for example
 * TicketBySku.obj() inside Data or Country1.obj() inside Destination1. Each nested object is a
 * Kotlin singleton, so one instance serves every parse and every write.
 */
public object TicketBySkuQuery_ResponseAdapter {
  /**
   * Adapter for the query's root data object, whose only field is ticketBySku. Its fromJson starts
   * reading names at once without opening an object, so the reader must already be positioned
   * inside the data object. Its toJson writes only the name and value, so the surrounding braces
   * must come from whoever calls it.
   */
  public object Data : Adapter<TicketBySkuQuery.Data> {
    /**
     * Positions in this list are the numbers that selectName returns and that the when branches
     * match; "ticketBySku" is index 0. The same rule holds for every RESPONSE_NAMES below: adding
     * a name needs a matching branch, and reordering a list without renumbering its branches would
     * store values in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ticketBySku")

    /**
     * Fills a local variable while reading, then builds Data once the loop ends, so the model is
     * never built from a half-read object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.Data {
      // Stays null if the response has no ticketBySku key, and nothing afterwards checks it, so a
      // missing key gives Data(ticketBySku = null) instead of an error.
      var _ticketBySku: TicketBySkuQuery.TicketBySku? = null
      // Each matched key has its value consumed by the branch adapter before selectName is called
      // again, so the reader always sits on a name when the next iteration starts.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around TicketBySku.fromJson, and
          // nullable() returns null for a JSON null instead of calling the inner adapter, so
          // {"ticketBySku": null} also yields a null field.
          0 -> _ticketBySku = TicketBySku.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.Data(
        ticketBySku = _ticketBySku
      )
    }

    /**
     * Writes only the name/value pair; the adapter chain is the same one fromJson reads with, so
     * output written here parses back into an equal Data.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.Data) {
      writer.name("ticketBySku")
      // The key is written even when value.ticketBySku is null, because the nullable() wrapper
      // then emits a JSON null, so the written object always contains ticketBySku.
      TicketBySku.obj().nullable().toJson(writer, customScalarAdapters, value.ticketBySku)
    }
  }

  /**
   * Adapter for the ticket itself, the largest object in the response with 22 fields. Required
   * scalars, objects and arrays are mixed with optional ones, and whether a branch uses a plain
   * adapter or a nullable() chain decides whether a JSON null or a missing key is accepted for
   * that field.
   */
  public object TicketBySku : Adapter<TicketBySkuQuery.TicketBySku> {
    /**
     * Example: a key "price" matches position 8, so branch 8 reads it with Price.obj(); "pickUps"
     * is the last entry at position 21. toJson writes the keys in this same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("sku", "isSellableWithoutPassengers", "name", "description", "locale", "multimedias", "ageBands", "isOutOfStock", "price", "options", "duration", "schedule", "features", "highlights", "voucherType", "importantInfos", "summary", "url", "destination", "meetingPoints", "attractionAddresses", "pickUps")

    /**
     * Because each value lands in its own local variable keyed by index, the keys may arrive in
     * any order. If a key appears twice, the later assignment overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.TicketBySku {
      // Typed Any because sku is read with AnyAdapter, which returns the JSON value as it stands
      // rather than converting it to one scalar type.
      var _sku: Any? = null
      var _isSellableWithoutPassengers: Boolean? = null
      var _name: String? = null
      var _description: String? = null
      var _locale: String? = null
      // List fields start as null rather than empty so that, after the loop, a key that never
      // appeared can be told apart from one that held an empty array.
      var _multimedias: List<TicketBySkuQuery.Multimedia>? = null
      var _ageBands: List<TicketBySkuQuery.AgeBand>? = null
      var _isOutOfStock: Boolean? = null
      var _price: TicketBySkuQuery.Price? = null
      var _options: List<TicketBySkuQuery.Option>? = null
      var _duration: TicketBySkuQuery.Duration? = null
      var _schedule: TicketBySkuQuery.Schedule? = null
      var _features: TicketBySkuQuery.Features? = null
      var _highlights: List<String>? = null
      var _voucherType: String? = null
      var _importantInfos: List<String>? = null
      var _summary: String? = null
      var _url: String? = null
      var _destination: TicketBySkuQuery.Destination? = null
      var _meetingPoints: List<TicketBySkuQuery.MeetingPoint>? = null
      var _attractionAddresses: List<TicketBySkuQuery.AttractionAddress>? = null
      var _pickUps: List<TicketBySkuQuery.PickUp>? = null
      // The loop runs until selectName returns a number outside 0 to 21, which the else branch treats as
      // the end of this object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sku = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isSellableWithoutPassengers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _locale = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj().list() reads a JSON array and passes each element through Multimedia inside
          // object braces; neither the array nor its elements are wrapped in nullable(), so an
          // empty array gives an empty list but only the nullable() chains further down accept a
          // JSON null in place of an array.
          5 -> _multimedias = Multimedia.obj().list().fromJson(reader, customScalarAdapters)
          6 -> _ageBands = AgeBand.obj().list().fromJson(reader, customScalarAdapters)
          7 -> _isOutOfStock = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Price is read without nullable(), so this object must be present and non-null. It is a
          // different adapter from Price1, which parses the same four keys for each option's
          // price.
          8 -> _price = Price.obj().fromJson(reader, customScalarAdapters)
          9 -> _options = Option.obj().list().fromJson(reader, customScalarAdapters)
          // duration, schedule, features and destination use obj().nullable(): the key may be
          // missing or hold null, and the constructor below receives that null as is, without !!.
          10 -> _duration = Duration.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> _schedule = Schedule.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> _features = Features.obj().nullable().fromJson(reader, customScalarAdapters)
          // highlights and importantInfos are required arrays of non-null strings, since
          // StringAdapter.list() has no nullable() wrapper, whereas voucherType, summary and url
          // use NullableStringAdapter and may be null.
          13 -> _highlights = StringAdapter.list().fromJson(reader, customScalarAdapters)
          14 -> _voucherType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _importantInfos = StringAdapter.list().fromJson(reader, customScalarAdapters)
          16 -> _summary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> _destination = Destination.obj().nullable().fromJson(reader, customScalarAdapters)
          // list().nullable() makes the array optional but not its elements: null or a missing
          // meetingPoints gives null, an empty array gives an empty list, and each element must be
          // an object that MeetingPoint can read. The same holds for attractionAddresses and
          // pickUps.
          19 -> _meetingPoints = MeetingPoint.obj().list().nullable().fromJson(reader, customScalarAdapters)
          20 -> _attractionAddresses = AttractionAddress.obj().list().nullable().fromJson(reader, customScalarAdapters)
          21 -> _pickUps = PickUp.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! marks a field the model requires. If its key never appeared, the variable is still
      // null and !! throws NullPointerException, which aborts the whole parse. Example: a ticket
      // object without "locale" passes through the loop but fails at locale = _locale!!; the
      // fields without !! simply stay null.
      return TicketBySkuQuery.TicketBySku(
        sku = _sku!!,
        isSellableWithoutPassengers = _isSellableWithoutPassengers!!,
        name = _name!!,
        description = _description!!,
        locale = _locale!!,
        multimedias = _multimedias!!,
        ageBands = _ageBands!!,
        isOutOfStock = _isOutOfStock!!,
        price = _price!!,
        options = _options!!,
        duration = _duration,
        schedule = _schedule,
        features = _features,
        highlights = _highlights!!,
        voucherType = _voucherType,
        importantInfos = _importantInfos!!,
        summary = _summary,
        url = _url,
        destination = _destination,
        meetingPoints = _meetingPoints,
        attractionAddresses = _attractionAddresses,
        pickUps = _pickUps
      )
    }

    /**
     * Writes all 22 keys in RESPONSE_NAMES order with the same adapter chain each field is read
     * with, so optional fields come out as JSON null instead of being left out, and the enclosing
     * braces come from the obj() wrapper that Data.toJson calls through.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.TicketBySku) {
      writer.name("sku")
      // AnyAdapter writes value.sku as whatever JSON value it holds, matching the untyped read in
      // fromJson.
      AnyAdapter.toJson(writer, customScalarAdapters, value.sku)
      writer.name("isSellableWithoutPassengers")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSellableWithoutPassengers)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("locale")
      StringAdapter.toJson(writer, customScalarAdapters, value.locale)
      writer.name("multimedias")
      // Keep the read and write chains paired when changing a field between required and
      // optional.
      Multimedia.obj().list().toJson(writer, customScalarAdapters, value.multimedias)
      writer.name("ageBands")
      AgeBand.obj().list().toJson(writer, customScalarAdapters, value.ageBands)
      writer.name("isOutOfStock")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOutOfStock)
      writer.name("price")
      // Price.obj() is not wrapped in nullable(), which matches the non-null price property;
      // writing and reading agree that a ticket always has a price.
      Price.obj().toJson(writer, customScalarAdapters, value.price)
      writer.name("options")
      Option.obj().list().toJson(writer, customScalarAdapters, value.options)
      writer.name("duration")
      // For duration and the other nullable() objects, a null property still produces the key
      // followed by a JSON null, and only a non-null value reaches Duration.toJson inside the
      // braces that obj() writes.
      Duration.obj().nullable().toJson(writer, customScalarAdapters, value.duration)
      writer.name("schedule")
      Schedule.obj().nullable().toJson(writer, customScalarAdapters, value.schedule)
      writer.name("features")
      Features.obj().nullable().toJson(writer, customScalarAdapters, value.features)
      writer.name("highlights")
      // Required string arrays are written element by element through StringAdapter, so the output
      // array has the same length and order as value.highlights.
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
      // Optional arrays write a JSON null for a null list and otherwise an array of objects, each
      // element framed by obj().
      MeetingPoint.obj().list().nullable().toJson(writer, customScalarAdapters, value.meetingPoints)
      writer.name("attractionAddresses")
      AttractionAddress.obj().list().nullable().toJson(writer, customScalarAdapters, value.attractionAddresses)
      writer.name("pickUps")
      PickUp.obj().list().nullable().toJson(writer, customScalarAdapters, value.pickUps)
    }
  }

  /**
   * Adapter for one media entry, which carries only a required url string; an entry without url
   * fails at url = _url!!.
   */
  public object Multimedia : Adapter<TicketBySkuQuery.Multimedia> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.Multimedia {
      var _url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built only after the closing key is reached, so the url passed in is always the last value
      // read for that key.
      return TicketBySkuQuery.Multimedia(
        url = _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.Multimedia) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Adapter for one entry of ageBands. paxType, ageFrom and ageTo are all required strings, so
   * ageFrom and ageTo are kept as text rather than numbers, and any of the three missing makes the
   * build at the end throw.
   */
  public object AgeBand : Adapter<TicketBySkuQuery.AgeBand> {
    public val RESPONSE_NAMES: List<String> = listOf("paxType", "ageFrom", "ageTo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.AgeBand {
      var _paxType: String? = null
      var _ageFrom: String? = null
      var _ageTo: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _paxType = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ageFrom = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _ageTo = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three !! unwrap here; an age band object with only paxType and ageFrom fails at ageTo
      // = _ageTo!!.
      return TicketBySkuQuery.AgeBand(
        paxType = _paxType!!,
        ageFrom = _ageFrom!!,
        ageTo = _ageTo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.AgeBand) {
      writer.name("paxType")
      StringAdapter.toJson(writer, customScalarAdapters, value.paxType)
      writer.name("ageFrom")
      StringAdapter.toJson(writer, customScalarAdapters, value.ageFrom)
      writer.name("ageTo")
      StringAdapter.toJson(writer, customScalarAdapters, value.ageTo)
    }
  }

  /**
   * Adapter for the ticket-level price. amount and originalAmount are read as Double and currency
   * and originalCurrency as String, and all four are required.
   */
  public object Price : Adapter<TicketBySkuQuery.Price> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currency", "originalAmount", "originalCurrency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.Price {
      var _amount: Double? = null
      var _currency: String? = null
      var _originalAmount: Double? = null
      var _originalCurrency: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter has no null case, unlike the NullableDoubleAdapter used for coordinates
          // and policy values further down, so a price amount is never optional.
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _originalAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _originalCurrency = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A price with only amount and currency fails at originalAmount = _originalAmount!!, so both
      // the current and the original pair must be sent.
      return TicketBySkuQuery.Price(
        amount = _amount!!,
        currency = _currency!!,
        originalAmount = _originalAmount!!,
        originalCurrency = _originalCurrency!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.Price) {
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
   * Adapter for one entry in the ticket's options. It mixes required fields, read with non-null
   * adapters and unwrapped with !!, with two optional ones, description and noShowPolicy.
   */
  public object Option : Adapter<TicketBySkuQuery.Option> {
    /**
     * Eleven names, indexes 0 to 10; for example "huFreeCancellation" is index 8 and is read as a
     * required Boolean, and "noShowPolicy" is index 10.
     */
    public val RESPONSE_NAMES: List<String> = listOf("sku", "name", "description", "price", "rates", "cancellationPolicyLabel", "cancellationPoliciesText", "huCancellationPoliciesText", "huFreeCancellation", "policies", "noShowPolicy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.Option {
      var _sku: Any? = null
      var _name: String? = null
      var _description: String? = null
      var _price: TicketBySkuQuery.Price1? = null
      var _rates: List<TicketBySkuQuery.Rate>? = null
      var _cancellationPolicyLabel: String? = null
      var _cancellationPoliciesText: String? = null
      var _huCancellationPoliciesText: String? = null
      var _huFreeCancellation: Boolean? = null
      var _policies: List<TicketBySkuQuery.Policy>? = null
      var _noShowPolicy: TicketBySkuQuery.NoShowPolicy? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // sku is untyped here too, read with AnyAdapter like the ticket's own sku and each
          // rate's sku.
          0 -> _sku = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the ticket-level description, an option's description uses
          // NullableStringAdapter, so null or a missing key is passed through as null.
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Option prices use Price1, which reads the same keys as Price but builds
          // TicketBySkuQuery.Price1, so the two adapters are not interchangeable.
          3 -> _price = Price1.obj().fromJson(reader, customScalarAdapters)
          // rates and policies are required arrays; each element goes through Rate or Policy
          // inside obj(), and an empty array is accepted.
          4 -> _rates = Rate.obj().list().fromJson(reader, customScalarAdapters)
          5 -> _cancellationPolicyLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _cancellationPoliciesText = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _huCancellationPoliciesText = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _huFreeCancellation = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _policies = Policy.obj().list().fromJson(reader, customScalarAdapters)
          // noShowPolicy is optional, and NoShowPolicy accepts null for all three of its own
          // fields, so an empty object here yields a NoShowPolicy whose properties are all null.
          10 -> _noShowPolicy = NoShowPolicy.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Eight of the eleven fields are unwrapped with !!, so an option object missing any of them
      // aborts the parse of the entire ticket, not just of this option.
      return TicketBySkuQuery.Option(
        sku = _sku!!,
        name = _name!!,
        description = _description,
        price = _price!!,
        rates = _rates!!,
        cancellationPolicyLabel = _cancellationPolicyLabel!!,
        cancellationPoliciesText = _cancellationPoliciesText!!,
        huCancellationPoliciesText = _huCancellationPoliciesText!!,
        huFreeCancellation = _huFreeCancellation!!,
        policies = _policies!!,
        noShowPolicy = _noShowPolicy
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.Option) {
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
      Policy.obj().list().toJson(writer, customScalarAdapters, value.policies)
      writer.name("noShowPolicy")
      NoShowPolicy.obj().nullable().toJson(writer, customScalarAdapters, value.noShowPolicy)
    }
  }

  /**
   * Adapter for one entry of an option's rates. locale and session are required strings and sku is
   * an untyped value read with AnyAdapter.
   */
  public object Rate : Adapter<TicketBySkuQuery.Rate> {
    public val RESPONSE_NAMES: List<String> = listOf("locale", "session", "sku")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.Rate {
      var _locale: String? = null
      var _session: String? = null
      var _sku: Any? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _locale = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _session = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _sku = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required; a rate without session fails at session = _session!!.
      return TicketBySkuQuery.Rate(
        locale = _locale!!,
        session = _session!!,
        sku = _sku!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.Rate) {
      writer.name("locale")
      StringAdapter.toJson(writer, customScalarAdapters, value.locale)
      writer.name("session")
      StringAdapter.toJson(writer, customScalarAdapters, value.session)
      writer.name("sku")
      AnyAdapter.toJson(writer, customScalarAdapters, value.sku)
    }
  }

  /**
   * Adapter whose fields are all optional: chargingType and currency as nullable strings and value
   * as a nullable Double. Its build step has no !!, so missing keys never make it throw.
   */
  public object NoShowPolicy : Adapter<TicketBySkuQuery.NoShowPolicy> {
    public val RESPONSE_NAMES: List<String> = listOf("chargingType", "currency", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.NoShowPolicy {
      var _chargingType: String? = null
      var _currency: String? = null
      var _value: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _chargingType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every argument is passed through as read, so absent keys and explicit JSON nulls both end
      // up as null properties and cannot be told apart afterwards.
      return TicketBySkuQuery.NoShowPolicy(
        chargingType = _chargingType,
        currency = _currency,
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.NoShowPolicy) {
      writer.name("chargingType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.chargingType)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Adapter for one entry of an option's policies. It shares its first three optional fields with
   * NoShowPolicy and adds from and to, which are required strings.
   */
  public object Policy : Adapter<TicketBySkuQuery.Policy> {
    public val RESPONSE_NAMES: List<String> = listOf("chargingType", "currency", "value", "from", "to")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.Policy {
      var _chargingType: String? = null
      var _currency: String? = null
      var _value: Double? = null
      var _from: String? = null
      var _to: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _chargingType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // from and to use StringAdapter rather than NullableStringAdapter, so these two bounds
          // are the only required values of a policy.
          3 -> _from = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _to = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A policy missing either bound fails at the !! on from or to, even when chargingType,
      // currency and value are all present.
      return TicketBySkuQuery.Policy(
        chargingType = _chargingType,
        currency = _currency,
        value = _value,
        from = _from!!,
        to = _to!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.Policy) {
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
   * Adapter for the optional duration: value as an optional Double and unit as an optional
   * TicketDurationUnit. The two may be null independently, so a duration with a value but no unit
   * is accepted.
   */
  public object Duration : Adapter<TicketBySkuQuery.Duration> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "unit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.Duration {
      var _value: Double? = null
      var _unit: TicketDurationUnit? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The unit is converted by TicketDurationUnit_ResponseAdapter, wrapped in nullable() so
          // that a JSON null is returned as null without reaching the inner adapter.
          1 -> _unit = TicketDurationUnit_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.Duration(
        value = _value,
        unit = _unit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.Duration) {
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("unit")
      // The same nullable() chain is used on write, so a null unit is written as a JSON null.
      TicketDurationUnit_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.unit)
    }
  }

  /**
   * Adapter for the optional schedule, which holds only operationDays as an optional list of
   * strings; a null list and an empty list stay distinct.
   */
  public object Schedule : Adapter<TicketBySkuQuery.Schedule> {
    public val RESPONSE_NAMES: List<String> = listOf("operationDays")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.Schedule {
      var _operationDays: List<String>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() sits outside list(), so the array may be null but each day inside it must
          // be a non-null string.
          0 -> _operationDays = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.Schedule(
        operationDays = _operationDays
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.Schedule) {
      writer.name("operationDays")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.operationDays)
    }
  }

  /**
   * Features is optional on the ticket, but once present, both exclusions and inclusions are
   * required arrays.
   */
  public object Features : Adapter<TicketBySkuQuery.Features> {
    public val RESPONSE_NAMES: List<String> = listOf("exclusions", "inclusions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.Features {
      var _exclusions: List<TicketBySkuQuery.Exclusion>? = null
      var _inclusions: List<TicketBySkuQuery.Inclusion>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Exclusion and Inclusion read the same two required fields, code and name, yet stay
          // separate adapters because they build different model types.
          0 -> _exclusions = Exclusion.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _inclusions = Inclusion.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object with only one of the two arrays fails at the !! below, so a features object must
      // carry both, even if one is empty.
      return TicketBySkuQuery.Features(
        exclusions = _exclusions!!,
        inclusions = _inclusions!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.Features) {
      writer.name("exclusions")
      Exclusion.obj().list().toJson(writer, customScalarAdapters, value.exclusions)
      writer.name("inclusions")
      Inclusion.obj().list().toJson(writer, customScalarAdapters, value.inclusions)
    }
  }

  /**
   * Adapter for the ticket's destination. Every field is optional, including the nested country,
   * state and city objects, which are read by Country, State and City.
   */
  public object Destination : Adapter<TicketBySkuQuery.Destination> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name", "country", "state", "city")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.Destination {
      var _atlasId: String? = null
      var _name: String? = null
      var _country: TicketBySkuQuery.Country? = null
      var _state: TicketBySkuQuery.State? = null
      var _city: TicketBySkuQuery.City? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // country, state and city each use obj().nullable(), so any of them may be null while
          // the others are present.
          2 -> _country = Country.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _state = State.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _city = City.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! is used, so this build step succeeds for any set of keys, including an empty object.
      return TicketBySkuQuery.Destination(
        atlasId = _atlasId,
        name = _name,
        country = _country,
        state = _state,
        city = _city
      )
    }

    /**
     * Writes all five keys, nulls included, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.Destination) {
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
   * Adapter for the destination's country: atlasId, name and code, all optional strings, so an
   * empty object gives a Country with all three null.
   */
  public object Country : Adapter<TicketBySkuQuery.Country> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name", "code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.Country {
      var _atlasId: String? = null
      var _name: String? = null
      var _code: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.Country(
        atlasId = _atlasId,
        name = _name,
        code = _code
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.Country) {
      writer.name("atlasId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }

  /**
   * Adapter for one item of the features' exclusions; both code and name must be present, or the
   * build throws.
   */
  public object Exclusion : Adapter<TicketBySkuQuery.Exclusion> {
    public val RESPONSE_NAMES: List<String> = listOf("code", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.Exclusion {
      var _code: String? = null
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.Exclusion(
        code = _code!!,
        name = _name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.Exclusion) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Adapter for one item of the features' inclusions; its code matches Exclusion line for line
   * except for the model type it builds and writes.
   */
  public object Inclusion : Adapter<TicketBySkuQuery.Inclusion> {
    public val RESPONSE_NAMES: List<String> = listOf("code", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.Inclusion {
      var _code: String? = null
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.Inclusion(
        code = _code!!,
        name = _name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.Inclusion) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Adapter for one entry of meetingPoints. All eight fields are optional, including the
   * coordinates, so a point may carry an address without longitude and latitude or the reverse.
   * Its nested destination is read by Destination1, not Destination.
   */
  public object MeetingPoint : Adapter<TicketBySkuQuery.MeetingPoint> {
    public val RESPONSE_NAMES: List<String> = listOf("destination", "addressLine", "longitude", "latitude", "zipcode", "complement", "description", "pickupInstructions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.MeetingPoint {
      var _destination: TicketBySkuQuery.Destination1? = null
      var _addressLine: String? = null
      var _longitude: Double? = null
      var _latitude: Double? = null
      var _zipcode: String? = null
      var _complement: String? = null
      var _description: String? = null
      var _pickupInstructions: List<String>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Destination1.obj().nullable() builds a TicketBySkuQuery.Destination1; passing
          // Destination here instead would not type-check, since the variable is declared as
          // Destination1.
          0 -> _destination = Destination1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _addressLine = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Longitude and latitude are read separately with NullableDoubleAdapter, so nothing here
          // checks that both are present together.
          2 -> _longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _complement = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // pickupInstructions is an optional list of non-null strings, the same chain as
          // Schedule.operationDays.
          7 -> _pickupInstructions = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every property is passed without !!, so a meeting point never causes the ticket parse to
      // fail for a missing key.
      return TicketBySkuQuery.MeetingPoint(
        destination = _destination,
        addressLine = _addressLine,
        longitude = _longitude,
        latitude = _latitude,
        zipcode = _zipcode,
        complement = _complement,
        description = _description,
        pickupInstructions = _pickupInstructions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.MeetingPoint) {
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
   * Adapter for one entry of attractionAddresses with the same eight optional fields as
   * MeetingPoint; its destination is read by Destination2 into TicketBySkuQuery.Destination2.
   */
  public object AttractionAddress : Adapter<TicketBySkuQuery.AttractionAddress> {
    public val RESPONSE_NAMES: List<String> = listOf("destination", "addressLine", "longitude", "latitude", "zipcode", "complement", "description", "pickupInstructions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.AttractionAddress {
      var _destination: TicketBySkuQuery.Destination2? = null
      var _addressLine: String? = null
      var _longitude: Double? = null
      var _latitude: Double? = null
      var _zipcode: String? = null
      var _complement: String? = null
      var _description: String? = null
      var _pickupInstructions: List<String>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _destination = Destination2.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _addressLine = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _complement = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _pickupInstructions = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in MeetingPoint, nothing is required, so an empty object gives an AttractionAddress
      // whose properties are all null.
      return TicketBySkuQuery.AttractionAddress(
        destination = _destination,
        addressLine = _addressLine,
        longitude = _longitude,
        latitude = _latitude,
        zipcode = _zipcode,
        complement = _complement,
        description = _description,
        pickupInstructions = _pickupInstructions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.AttractionAddress) {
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
   * Adapter for one entry of pickUps, again with the same eight optional fields, with the
   * destination read by Destination3. None of MeetingPoint, AttractionAddress and PickUp delegates
   * to another, so a change to their shared shape has to be made in each of them.
   */
  public object PickUp : Adapter<TicketBySkuQuery.PickUp> {
    public val RESPONSE_NAMES: List<String> = listOf("destination", "addressLine", "longitude", "latitude", "zipcode", "complement", "description", "pickupInstructions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.PickUp {
      var _destination: TicketBySkuQuery.Destination3? = null
      var _addressLine: String? = null
      var _longitude: Double? = null
      var _latitude: Double? = null
      var _zipcode: String? = null
      var _complement: String? = null
      var _description: String? = null
      var _pickupInstructions: List<String>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _destination = Destination3.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _addressLine = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _complement = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _pickupInstructions = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds PickUp from whatever keys were seen, with null for the rest; this step never
      // throws.
      return TicketBySkuQuery.PickUp(
        destination = _destination,
        addressLine = _addressLine,
        longitude = _longitude,
        latitude = _latitude,
        zipcode = _zipcode,
        complement = _complement,
        description = _description,
        pickupInstructions = _pickupInstructions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.PickUp) {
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
   * The destination adapter that MeetingPoint calls. It has the same five optional fields as
   * Destination, but builds Destination1 and reads its nested objects with Country1, State1 and
   * City1.
   */
  public object Destination1 : Adapter<TicketBySkuQuery.Destination1> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name", "country", "state", "city")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.Destination1 {
      var _atlasId: String? = null
      var _name: String? = null
      var _country: TicketBySkuQuery.Country1? = null
      var _state: TicketBySkuQuery.State1? = null
      var _city: TicketBySkuQuery.City1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _country = Country1.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _state = State1.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _city = City1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.Destination1(
        atlasId = _atlasId,
        name = _name,
        country = _country,
        state = _state,
        city = _city
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.Destination1) {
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
   * The destination adapter that AttractionAddress calls, with the same five optional fields,
   * reading its nested objects with Country2, State2 and City2.
   */
  public object Destination2 : Adapter<TicketBySkuQuery.Destination2> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name", "country", "state", "city")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.Destination2 {
      var _atlasId: String? = null
      var _name: String? = null
      var _country: TicketBySkuQuery.Country2? = null
      var _state: TicketBySkuQuery.State2? = null
      var _city: TicketBySkuQuery.City2? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _country = Country2.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _state = State2.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _city = City2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.Destination2(
        atlasId = _atlasId,
        name = _name,
        country = _country,
        state = _state,
        city = _city
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.Destination2) {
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
   * The destination adapter that PickUp calls, with the same five optional fields, reading its
   * nested objects with Country3, State3 and City3.
   */
  public object Destination3 : Adapter<TicketBySkuQuery.Destination3> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name", "country", "state", "city")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.Destination3 {
      var _atlasId: String? = null
      var _name: String? = null
      var _country: TicketBySkuQuery.Country3? = null
      var _state: TicketBySkuQuery.State3? = null
      var _city: TicketBySkuQuery.City3? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _country = Country3.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _state = State3.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _city = City3.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.Destination3(
        atlasId = _atlasId,
        name = _name,
        country = _country,
        state = _state,
        city = _city
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.Destination3) {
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
   * Country adapter that Destination1 calls; like Country, its three fields are optional strings,
   * and it builds Country1.
   */
  public object Country1 : Adapter<TicketBySkuQuery.Country1> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name", "code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.Country1 {
      var _atlasId: String? = null
      var _name: String? = null
      var _code: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.Country1(
        atlasId = _atlasId,
        name = _name,
        code = _code
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.Country1) {
      writer.name("atlasId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }

  /**
   * Country adapter that Destination2 calls, with the same three optional strings, building
   * Country2.
   */
  public object Country2 : Adapter<TicketBySkuQuery.Country2> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name", "code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.Country2 {
      var _atlasId: String? = null
      var _name: String? = null
      var _code: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.Country2(
        atlasId = _atlasId,
        name = _name,
        code = _code
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.Country2) {
      writer.name("atlasId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }

  /**
   * Country adapter that Destination3 calls, with the same three optional strings, building
   * Country3.
   */
  public object Country3 : Adapter<TicketBySkuQuery.Country3> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name", "code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.Country3 {
      var _atlasId: String? = null
      var _name: String? = null
      var _code: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.Country3(
        atlasId = _atlasId,
        name = _name,
        code = _code
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.Country3) {
      writer.name("atlasId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }

  /**
   * City adapter that Destination calls, with optional atlasId and name. The same two-field shape
   * is repeated in City1 to City3 and in State to State3, each building its own model type.
   */
  public object City : Adapter<TicketBySkuQuery.City> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.City {
      var _atlasId: String? = null
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.City(
        atlasId = _atlasId,
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.City) {
      writer.name("atlasId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * City adapter that Destination1 calls; an empty object gives a City1 with both fields null.
   */
  public object City1 : Adapter<TicketBySkuQuery.City1> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.City1 {
      var _atlasId: String? = null
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.City1(
        atlasId = _atlasId,
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.City1) {
      writer.name("atlasId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * City adapter that Destination2 calls, building City2 from the same two optional strings.
   */
  public object City2 : Adapter<TicketBySkuQuery.City2> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.City2 {
      var _atlasId: String? = null
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.City2(
        atlasId = _atlasId,
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.City2) {
      writer.name("atlasId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * City adapter that Destination3 calls, building City3 from the same two optional strings.
   */
  public object City3 : Adapter<TicketBySkuQuery.City3> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.City3 {
      var _atlasId: String? = null
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.City3(
        atlasId = _atlasId,
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.City3) {
      writer.name("atlasId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * State adapter that Destination calls, with optional atlasId and name; unlike Country it has no
   * code field.
   */
  public object State : Adapter<TicketBySkuQuery.State> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.State {
      var _atlasId: String? = null
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.State(
        atlasId = _atlasId,
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.State) {
      writer.name("atlasId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * State adapter that Destination1 calls, building State1 from the same two optional strings.
   */
  public object State1 : Adapter<TicketBySkuQuery.State1> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.State1 {
      var _atlasId: String? = null
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.State1(
        atlasId = _atlasId,
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.State1) {
      writer.name("atlasId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * State adapter that Destination2 calls, building State2 from the same two optional strings.
   */
  public object State2 : Adapter<TicketBySkuQuery.State2> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.State2 {
      var _atlasId: String? = null
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.State2(
        atlasId = _atlasId,
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.State2) {
      writer.name("atlasId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * State adapter that Destination3 calls, building State3 from the same two optional strings.
   */
  public object State3 : Adapter<TicketBySkuQuery.State3> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.State3 {
      var _atlasId: String? = null
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.State3(
        atlasId = _atlasId,
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.State3) {
      writer.name("atlasId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Price adapter that Option calls. Its keys and their required status match Price exactly, but
   * it is a separate object, so a change made to one price shape is not picked up by the other.
   */
  public object Price1 : Adapter<TicketBySkuQuery.Price1> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currency", "originalAmount", "originalCurrency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery.Price1 {
      var _amount: Double? = null
      var _currency: String? = null
      var _originalAmount: Double? = null
      var _originalCurrency: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _originalAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _originalCurrency = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Price, all four values are required; an option price missing originalCurrency fails
      // here even when the rest of the option is complete.
      return TicketBySkuQuery.Price1(
        amount = _amount!!,
        currency = _currency!!,
        originalAmount = _originalAmount!!,
        originalCurrency = _originalCurrency!!
      )
    }

    /**
     * Writes amount, currency, originalAmount and originalCurrency in RESPONSE_NAMES order, with
     * the non-null adapters matching the required properties.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery.Price1) {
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
}
