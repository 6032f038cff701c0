package hurb.com.network.adapter

import hurb.com.network.TicketBySkuQuery
import hurb.com.network.type.TicketDurationUnit
import hurb.com.network.type.adapter.TicketDurationUnit_ResponseAdapter
import jc.b_2
import jc.d_2
import jc.y_2
import nc.f_2
import nc.g_2

/**
 * Each nested object reads and writes one level of the query result, and the containers below
 * refer to them by name, so renaming one means updating every adapter chain that mentions it.
 */
public object TicketBySkuQuery_ResponseAdapter {
  public object Data : b_2<TicketBySkuQuery.Data> {
    /**
     * The position of each name in this list is the number matched in fromJson, so reordering the
     * list without renumbering the branches puts values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ticketBySku")

    /**
     * Keys may arrive in any order. A key that appears twice keeps the value read last. The result
     * holds null for ticketBySku when the key never shows up, because nothing here forces it.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.Data {
      var _ticketBySku: TicketBySkuQuery.TicketBySku? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          // The read value may be null, and the constructor below accepts that without a check.
          0 -> _ticketBySku = d_2.b(d_2.d(TicketBySku)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.Data(
        ticketBySku = _ticketBySku
      )
    }

    /**
     * The key is always written, even when ticketBySku is null, so the output has the same shape
     * as the input that fromJson expects.
     */
    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.Data) {
      writer.H0("ticketBySku")
      d_2.b(d_2.d(TicketBySku)).toJson(writer, customScalarAdapters, value.ticketBySku)
    }
  }

  public object TicketBySku : b_2<TicketBySkuQuery.TicketBySku> {
    /**
     * These are 22 names matched by index 0 to 21 in fromJson. The branch numbers, this list and
     * the write order in toJson must stay in step when a field is added or removed.
     */
    public val RESPONSE_NAMES: List<String> = listOf("sku", "isSellableWithoutPassengers", "name", "description", "locale", "multimedias", "ageBands", "isOutOfStock", "price", "options", "duration", "schedule", "features", "highlights", "voucherType", "importantInfos", "summary", "url", "destination", "meetingPoints", "attractionAddresses", "pickUps")

    /**
     * Every local starts as null so the builder can tell which keys were present. A missing
     * required key surfaces only at construction, as a NullPointerException from the `!!`, after
     * the whole object has been read.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.TicketBySku {
      var _sku: Any? = null
      var _isSellableWithoutPassengers: Boolean? = null
      var _name: String? = null
      var _description: String? = null
      var _locale: String? = null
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
      // The loop runs until Q1 returns a number outside 0 to 21, which the else branch treats as
      // the end of this object.
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          // sku is typed Any, so no specific scalar type is assumed for it here, and toJson writes
          // it back through the same adapter.
          0 -> _sku = d_2.g.fromJson(reader, customScalarAdapters)
          1 -> _isSellableWithoutPassengers = d_2.f.fromJson(reader, customScalarAdapters)
          2 -> _name = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> _description = d_2.a.fromJson(reader, customScalarAdapters)
          4 -> _locale = d_2.a.fromJson(reader, customScalarAdapters)
          5 -> _multimedias = d_2.a(d_2.d(Multimedia)).fromJson(reader, customScalarAdapters)
          6 -> _ageBands = d_2.a(d_2.d(AgeBand)).fromJson(reader, customScalarAdapters)
          7 -> _isOutOfStock = d_2.f.fromJson(reader, customScalarAdapters)
          8 -> _price = d_2.d(Price).fromJson(reader, customScalarAdapters)
          9 -> _options = d_2.a(d_2.d(Option)).fromJson(reader, customScalarAdapters)
          // duration, schedule and features go through the same wrapping as the optional fields
          // below and are passed to the constructor without `!!`, so their absence is tolerated.
          10 -> _duration = d_2.b(d_2.d(Duration)).fromJson(reader, customScalarAdapters)
          11 -> _schedule = d_2.b(d_2.d(Schedule)).fromJson(reader, customScalarAdapters)
          12 -> _features = d_2.b(d_2.d(Features)).fromJson(reader, customScalarAdapters)
          13 -> _highlights = d_2.a(d_2.a).fromJson(reader, customScalarAdapters)
          14 -> _voucherType = d_2.i.fromJson(reader, customScalarAdapters)
          15 -> _importantInfos = d_2.a(d_2.a).fromJson(reader, customScalarAdapters)
          16 -> _summary = d_2.i.fromJson(reader, customScalarAdapters)
          17 -> _url = d_2.i.fromJson(reader, customScalarAdapters)
          18 -> _destination = d_2.b(d_2.d(Destination)).fromJson(reader, customScalarAdapters)
          // Optional lists take an extra outer layer compared with the required lists above. The
          // required lists must be present, while these may be null as a whole.
          19 -> _meetingPoints = d_2.b(d_2.a(d_2.d(MeetingPoint))).fromJson(reader, customScalarAdapters)
          20 -> _attractionAddresses = d_2.b(d_2.a(d_2.d(AttractionAddress))).fromJson(reader, customScalarAdapters)
          21 -> _pickUps = d_2.b(d_2.a(d_2.d(PickUp))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required here means a `!!` on sku through options, plus highlights and importantInfos. Any
      // of them missing throws, and the partly read ticket is discarded.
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
     * Fields are written in the same order as RESPONSE_NAMES and with the same adapters as
     * fromJson, so output from this method reads back into an equal value.
     */
    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.TicketBySku) {
      writer.H0("sku")
      d_2.g.toJson(writer, customScalarAdapters, value.sku)
      writer.H0("isSellableWithoutPassengers")
      d_2.f.toJson(writer, customScalarAdapters, value.isSellableWithoutPassengers)
      writer.H0("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)
      writer.H0("description")
      d_2.a.toJson(writer, customScalarAdapters, value.description)
      writer.H0("locale")
      d_2.a.toJson(writer, customScalarAdapters, value.locale)
      writer.H0("multimedias")
      // Required lists are written through b rather than toJson on the same chain. Keep the
      // pairing when changing a field between required and optional.
      d_2.a(d_2.d(Multimedia)).b(writer, customScalarAdapters, value.multimedias)
      writer.H0("ageBands")
      d_2.a(d_2.d(AgeBand)).b(writer, customScalarAdapters, value.ageBands)
      writer.H0("isOutOfStock")
      d_2.f.toJson(writer, customScalarAdapters, value.isOutOfStock)
      writer.H0("price")
      d_2.d(Price).toJson(writer, customScalarAdapters, value.price)
      writer.H0("options")
      d_2.a(d_2.d(Option)).b(writer, customScalarAdapters, value.options)
      writer.H0("duration")
      d_2.b(d_2.d(Duration)).toJson(writer, customScalarAdapters, value.duration)
      writer.H0("schedule")
      d_2.b(d_2.d(Schedule)).toJson(writer, customScalarAdapters, value.schedule)
      writer.H0("features")
      d_2.b(d_2.d(Features)).toJson(writer, customScalarAdapters, value.features)
      writer.H0("highlights")
      d_2.a(d_2.a).b(writer, customScalarAdapters, value.highlights)
      writer.H0("voucherType")
      d_2.i.toJson(writer, customScalarAdapters, value.voucherType)
      writer.H0("importantInfos")
      d_2.a(d_2.a).b(writer, customScalarAdapters, value.importantInfos)
      writer.H0("summary")
      d_2.i.toJson(writer, customScalarAdapters, value.summary)
      writer.H0("url")
      d_2.i.toJson(writer, customScalarAdapters, value.url)
      writer.H0("destination")
      d_2.b(d_2.d(Destination)).toJson(writer, customScalarAdapters, value.destination)
      writer.H0("meetingPoints")
      d_2.b(d_2.a(d_2.d(MeetingPoint))).toJson(writer, customScalarAdapters, value.meetingPoints)
      writer.H0("attractionAddresses")
      d_2.b(d_2.a(d_2.d(AttractionAddress))).toJson(writer, customScalarAdapters, value.attractionAddresses)
      writer.H0("pickUps")
      d_2.b(d_2.a(d_2.d(PickUp))).toJson(writer, customScalarAdapters, value.pickUps)
    }
  }

  /**
   * Only url is read. It is required, so an entry without it fails the whole multimedias list.
   */
  public object Multimedia : b_2<TicketBySkuQuery.Multimedia> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    /**
     * An empty object throws here, since _url stays null until its key is seen.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.Multimedia {
      var _url: String? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _url = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.Multimedia(
        url = _url!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.Multimedia) {
      writer.H0("url")
      d_2.a.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * ageFrom and ageTo are kept as strings exactly as received. No numeric range check is done
   * here, so a band with ageFrom above ageTo passes through unchanged.
   */
  public object AgeBand : b_2<TicketBySkuQuery.AgeBand> {
    public val RESPONSE_NAMES: List<String> = listOf("paxType", "ageFrom", "ageTo")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.AgeBand {
      var _paxType: String? = null
      var _ageFrom: String? = null
      var _ageTo: String? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _paxType = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _ageFrom = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> _ageTo = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three band fields are required.
      return TicketBySkuQuery.AgeBand(
        paxType = _paxType!!,
        ageFrom = _ageFrom!!,
        ageTo = _ageTo!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.AgeBand) {
      writer.H0("paxType")
      d_2.a.toJson(writer, customScalarAdapters, value.paxType)
      writer.H0("ageFrom")
      d_2.a.toJson(writer, customScalarAdapters, value.ageFrom)
      writer.H0("ageTo")
      d_2.a.toJson(writer, customScalarAdapters, value.ageTo)
    }
  }

  /**
   * Amount and originalAmount are doubles read by the same adapter, so values such as 19.9 keep
   * binary floating point rounding. No currency conversion happens here.
   */
  public object Price : b_2<TicketBySkuQuery.Price> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currency", "originalAmount", "originalCurrency")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.Price {
      var _amount: Double? = null
      var _currency: String? = null
      var _originalAmount: Double? = null
      var _originalCurrency: String? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _amount = d_2.c.fromJson(reader, customScalarAdapters)
          1 -> _currency = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> _originalAmount = d_2.c.fromJson(reader, customScalarAdapters)
          3 -> _originalCurrency = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four price fields are required. A price missing originalCurrency fails the whole
      // ticket, because Price itself is required on the ticket.
      return TicketBySkuQuery.Price(
        amount = _amount!!,
        currency = _currency!!,
        originalAmount = _originalAmount!!,
        originalCurrency = _originalCurrency!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.Price) {
      writer.H0("amount")
      d_2.c.toJson(writer, customScalarAdapters, value.amount)
      writer.H0("currency")
      d_2.a.toJson(writer, customScalarAdapters, value.currency)
      writer.H0("originalAmount")
      d_2.c.toJson(writer, customScalarAdapters, value.originalAmount)
      writer.H0("originalCurrency")
      d_2.a.toJson(writer, customScalarAdapters, value.originalCurrency)
    }
  }

  /**
   * Option uses Price1, not Price. The two share a layout but are separate types, so a change to
   * one does not reach the other.
   */
  public object Option : b_2<TicketBySkuQuery.Option> {
    public val RESPONSE_NAMES: List<String> = listOf("sku", "name", "description", "price", "rates", "cancellationPolicyLabel", "cancellationPoliciesText", "huCancellationPoliciesText", "huFreeCancellation", "policies", "noShowPolicy")

    /**
     * description and noShowPolicy are the only fields that may stay null. Everything else in an
     * option throws when absent.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.Option {
      var _sku: Any? = null
      var _name: String? = null
      var _description: String? = null
      var _price: TicketBySkuQuery.Price1? = null
      var _rates: List<TicketBySkuQuery.Rate>? = null
      var _cancellationPolicyLabel: String? = null
      // The two cancellation text fields are separate required strings. Neither falls back to the
      // other.
      var _cancellationPoliciesText: String? = null
      var _huCancellationPoliciesText: String? = null
      var _huFreeCancellation: Boolean? = null
      var _policies: List<TicketBySkuQuery.Policy>? = null
      var _noShowPolicy: TicketBySkuQuery.NoShowPolicy? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _sku = d_2.g.fromJson(reader, customScalarAdapters)
          1 -> _name = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> _description = d_2.i.fromJson(reader, customScalarAdapters)
          3 -> _price = d_2.d(Price1).fromJson(reader, customScalarAdapters)
          // rates is a required list, but an empty list is accepted.
          4 -> _rates = d_2.a(d_2.d(Rate)).fromJson(reader, customScalarAdapters)
          5 -> _cancellationPolicyLabel = d_2.a.fromJson(reader, customScalarAdapters)
          6 -> _cancellationPoliciesText = d_2.a.fromJson(reader, customScalarAdapters)
          7 -> _huCancellationPoliciesText = d_2.a.fromJson(reader, customScalarAdapters)
          8 -> _huFreeCancellation = d_2.f.fromJson(reader, customScalarAdapters)
          9 -> _policies = d_2.a(d_2.d(Policy)).fromJson(reader, customScalarAdapters)
          10 -> _noShowPolicy = d_2.b(d_2.d(NoShowPolicy)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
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

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.Option) {
      writer.H0("sku")
      d_2.g.toJson(writer, customScalarAdapters, value.sku)
      writer.H0("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)
      writer.H0("description")
      d_2.i.toJson(writer, customScalarAdapters, value.description)
      writer.H0("price")
      d_2.d(Price1).toJson(writer, customScalarAdapters, value.price)
      writer.H0("rates")
      d_2.a(d_2.d(Rate)).b(writer, customScalarAdapters, value.rates)
      writer.H0("cancellationPolicyLabel")
      d_2.a.toJson(writer, customScalarAdapters, value.cancellationPolicyLabel)
      writer.H0("cancellationPoliciesText")
      d_2.a.toJson(writer, customScalarAdapters, value.cancellationPoliciesText)
      writer.H0("huCancellationPoliciesText")
      d_2.a.toJson(writer, customScalarAdapters, value.huCancellationPoliciesText)
      writer.H0("huFreeCancellation")
      d_2.f.toJson(writer, customScalarAdapters, value.huFreeCancellation)
      writer.H0("policies")
      d_2.a(d_2.d(Policy)).b(writer, customScalarAdapters, value.policies)
      writer.H0("noShowPolicy")
      d_2.b(d_2.d(NoShowPolicy)).toJson(writer, customScalarAdapters, value.noShowPolicy)
    }
  }

  /**
   * Rate carries its own sku typed Any, read with the same adapter as the ticket and option sku.
   */
  public object Rate : b_2<TicketBySkuQuery.Rate> {
    public val RESPONSE_NAMES: List<String> = listOf("locale", "session", "sku")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.Rate {
      var _locale: String? = null
      var _session: String? = null
      var _sku: Any? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _locale = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _session = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> _sku = d_2.g.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.Rate(
        locale = _locale!!,
        session = _session!!,
        sku = _sku!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.Rate) {
      writer.H0("locale")
      d_2.a.toJson(writer, customScalarAdapters, value.locale)
      writer.H0("session")
      d_2.a.toJson(writer, customScalarAdapters, value.session)
      writer.H0("sku")
      d_2.g.toJson(writer, customScalarAdapters, value.sku)
    }
  }

  /**
   * Every no-show field is optional, so an empty object yields a policy with all nulls.
   */
  public object NoShowPolicy : b_2<TicketBySkuQuery.NoShowPolicy> {
    public val RESPONSE_NAMES: List<String> = listOf("chargingType", "currency", "value")

    /**
     * value is read with a different adapter from the price amounts, matching its nullable Double
     * type.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.NoShowPolicy {
      var _chargingType: String? = null
      var _currency: String? = null
      var _value: Double? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _chargingType = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> _currency = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> _value = d_2.j.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.NoShowPolicy(
        chargingType = _chargingType,
        currency = _currency,
        value = _value
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.NoShowPolicy) {
      writer.H0("chargingType")
      d_2.i.toJson(writer, customScalarAdapters, value.chargingType)
      writer.H0("currency")
      d_2.i.toJson(writer, customScalarAdapters, value.currency)
      writer.H0("value")
      d_2.j.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Policy matches NoShowPolicy plus from and to. Those two are required even though the charge
   * details may all be null.
   */
  public object Policy : b_2<TicketBySkuQuery.Policy> {
    public val RESPONSE_NAMES: List<String> = listOf("chargingType", "currency", "value", "from", "to")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.Policy {
      var _chargingType: String? = null
      var _currency: String? = null
      var _value: Double? = null
      var _from: String? = null
      var _to: String? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _chargingType = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> _currency = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> _value = d_2.j.fromJson(reader, customScalarAdapters)
          3 -> _from = d_2.a.fromJson(reader, customScalarAdapters)
          4 -> _to = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // from and to stay strings. No ordering between them is checked.
      return TicketBySkuQuery.Policy(
        chargingType = _chargingType,
        currency = _currency,
        value = _value,
        from = _from!!,
        to = _to!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.Policy) {
      writer.H0("chargingType")
      d_2.i.toJson(writer, customScalarAdapters, value.chargingType)
      writer.H0("currency")
      d_2.i.toJson(writer, customScalarAdapters, value.currency)
      writer.H0("value")
      d_2.j.toJson(writer, customScalarAdapters, value.value)
      writer.H0("from")
      d_2.a.toJson(writer, customScalarAdapters, value.from)
      writer.H0("to")
      d_2.a.toJson(writer, customScalarAdapters, value.to)
    }
  }

  /**
   * Both parts may be null independently, so a Duration can have a value without a unit or the
   * other way round.
   */
  public object Duration : b_2<TicketBySkuQuery.Duration> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "unit")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.Duration {
      var _value: Double? = null
      var _unit: TicketDurationUnit? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _value = d_2.j.fromJson(reader, customScalarAdapters)
          // The unit is decoded by the generated enum adapter for TicketDurationUnit.
          1 -> _unit = d_2.b(TicketDurationUnit_ResponseAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.Duration(
        value = _value,
        unit = _unit
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.Duration) {
      writer.H0("value")
      d_2.j.toJson(writer, customScalarAdapters, value.value)
      writer.H0("unit")
      d_2.b(TicketDurationUnit_ResponseAdapter).toJson(writer, customScalarAdapters, value.unit)
    }
  }

  public object Schedule : b_2<TicketBySkuQuery.Schedule> {
    public val RESPONSE_NAMES: List<String> = listOf("operationDays")

    /**
     * operationDays may be absent as a whole, but when it is present its entries are read by the
     * same adapter as the required strings.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.Schedule {
      var _operationDays: List<String>? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _operationDays = d_2.b(d_2.a(d_2.a)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.Schedule(
        operationDays = _operationDays
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.Schedule) {
      writer.H0("operationDays")
      d_2.b(d_2.a(d_2.a)).toJson(writer, customScalarAdapters, value.operationDays)
    }
  }

  /**
   * Features itself is optional on the ticket, but once present both lists are required.
   */
  public object Features : b_2<TicketBySkuQuery.Features> {
    public val RESPONSE_NAMES: List<String> = listOf("exclusions", "inclusions")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.Features {
      var _exclusions: List<TicketBySkuQuery.Exclusion>? = null
      var _inclusions: List<TicketBySkuQuery.Inclusion>? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _exclusions = d_2.a(d_2.d(Exclusion)).fromJson(reader, customScalarAdapters)
          1 -> _inclusions = d_2.a(d_2.d(Inclusion)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.Features(
        exclusions = _exclusions!!,
        inclusions = _inclusions!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.Features) {
      writer.H0("exclusions")
      d_2.a(d_2.d(Exclusion)).b(writer, customScalarAdapters, value.exclusions)
      writer.H0("inclusions")
      d_2.a(d_2.d(Inclusion)).b(writer, customScalarAdapters, value.inclusions)
    }
  }

  /**
   * Every field of a destination is optional, including the nested country, state and city.
   */
  public object Destination : b_2<TicketBySkuQuery.Destination> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name", "country", "state", "city")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.Destination {
      var _atlasId: String? = null
      var _name: String? = null
      var _country: TicketBySkuQuery.Country? = null
      var _state: TicketBySkuQuery.State? = null
      var _city: TicketBySkuQuery.City? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _atlasId = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> _name = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> _country = d_2.b(d_2.d(Country)).fromJson(reader, customScalarAdapters)
          3 -> _state = d_2.b(d_2.d(State)).fromJson(reader, customScalarAdapters)
          4 -> _city = d_2.b(d_2.d(City)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.Destination(
        atlasId = _atlasId,
        name = _name,
        country = _country,
        state = _state,
        city = _city
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.Destination) {
      writer.H0("atlasId")
      d_2.i.toJson(writer, customScalarAdapters, value.atlasId)
      writer.H0("name")
      d_2.i.toJson(writer, customScalarAdapters, value.name)
      writer.H0("country")
      d_2.b(d_2.d(Country)).toJson(writer, customScalarAdapters, value.country)
      writer.H0("state")
      d_2.b(d_2.d(State)).toJson(writer, customScalarAdapters, value.state)
      writer.H0("city")
      d_2.b(d_2.d(City)).toJson(writer, customScalarAdapters, value.city)
    }
  }

  /**
   * Country adds code to the atlasId and name pair used by City and State.
   */
  public object Country : b_2<TicketBySkuQuery.Country> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name", "code")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.Country {
      var _atlasId: String? = null
      var _name: String? = null
      var _code: String? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _atlasId = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> _name = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> _code = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.Country(
        atlasId = _atlasId,
        name = _name,
        code = _code
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.Country) {
      writer.H0("atlasId")
      d_2.i.toJson(writer, customScalarAdapters, value.atlasId)
      writer.H0("name")
      d_2.i.toJson(writer, customScalarAdapters, value.name)
      writer.H0("code")
      d_2.i.toJson(writer, customScalarAdapters, value.code)
    }
  }

  /**
   * Exclusion and Inclusion share a layout but stay separate types. Both fields are required in
   * each.
   */
  public object Exclusion : b_2<TicketBySkuQuery.Exclusion> {
    public val RESPONSE_NAMES: List<String> = listOf("code", "name")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.Exclusion {
      var _code: String? = null
      var _name: String? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _code = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _name = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.Exclusion(
        code = _code!!,
        name = _name!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.Exclusion) {
      writer.H0("code")
      d_2.a.toJson(writer, customScalarAdapters, value.code)
      writer.H0("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Inclusion : b_2<TicketBySkuQuery.Inclusion> {
    public val RESPONSE_NAMES: List<String> = listOf("code", "name")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.Inclusion {
      var _code: String? = null
      var _name: String? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _code = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _name = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.Inclusion(
        code = _code!!,
        name = _name!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.Inclusion) {
      writer.H0("code")
      d_2.a.toJson(writer, customScalarAdapters, value.code)
      writer.H0("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * MeetingPoint, AttractionAddress and PickUp read the same eight keys in the same order. Each
   * points to its own numbered Destination type, so a shared change has to be made three times.
   */
  public object MeetingPoint : b_2<TicketBySkuQuery.MeetingPoint> {
    public val RESPONSE_NAMES: List<String> = listOf("destination", "addressLine", "longitude", "latitude", "zipcode", "complement", "description", "pickupInstructions")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.MeetingPoint {
      var _destination: TicketBySkuQuery.Destination1? = null
      var _addressLine: String? = null
      // Longitude and latitude are separate optional doubles. One may be present without the
      // other, and neither is range checked here.
      var _longitude: Double? = null
      var _latitude: Double? = null
      var _zipcode: String? = null
      var _complement: String? = null
      var _description: String? = null
      var _pickupInstructions: List<String>? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _destination = d_2.b(d_2.d(Destination1)).fromJson(reader, customScalarAdapters)
          1 -> _addressLine = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> _longitude = d_2.j.fromJson(reader, customScalarAdapters)
          3 -> _latitude = d_2.j.fromJson(reader, customScalarAdapters)
          4 -> _zipcode = d_2.i.fromJson(reader, customScalarAdapters)
          5 -> _complement = d_2.i.fromJson(reader, customScalarAdapters)
          6 -> _description = d_2.i.fromJson(reader, customScalarAdapters)
          // pickupInstructions may be null as a whole list.
          7 -> _pickupInstructions = d_2.b(d_2.a(d_2.a)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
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

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.MeetingPoint) {
      writer.H0("destination")
      d_2.b(d_2.d(Destination1)).toJson(writer, customScalarAdapters, value.destination)
      writer.H0("addressLine")
      d_2.i.toJson(writer, customScalarAdapters, value.addressLine)
      writer.H0("longitude")
      d_2.j.toJson(writer, customScalarAdapters, value.longitude)
      writer.H0("latitude")
      d_2.j.toJson(writer, customScalarAdapters, value.latitude)
      writer.H0("zipcode")
      d_2.i.toJson(writer, customScalarAdapters, value.zipcode)
      writer.H0("complement")
      d_2.i.toJson(writer, customScalarAdapters, value.complement)
      writer.H0("description")
      d_2.i.toJson(writer, customScalarAdapters, value.description)
      writer.H0("pickupInstructions")
      d_2.b(d_2.a(d_2.a)).toJson(writer, customScalarAdapters, value.pickupInstructions)
    }
  }

  public object AttractionAddress : b_2<TicketBySkuQuery.AttractionAddress> {
    public val RESPONSE_NAMES: List<String> = listOf("destination", "addressLine", "longitude", "latitude", "zipcode", "complement", "description", "pickupInstructions")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.AttractionAddress {
      var _destination: TicketBySkuQuery.Destination2? = null
      var _addressLine: String? = null
      var _longitude: Double? = null
      var _latitude: Double? = null
      var _zipcode: String? = null
      var _complement: String? = null
      var _description: String? = null
      var _pickupInstructions: List<String>? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _destination = d_2.b(d_2.d(Destination2)).fromJson(reader, customScalarAdapters)
          1 -> _addressLine = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> _longitude = d_2.j.fromJson(reader, customScalarAdapters)
          3 -> _latitude = d_2.j.fromJson(reader, customScalarAdapters)
          4 -> _zipcode = d_2.i.fromJson(reader, customScalarAdapters)
          5 -> _complement = d_2.i.fromJson(reader, customScalarAdapters)
          6 -> _description = d_2.i.fromJson(reader, customScalarAdapters)
          7 -> _pickupInstructions = d_2.b(d_2.a(d_2.a)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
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

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.AttractionAddress) {
      writer.H0("destination")
      d_2.b(d_2.d(Destination2)).toJson(writer, customScalarAdapters, value.destination)
      writer.H0("addressLine")
      d_2.i.toJson(writer, customScalarAdapters, value.addressLine)
      writer.H0("longitude")
      d_2.j.toJson(writer, customScalarAdapters, value.longitude)
      writer.H0("latitude")
      d_2.j.toJson(writer, customScalarAdapters, value.latitude)
      writer.H0("zipcode")
      d_2.i.toJson(writer, customScalarAdapters, value.zipcode)
      writer.H0("complement")
      d_2.i.toJson(writer, customScalarAdapters, value.complement)
      writer.H0("description")
      d_2.i.toJson(writer, customScalarAdapters, value.description)
      writer.H0("pickupInstructions")
      d_2.b(d_2.a(d_2.a)).toJson(writer, customScalarAdapters, value.pickupInstructions)
    }
  }

  public object PickUp : b_2<TicketBySkuQuery.PickUp> {
    public val RESPONSE_NAMES: List<String> = listOf("destination", "addressLine", "longitude", "latitude", "zipcode", "complement", "description", "pickupInstructions")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.PickUp {
      var _destination: TicketBySkuQuery.Destination3? = null
      var _addressLine: String? = null
      var _longitude: Double? = null
      var _latitude: Double? = null
      var _zipcode: String? = null
      var _complement: String? = null
      var _description: String? = null
      var _pickupInstructions: List<String>? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _destination = d_2.b(d_2.d(Destination3)).fromJson(reader, customScalarAdapters)
          1 -> _addressLine = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> _longitude = d_2.j.fromJson(reader, customScalarAdapters)
          3 -> _latitude = d_2.j.fromJson(reader, customScalarAdapters)
          4 -> _zipcode = d_2.i.fromJson(reader, customScalarAdapters)
          5 -> _complement = d_2.i.fromJson(reader, customScalarAdapters)
          6 -> _description = d_2.i.fromJson(reader, customScalarAdapters)
          7 -> _pickupInstructions = d_2.b(d_2.a(d_2.a)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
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

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.PickUp) {
      writer.H0("destination")
      d_2.b(d_2.d(Destination3)).toJson(writer, customScalarAdapters, value.destination)
      writer.H0("addressLine")
      d_2.i.toJson(writer, customScalarAdapters, value.addressLine)
      writer.H0("longitude")
      d_2.j.toJson(writer, customScalarAdapters, value.longitude)
      writer.H0("latitude")
      d_2.j.toJson(writer, customScalarAdapters, value.latitude)
      writer.H0("zipcode")
      d_2.i.toJson(writer, customScalarAdapters, value.zipcode)
      writer.H0("complement")
      d_2.i.toJson(writer, customScalarAdapters, value.complement)
      writer.H0("description")
      d_2.i.toJson(writer, customScalarAdapters, value.description)
      writer.H0("pickupInstructions")
      d_2.b(d_2.a(d_2.a)).toJson(writer, customScalarAdapters, value.pickupInstructions)
    }
  }

  /**
   * Destination1, 2 and 3 repeat Destination's layout but build their own Country, State and City
   * variants, which keeps each address type's tree separate.
   */
  public object Destination1 : b_2<TicketBySkuQuery.Destination1> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name", "country", "state", "city")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.Destination1 {
      var _atlasId: String? = null
      var _name: String? = null
      var _country: TicketBySkuQuery.Country1? = null
      var _state: TicketBySkuQuery.State1? = null
      var _city: TicketBySkuQuery.City1? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _atlasId = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> _name = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> _country = d_2.b(d_2.d(Country1)).fromJson(reader, customScalarAdapters)
          3 -> _state = d_2.b(d_2.d(State1)).fromJson(reader, customScalarAdapters)
          4 -> _city = d_2.b(d_2.d(City1)).fromJson(reader, customScalarAdapters)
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

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.Destination1) {
      writer.H0("atlasId")
      d_2.i.toJson(writer, customScalarAdapters, value.atlasId)
      writer.H0("name")
      d_2.i.toJson(writer, customScalarAdapters, value.name)
      writer.H0("country")
      d_2.b(d_2.d(Country1)).toJson(writer, customScalarAdapters, value.country)
      writer.H0("state")
      d_2.b(d_2.d(State1)).toJson(writer, customScalarAdapters, value.state)
      writer.H0("city")
      d_2.b(d_2.d(City1)).toJson(writer, customScalarAdapters, value.city)
    }
  }

  public object Destination2 : b_2<TicketBySkuQuery.Destination2> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name", "country", "state", "city")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.Destination2 {
      var _atlasId: String? = null
      var _name: String? = null
      var _country: TicketBySkuQuery.Country2? = null
      var _state: TicketBySkuQuery.State2? = null
      var _city: TicketBySkuQuery.City2? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _atlasId = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> _name = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> _country = d_2.b(d_2.d(Country2)).fromJson(reader, customScalarAdapters)
          3 -> _state = d_2.b(d_2.d(State2)).fromJson(reader, customScalarAdapters)
          4 -> _city = d_2.b(d_2.d(City2)).fromJson(reader, customScalarAdapters)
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

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.Destination2) {
      writer.H0("atlasId")
      d_2.i.toJson(writer, customScalarAdapters, value.atlasId)
      writer.H0("name")
      d_2.i.toJson(writer, customScalarAdapters, value.name)
      writer.H0("country")
      d_2.b(d_2.d(Country2)).toJson(writer, customScalarAdapters, value.country)
      writer.H0("state")
      d_2.b(d_2.d(State2)).toJson(writer, customScalarAdapters, value.state)
      writer.H0("city")
      d_2.b(d_2.d(City2)).toJson(writer, customScalarAdapters, value.city)
    }
  }

  public object Destination3 : b_2<TicketBySkuQuery.Destination3> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name", "country", "state", "city")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.Destination3 {
      var _atlasId: String? = null
      var _name: String? = null
      var _country: TicketBySkuQuery.Country3? = null
      var _state: TicketBySkuQuery.State3? = null
      var _city: TicketBySkuQuery.City3? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _atlasId = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> _name = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> _country = d_2.b(d_2.d(Country3)).fromJson(reader, customScalarAdapters)
          3 -> _state = d_2.b(d_2.d(State3)).fromJson(reader, customScalarAdapters)
          4 -> _city = d_2.b(d_2.d(City3)).fromJson(reader, customScalarAdapters)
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

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.Destination3) {
      writer.H0("atlasId")
      d_2.i.toJson(writer, customScalarAdapters, value.atlasId)
      writer.H0("name")
      d_2.i.toJson(writer, customScalarAdapters, value.name)
      writer.H0("country")
      d_2.b(d_2.d(Country3)).toJson(writer, customScalarAdapters, value.country)
      writer.H0("state")
      d_2.b(d_2.d(State3)).toJson(writer, customScalarAdapters, value.state)
      writer.H0("city")
      d_2.b(d_2.d(City3)).toJson(writer, customScalarAdapters, value.city)
    }
  }

  /**
   * Country1 to Country3 match Country field for field, and every field stays optional.
   */
  public object Country1 : b_2<TicketBySkuQuery.Country1> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name", "code")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.Country1 {
      var _atlasId: String? = null
      var _name: String? = null
      var _code: String? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _atlasId = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> _name = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> _code = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.Country1(
        atlasId = _atlasId,
        name = _name,
        code = _code
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.Country1) {
      writer.H0("atlasId")
      d_2.i.toJson(writer, customScalarAdapters, value.atlasId)
      writer.H0("name")
      d_2.i.toJson(writer, customScalarAdapters, value.name)
      writer.H0("code")
      d_2.i.toJson(writer, customScalarAdapters, value.code)
    }
  }

  public object Country2 : b_2<TicketBySkuQuery.Country2> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name", "code")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.Country2 {
      var _atlasId: String? = null
      var _name: String? = null
      var _code: String? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _atlasId = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> _name = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> _code = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.Country2(
        atlasId = _atlasId,
        name = _name,
        code = _code
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.Country2) {
      writer.H0("atlasId")
      d_2.i.toJson(writer, customScalarAdapters, value.atlasId)
      writer.H0("name")
      d_2.i.toJson(writer, customScalarAdapters, value.name)
      writer.H0("code")
      d_2.i.toJson(writer, customScalarAdapters, value.code)
    }
  }

  public object Country3 : b_2<TicketBySkuQuery.Country3> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name", "code")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.Country3 {
      var _atlasId: String? = null
      var _name: String? = null
      var _code: String? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _atlasId = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> _name = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> _code = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.Country3(
        atlasId = _atlasId,
        name = _name,
        code = _code
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.Country3) {
      writer.H0("atlasId")
      d_2.i.toJson(writer, customScalarAdapters, value.atlasId)
      writer.H0("name")
      d_2.i.toJson(writer, customScalarAdapters, value.name)
      writer.H0("code")
      d_2.i.toJson(writer, customScalarAdapters, value.code)
    }
  }

  /**
   * City and its numbered variants carry only atlasId and name, both optional.
   */
  public object City : b_2<TicketBySkuQuery.City> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.City {
      var _atlasId: String? = null
      var _name: String? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _atlasId = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> _name = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.City(
        atlasId = _atlasId,
        name = _name
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.City) {
      writer.H0("atlasId")
      d_2.i.toJson(writer, customScalarAdapters, value.atlasId)
      writer.H0("name")
      d_2.i.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object City1 : b_2<TicketBySkuQuery.City1> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.City1 {
      var _atlasId: String? = null
      var _name: String? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _atlasId = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> _name = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.City1(
        atlasId = _atlasId,
        name = _name
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.City1) {
      writer.H0("atlasId")
      d_2.i.toJson(writer, customScalarAdapters, value.atlasId)
      writer.H0("name")
      d_2.i.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object City2 : b_2<TicketBySkuQuery.City2> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.City2 {
      var _atlasId: String? = null
      var _name: String? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _atlasId = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> _name = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.City2(
        atlasId = _atlasId,
        name = _name
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.City2) {
      writer.H0("atlasId")
      d_2.i.toJson(writer, customScalarAdapters, value.atlasId)
      writer.H0("name")
      d_2.i.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object City3 : b_2<TicketBySkuQuery.City3> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.City3 {
      var _atlasId: String? = null
      var _name: String? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _atlasId = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> _name = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.City3(
        atlasId = _atlasId,
        name = _name
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.City3) {
      writer.H0("atlasId")
      d_2.i.toJson(writer, customScalarAdapters, value.atlasId)
      writer.H0("name")
      d_2.i.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * State and its numbered variants match City in shape but remain distinct types.
   */
  public object State : b_2<TicketBySkuQuery.State> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.State {
      var _atlasId: String? = null
      var _name: String? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _atlasId = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> _name = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.State(
        atlasId = _atlasId,
        name = _name
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.State) {
      writer.H0("atlasId")
      d_2.i.toJson(writer, customScalarAdapters, value.atlasId)
      writer.H0("name")
      d_2.i.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object State1 : b_2<TicketBySkuQuery.State1> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.State1 {
      var _atlasId: String? = null
      var _name: String? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _atlasId = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> _name = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.State1(
        atlasId = _atlasId,
        name = _name
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.State1) {
      writer.H0("atlasId")
      d_2.i.toJson(writer, customScalarAdapters, value.atlasId)
      writer.H0("name")
      d_2.i.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object State2 : b_2<TicketBySkuQuery.State2> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.State2 {
      var _atlasId: String? = null
      var _name: String? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _atlasId = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> _name = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.State2(
        atlasId = _atlasId,
        name = _name
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.State2) {
      writer.H0("atlasId")
      d_2.i.toJson(writer, customScalarAdapters, value.atlasId)
      writer.H0("name")
      d_2.i.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object State3 : b_2<TicketBySkuQuery.State3> {
    public val RESPONSE_NAMES: List<String> = listOf("atlasId", "name")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.State3 {
      var _atlasId: String? = null
      var _name: String? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _atlasId = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> _name = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.State3(
        atlasId = _atlasId,
        name = _name
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.State3) {
      writer.H0("atlasId")
      d_2.i.toJson(writer, customScalarAdapters, value.atlasId)
      writer.H0("name")
      d_2.i.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Price1 is the option level price. It has the same required fields and adapters as Price, so a
   * missing field fails the enclosing option and with it the ticket.
   */
  public object Price1 : b_2<TicketBySkuQuery.Price1> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currency", "originalAmount", "originalCurrency")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery.Price1 {
      var _amount: Double? = null
      var _currency: String? = null
      var _originalAmount: Double? = null
      var _originalCurrency: String? = null
      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _amount = d_2.c.fromJson(reader, customScalarAdapters)
          1 -> _currency = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> _originalAmount = d_2.c.fromJson(reader, customScalarAdapters)
          3 -> _originalCurrency = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketBySkuQuery.Price1(
        amount = _amount!!,
        currency = _currency!!,
        originalAmount = _originalAmount!!,
        originalCurrency = _originalCurrency!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery.Price1) {
      writer.H0("amount")
      d_2.c.toJson(writer, customScalarAdapters, value.amount)
      writer.H0("currency")
      d_2.a.toJson(writer, customScalarAdapters, value.currency)
      writer.H0("originalAmount")
      d_2.c.toJson(writer, customScalarAdapters, value.originalAmount)
      writer.H0("originalCurrency")
      d_2.a.toJson(writer, customScalarAdapters, value.originalCurrency)
    }
  }
}
