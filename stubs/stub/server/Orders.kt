// Stands in for the app's backend: carts priced from their items, payment that turns a cart into
// an order, orders in the shape of the app's OrderResponse, cancellation, Pix and billet data,
// and the PDF documents (vouchers, billets) the orders point at.
package stub.server

import java.security.MessageDigest
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

internal class Orders(private val s: State, private val c: Catalog) {

    // Carts

    /** Reads a cart payload (CheckoutCartPayload / CheckoutPaymentPayload) into the stored cart. */
    fun absorb(cart: Obj, payload: Obj?, user: Obj?) {
        val meta = payload?.obj("meta")
        val body = payload?.obj("cart")
        meta?.str("promotion")?.let { cart["promotion"] = it }
        meta?.str("campaign")?.let { cart["campaign"] = it }
        meta?.obj("locale")?.let { locale ->
            locale.str("lang")?.let { cart["locale"] = it }
            locale.str("currency")?.let { cart["currency"] = it }
        }
        if (body == null) return
        (body.str("currency") ?: body.str("currencyId"))?.let { cart["currency"] = it }
        (body.str("email") ?: body.str("userEmail"))?.let { cart["email"] = it }
        (body.str("platform") ?: body.str("clientPlatform"))?.let { cart["platform"] = it }
        user?.let { cart["userId"] = it.str("id") }
        body.obj("items")?.let { items ->
            cart["items"] = items.map { (sku, v) ->
                val item = v.asObj() ?: obj()
                val children = item.int("children") ?: 0
                obj(
                    "sku" to sku,
                    "quantity" to (item.int("quantity") ?: 1),
                    "rooms" to (item.int("rooms") ?: 1),
                    "adults" to (item.int("adults") ?: 1),
                    "children" to children,
                    "childrenAge" to item.strs("childrenAge").mapNotNull { it.trim().toDoubleOrNull()?.toInt() }.take(children),
                )
            }
        }
        body.obj("discounts")?.let { d ->
            val discounts = obj()
            d.obj("coupon")?.let { coupon -> firstText(coupon)?.takeIf { it.isNotBlank() }?.let { discounts["coupon"] = it } }
            d.obj("credit")?.let { credit -> firstNumber(credit)?.takeIf { it > 0 }?.let { discounts["credit"] = it } }
            cart["discounts"] = discounts
        }
        if (body.containsKey("rewards") || body.obj("discounts") != null) {
            val rewards = (body["rewards"] ?: body.obj("discounts")?.get("rewards")) as? List<*>
            cart["rewards"] = rewards.orEmpty().mapNotNull { it.asObj() }.map { r -> r.str("id") ?: firstText(r) }
        }
        (body["payments"] as? List<*>)?.firstOrNull()?.asObj()?.let { p ->
            cart["cardBin"] = p.obj("ref")?.str("card_number")?.filter { it.isDigit() }?.take(6)
        }
    }

    private fun firstText(o: Obj): String? = o.values.firstOrNull { it is String }?.toString()

    private fun firstNumber(o: Obj): Double? = o.values.firstNotNullOfOrNull {
        when (it) {
            is Number -> it.toDouble()
            is String -> it.toDoubleOrNull()
            else -> null
        }
    }

    fun storeOf(cart: Obj): Obj = s.storeFor(cart.str("pos"), cart.str("locale"))

    /** Prices every item and discount of a cart; fails with the "422" code the app maps to INVALID_CART. */
    fun price(cart: Obj): Obj {
        val store = storeOf(cart)
        val currency = s.currencyFor(cart.str("currency"), store)
        cart["currency"] = currency
        val ctxBase = PriceCtx(currency, cart.str("locale"), cart.str("promotion"), cart.str("campaign"), maxInstallments = store.int("maxInstallments") ?: 1)
        val items = cart.objs("items")
        if (items.isEmpty()) throw HttpError(422, "422", "O carrinho está vazio.")
        val lines = items.map { line(it, ctxBase) }
        val subtotalBrl = lines.sumOf { it.num("subtotalBrl")!! }
        val taxesBrl = lines.sumOf { it.num("taxesBrl")!! }
        val originalBrl = lines.sumOf { it.num("originalBrl")!! }
        val subtotal = s.convert(subtotalBrl, currency)
        val taxes = s.convert(taxesBrl, currency)
        val user = s.userById(cart.str("userId"))
        val discounts = obj()
        var discount = 0.0

        cart.obj("discounts")?.str("coupon")?.let { code ->
            val coupon = coupons(user).firstOrNull { it.str("code").equals(code, true) }
                ?: throw HttpError(422, "422", "Cupom $code inválido ou expirado.")
            val min = s.convert(coupon.num("minOrderAmount") ?: 0.0, currency)
            if (subtotal < min) throw HttpError(422, "422", "O cupom $code vale para compras a partir de ${s.formatMoney(min, currency, cart.str("locale"))}.")
            val amount = if (coupon.bool("percentage") == true) money(subtotal * (coupon.num("amount") ?: 0.0) / 100)
            else s.convert(coupon.num("amount") ?: 0.0, currency)
            val applied = min(amount, subtotal + taxes - discount)
            discount += applied
            discounts["coupon"] = discountShape(applied, currency, "Cupom $code").apply { put("code", coupon.str("code")) }
        }
        cart.obj("discounts")?.num("credit")?.let { asked ->
            val available = creditBalance(user, currency)
            val applied = money(minOf(asked, available, subtotal + taxes - discount))
            if (applied > 0) {
                discount += applied
                discounts["credit"] = discountShape(applied, currency, "Créditos")
            }
        }
        val rewardIds = cart.strs("rewards")
        discounts["rewards"] = user?.objs("rewardNights")?.filter { it.str("id") in rewardIds }?.map { night ->
            val applied = min(s.convert(night.num("averageValue") ?: 0.0, currency), subtotal + taxes - discount)
            discount += applied
            discountShape(applied, currency, "Diária ${night.str("product")}").apply { put("id", night.str("id")) }
        } ?: emptyList<Obj>()
        discounts["promotions"] = listOfNotNull(
            (originalBrl - subtotalBrl).takeIf { it > 0.009 }?.let {
                obj("amount" to s.convert(it, currency),
                    "conditions" to obj("installments" to (store.int("maxInstallments") ?: 1), "mode" to store.strs("paymentOptions")))
            },
        )
        val total = money(max(0.0, subtotal + taxes - discount))
        cart["lines"] = lines
        cart["totals"] = obj("subtotal" to subtotal, "taxes" to taxes, "discount" to money(discount), "total" to total, "currency" to currency)
        cart["sign"] = sign(cart)

        val cardInstallments = installments(total, currency, store, cart.str("locale"), store.int("maxInstallments") ?: 1)
        val anyTicket = lines.any { it.str("kind") == "ticket" }
        val firstCheckin = lines.mapNotNull { State.parseDate(it.str("checkin")) }.minOrNull()
        val billMax = if (firstCheckin == null || ChronoUnit.DAYS.between(s.today(), firstCheckin) >= 30) 3 else 1
        val options = store.strs("paymentOptions").filter { !(it == "bill" && anyTicket) }
        val cartShape = obj(
            "id" to cart.str("id"),
            "sign" to cart.str("sign"),
            "items" to lines.map { itemShape(it, currency) },
            "discounts" to discounts,
            "subtotal" to subtotal,
            "billing" to obj("currency" to currency, "amount" to total),
            "discount" to money(discount),
            "taxesFees" to taxes,
            "total" to total,
            "currency" to currency,
            "payments" to listOf(
                obj(
                    "ref" to cart.str("cardBin")?.let { obj("card_number" to it) },
                    "installments" to cardInstallments,
                    "mode" to "credit-card",
                ),
            ),
            "paymentOptions" to options,
            "gatewayInfo" to emptyList<Obj>(),
            "billInstallments" to if ("bill" in options) installments(total, currency, store, cart.str("locale"), billMax, interestFree = true) else emptyList(),
            "offlineFees" to emptyList<Obj>(),
            "pixInstallments" to if ("pix" in options) installments(total, currency, store, cart.str("locale"), 1, interestFree = true) else emptyList(),
            "extraFields" to lines.filter { it.str("kind") == "ticket" }.map {
                obj("datafield" to obj("sku" to it.str("sku")), "name" to "holder_name", "label" to "Nome do titular",
                    "options" to null, "placeholder" to "Nome completo", "type" to "text")
            },
        )
        return obj(
            "cart" to cartShape,
            "meta" to obj(
                "promotion" to cart.str("promotion"),
                "campaign" to cart.str("campaign"),
                "labels" to obj("maximumInstallments" to (store.int("maxInstallments") ?: 1).toString()),
            ),
        )
    }

    private fun discountShape(amount: Double, currency: String, description: String): Obj = obj(
        "amount" to money(amount), "currency" to currency,
        "amount_original" to s.toBrl(amount, currency), "currency_original" to "BRL",
        "description" to description,
    )

    private fun sign(cart: Obj): String {
        val text = "${cart.str("id")}|${cart.obj("totals")?.str("total")}|${cart.str("currency")}|${cart.objs("items").joinToString { it.str("sku") ?: "" }}"
        return MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).take(12).joinToString("") { "%02x".format(it) }
    }

    /** One priced cart line, amounts in BRL. */
    private fun line(item: Obj, ctxBase: PriceCtx): Obj {
        val sku = item.str("sku")!!
        val l = c.resolve(sku) ?: throw HttpError(422, "422", "Produto $sku não encontrado.")
        val adults = item.int("adults") ?: 1
        val ages = item.strs("childrenAge").mapNotNull { it.toDoubleOrNull()?.toInt() }
        val rooms = max(1, item.int("rooms") ?: 1)
        val quantity = max(1, item.int("quantity") ?: 1)
        val out = obj("sku" to sku, "productSku" to l.product.str("sku"), "kind" to l.kind, "adults" to adults,
            "childrenAge" to ages, "rooms" to rooms, "quantity" to quantity)
        val nett: Double
        var taxes = 0.0
        when (l.kind) {
            "hotel" -> {
                val checkin = l.checkin ?: throw HttpError(422, "422", "Escolha as datas da hospedagem.")
                val checkout = l.checkout ?: throw HttpError(422, "422", "Escolha as datas da hospedagem.")
                val nights = ChronoUnit.DAYS.between(checkin, checkout).toInt()
                if (nights < 1 || checkin.isBefore(s.today())) throw HttpError(422, "422", "Datas de hospedagem inválidas.")
                nett = c.roomStay(l.product, l.unit!!, nights, adults, ages, rooms)
                    ?: throw HttpError(422, "422", "O quarto ${l.unit.str("name")} não comporta os hóspedes escolhidos.")
                taxes = c.taxes(l.product, nett)
                out.putAll(obj("name" to "${c.name(l.product)} - ${l.unit.str("name")}", "unitName" to l.unit.str("name"),
                    "meal" to l.unit.str("meal"), "checkin" to checkin.toString(), "checkout" to checkout.toString(),
                    "nights" to nights, "freeCancellation" to (l.unit.bool("freeCancellation") == true), "openDate" to false))
            }
            "package" -> {
                val units = max(1, Catalog.ceilDiv(rooms, l.unit?.int("guests") ?: 1))
                if (l.unit?.bool("active") == false || !c.active(l.product)) throw HttpError(422, "422", "Esta oferta não está mais à venda.")
                nett = (l.unit?.num("basePrice") ?: 0.0) * units
                out.putAll(obj("name" to "${c.name(l.product)} - ${l.unit?.str("title")}", "unitName" to l.unit?.str("title"),
                    "meal" to l.product.str("food"), "nights" to l.unit?.int("nights"), "units" to units,
                    "freeCancellation" to c.freeCancellation(l.product), "openDate" to true,
                    "adults" to (l.unit?.int("guests") ?: adults) * units))
            }
            else -> {
                val date = l.checkin ?: throw HttpError(422, "422", "Escolha a data do ingresso.")
                val globick = l.product.bool("isSellableWithoutPassengers") == true
                val pax = if (globick) quantity else adults + ages.size
                if (!c.ticketAvailable(l.product, date, pax)) throw HttpError(422, "422", "Sem disponibilidade para $date.")
                nett = if (globick) c.adultPrice(l.product) * (l.unit?.num("priceFactor") ?: 1.0) * quantity
                else c.paxPrice(l.product, l.unit, adults, ages) * rooms
                out.putAll(obj("name" to "${c.name(l.product)} - ${l.unit?.str("name")}", "unitName" to l.unit?.str("name"),
                    "checkin" to date.toString(), "session" to l.session, "freeCancellation" to c.freeCancellation(l.product),
                    "openDate" to false, "adults" to if (globick) quantity else adults))
            }
        }
        val q = c.quote(l.kind, nett, ctxBase, taxes)
        out["originalBrl"] = q.original
        out["subtotalBrl"] = q.amount
        out["taxesBrl"] = q.taxes
        out["totalBrl"] = money(q.amount + q.taxes)
        return out
    }

    private fun itemShape(line: Obj, currency: String): Obj {
        val ages = line.strs("childrenAge").map { it.toInt() }
        val taxes = s.convert(line.num("taxesBrl")!!, currency)
        return obj(
            "sku" to line.str("sku"),
            "name" to line.str("name"),
            "quantity" to (line.int("units") ?: line.int("rooms") ?: 1).toString(),
            "subtotal" to s.convert(line.num("subtotalBrl")!!, currency),
            "total" to s.convert(line.num("totalBrl")!!, currency),
            "meal" to line.str("meal"),
            "taxes" to if (taxes > 0) listOf(obj("label" to "Taxas e impostos", "amount" to taxes)) else emptyList(),
            "openDate" to line.bool("openDate"),
            "extraField" to emptyList<Obj>(),
            "quantityDescriptors" to obj("adults" to line.int("adults"), "children" to ages.size,
                "duration" to (line.int("nights") ?: 1), "childrenAge" to listOf(ages)),
            "freeCancellation" to line.bool("freeCancellation"),
            "hurbCreditUsageLimit" to 100.0,
        )
    }

    fun installments(total: Double, currency: String, store: Obj, locale: String?, maxCount: Int, interestFree: Boolean = false): List<Obj> {
        val free = if (interestFree) maxCount else store.int("interestFreeInstallments") ?: 1
        val rate = (store.num("monthlyInterestRate") ?: 0.0) / 100
        return (1..max(1, maxCount)).map { n ->
            val withInterest = n > free && rate > 0
            val each = if (withInterest) total * rate / (1 - (1 + rate).pow(-n)) else total / n
            val sum = money(each * n)
            obj(
                "id" to n,
                "amount" to moneyText(each),
                "interestRate" to if (withInterest) rate * 100 else 0.0,
                "interestAmount" to money(sum - total),
                "totalAmount" to moneyText(sum),
                "description" to "${n}x de ${s.formatMoney(money(each), currency, locale)}" + if (withInterest) " com juros" else " sem juros",
                "isSelected" to (n == 1),
            )
        }
    }

    // Payment

    fun pay(cart: Obj, payload: Obj?, user: Obj?): Obj {
        absorb(cart, obj("meta" to payload?.obj("meta")), user)
        val body = payload?.obj("cart")
        val priced = price(cart)
        if (body?.str("sign") != null && body.str("sign") != cart.str("sign")) {
            throw HttpError(422, "422", "O carrinho mudou; revise os valores antes de pagar.")
        }
        val totals = cart.obj("totals")!!
        val total = totals.num("total")!!
        val currency = totals.str("currency")!!
        val payment = (body?.get("payments") as? List<*>)?.firstOrNull()?.asObj()
        val mode = payment?.str("mode") ?: payment?.str("type") ?: if (total == 0.0) "free" else throw HttpError(422, "INVALID_PARAMETERS", "Escolha a forma de pagamento.")
        val ref = payment?.obj("ref") ?: obj()
        val email = user?.str("email") ?: body?.str("email") ?: cart.str("email")
        if (email.isNullOrBlank()) throw HttpError(422, "INVALID_PARAMETERS", "Informe o e-mail do comprador.")
        val store = storeOf(cart)
        if (mode != "free" && mode != "installment-bill" && mode !in store.strs("paymentOptions")) {
            throw HttpError(422, "INVALID_PARAMETERS", "Forma de pagamento $mode indisponível.")
        }
        val count = max(1, ref.int("installments") ?: 1)
        val statusId = when (mode) {
            "credit-card" -> {
                checkCard(ref, user, count, store)
                3
            }
            "bill", "installment-bill" -> {
                if (ref.str("holder_bill").isNullOrBlank()) throw HttpError(422, "INVALID_PARAMETERS", "Informe o nome do titular do boleto.")
                if (!validCpf(ref.str("cpf"))) throw HttpError(422, "INVALID_PARAMETERS", "CPF inválido.")
                1
            }
            "pix" -> {
                if (ref.str("customer_name").isNullOrBlank()) throw HttpError(422, "INVALID_PARAMETERS", "Informe o nome do pagador.")
                if (!validCpf(ref.str("cpf"))) throw HttpError(422, "INVALID_PARAMETERS", "CPF inválido.")
                1
            }
            "free" -> 2
            else -> throw HttpError(422, "INVALID_PARAMETERS", "Forma de pagamento $mode desconhecida.")
        }
        val installmentCount = when (mode) {
            "credit-card" -> min(count, store.int("maxInstallments") ?: 1)
            "installment-bill" -> max(2, count)
            else -> 1
        }
        val cartItems = priced.obj("cart")!!
        val order = obj(
            "id" to s.nextId().toString(),
            "userId" to user?.str("id"),
            "email" to email,
            "createdAt" to s.nowSeconds(),
            "currency" to currency,
            "locale" to cart.str("locale"),
            "statusId" to statusId,
            "mode" to mode,
            "installments" to installmentCount,
            "operationId" to s.nextId() + 700000,
            "lines" to cart.objs("lines"),
            "total" to total,
            "discount" to cartItems.num("discount"),
            "state" to "active",
            "extraFields" to body?.get("extraFields"),
        )
        if (mode == "credit-card" && ref.str("save_credit_card") == "1" && user != null && ref.str("provider") != "adyenpay") {
            val number = ref.str("card_number")!!.filter { it.isDigit() }
            if (user.objs("savedCards").none { it.str("number") == number }) {
                user.append("savedCards", obj("cardReference" to "card-${s.token(6)}", "holderName" to ref.str("holder_name"), "number" to number,
                    "expiryMonth" to ref.str("expiry_month"), "expiryYear" to ref.str("expiry_year"),
                    "brand" to (ref.str("card_brand")?.takeIf { it.isNotBlank() } ?: brand(number))))
            }
        }
        finishDocuments(order)
        cartItems.obj("discounts")?.let { d ->
            d.obj("credit")?.num("amount")?.let { used ->
                user?.append("credits", obj("amount" to -used, "currency" to currency, "description" to "Usado no pedido ${order.str("id")}",
                    "operation" to "debit", "date" to s.today().toString()))
            }
            d.obj("coupon")?.str("code")?.let { code -> user?.let { u -> u["coupons"] = u.objs("coupons").filterNot { it.str("code").equals(code, true) } } }
            val usedNights = d.objs("rewards").mapNotNull { it.str("id") }
            if (usedNights.isNotEmpty()) user?.let { u -> u["rewardNights"] = u.objs("rewardNights").filterNot { it.str("id") in usedNights } }
        }
        s.orders.add(order)
        s.carts.remove(cart.str("id"))
        return order
    }

    private fun checkCard(ref: Obj, user: Obj?, installments: Int, store: Obj) {
        val number = ref.str("card_number")?.trim().orEmpty()
        if (installments > (store.int("maxInstallments") ?: 1)) throw HttpError(422, "INVALID_PARAMETERS", "Número de parcelas indisponível.")
        if (ref.str("provider") == "adyenpay") {
            if (number.isEmpty()) throw HttpError(422, "INVALID_PARAMETERS", "Cartão inválido.")
            return
        }
        val saved = user?.objs("savedCards")?.firstOrNull { it.str("cardReference") == number }
        val digits = saved?.str("number") ?: number.filter { it.isDigit() }
        if (saved == null) {
            if (!luhn(digits)) throw HttpError(422, "INVALID_PARAMETERS", "Número do cartão inválido.")
            val month = ref.str("expiry_month")?.toIntOrNull() ?: 0
            val year = ref.str("expiry_year")?.toIntOrNull()?.let { if (it < 100) it + 2000 else it } ?: 0
            val expiry = runCatching { LocalDate.of(year, month, 1).plusMonths(1) }.getOrNull()
            if (expiry == null || !expiry.isAfter(s.today())) throw HttpError(422, "INVALID_PARAMETERS", "Cartão vencido.")
            if (ref.str("security_code")?.matches(Regex("\\d{3,4}")) != true) throw HttpError(422, "INVALID_PARAMETERS", "Código de segurança inválido.")
            if (ref.str("holder_name").isNullOrBlank()) throw HttpError(422, "INVALID_PARAMETERS", "Informe o nome impresso no cartão.")
        }
        if (digits in DECLINED) throw HttpError(402, "PAYMENT_REFUSED", "Pagamento recusado pelo emissor do cartão.")
    }

    /** Billet numbers, Pix codes and installment plans of a new order. */
    private fun finishDocuments(order: Obj) {
        val id = order.str("id")!!
        val total = order.num("total")!!
        val created = java.time.Instant.ofEpochSecond(order.long("createdAt") ?: s.nowSeconds()).atZone(s.zone)
        when (order.str("mode")) {
            "bill" -> order["billet"] = obj("number" to billetNumber(id, total), "expiresOn" to created.toLocalDate().plusDays(3).toString())
            "pix" -> order["pix"] = obj("qrcodeData" to pixCode(id, total), "expiresAt" to created.plusMinutes(30).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime().withNano(0).toString())
            "installment-bill" -> {
                val n = order.int("installments") ?: 2
                order["plan"] = (1..n).map { i ->
                    obj("installmentNumber" to i, "value" to moneyText(total / n),
                        "expirationDate" to created.toLocalDate().plusMonths((i - 1).toLong()).plusDays(3).toString(),
                        "barCode" to billetNumber("$id$i", total / n), "status" to "pending", "type" to "bill")
                }
            }
        }
    }

    /** The payment provider's approval of [id]: the order turns paid and its installments settled, as a paid seed order is. */
    fun confirmPayment(id: String) {
        val order = s.orders.firstOrNull { it.str("id") == id } ?: throw IllegalArgumentException("Pedido $id não encontrado.")
        check(order.str("state") != "canceled") { "Pedido $id cancelado." }
        order["statusId"] = 2
        order.objs("plan").forEach { it["status"] = "paid" }
    }

    // Orders as the app reads them

    fun status(id: Int?): Obj = s.seed.objs("paymentStatuses").firstOrNull { it.int("id") == id } ?: s.seed.objs("paymentStatuses").first()

    fun group(order: Obj): String = if (order.str("state") == "canceled") "canceled" else status(order.int("statusId")).str("group") ?: "open"

    fun inGroup(order: Obj, asked: String?): Boolean {
        if (asked.isNullOrBlank() || asked.equals("all", true)) return true
        val group = group(order)
        val names = s.seed.obj("orderStatusGroups")?.strs(group).orEmpty() + group
        return names.any { it.equals(asked.trim(), true) }
    }

    fun orderResponse(order: Obj): Obj {
        val currency = order.str("currency") ?: "BRL"
        val paid = order.int("statusId") == 2
        val canceled = order.str("state") == "canceled"
        val status = status(if (canceled) 4 else order.int("statusId"))
        val created = java.time.Instant.ofEpochSecond(order.long("createdAt") ?: 0).atZone(s.zone)
        val lines = order.objs("lines")
        val first = lines.firstOrNull()
        val kind = first?.str("kind")
        val cancel = cancellation(order)
        val total = order.num("total") ?: 0.0
        val n = order.int("installments") ?: 1
        return obj(
            "id" to order.str("id"),
            "items" to lines.mapIndexed { i, l -> itemResponse(order, l, i, status, cancel) },
            "payment" to paymentResponse(order, status, created.toLocalDateTime().withNano(0).toString(), total, n, currency),
            "source" to "app-android",
            "voucherPdf" to if (paid && !canceled) "${s.baseUrl}vouchers/${order.str("id")}.pdf" else null,
            "packageForm" to if (kind == "package") obj(
                "isRequired" to true, "canEdit" to !canceled, "isOperated" to false,
                "canShowReschedulingFormButton" to (paid && !canceled), "canShowSchedulingFormButton" to (paid && !canceled),
                "url" to s.siteUrl("/br/agendamento/${order.str("id")}"), "editUrl" to s.siteUrl("/br/agendamento/${order.str("id")}/editar"),
            ) else null,
            "offlineFees" to emptyList<Obj>(),
            "cancellation" to obj(
                "enabled" to cancel.bool("enabled"),
                "immediate" to (order.str("mode") != "credit-card" || !paid),
                "refundMoney" to (paid && order.str("mode") == "credit-card"),
                "responseBusinessDays" to obj("credit" to 1, "money" to 10),
                "incentiveCredit" to obj("enabled" to true, "percentage_incentive_credit" to 10, "maximum_incentive_gain" to 500,
                    "amount_paid_incentive_credit" to money(cancel.num("refund")!! * 0.1)),
                "needBankDetails" to (order.str("mode") == "bill" || order.str("mode") == "installment-bill"),
                "fines" to obj("credit" to cancel.num("fine"), "money" to cancel.num("fine")),
                "operationSlaFreeCancellationInfo" to obj("operationSlaFreeCancellation" to (cancel.num("fine") == 0.0),
                    "operationSlaFreeCancellationText" to cancel.str("text")),
                "hasDeadlinePaymentBill" to (order.str("billet") != null && !paid),
                "deadlinePaymentBill" to order.obj("billet")?.str("expiresOn"),
                "deadlinePaymentBillMessage" to order.obj("billet")?.let { "Pague o boleto até ${it.str("expiresOn")}." },
                "url" to s.siteUrl("/br/cancelamento/${order.str("id")}"),
            ),
            "flightOptions" to null,
            "hasFlightOptions" to false,
            "hasOperationVoucher" to (paid && !canceled),
            "canShowFlightOptionButton" to false,
            "operation" to obj(
                "id" to order.long("operationId"),
                "status" to obj("id" to if (canceled) 3 else if (paid) 2 else 1, "name" to bookingName(paid, canceled),
                    "color" to status.str("color"), "instruction" to bookingInstruction(paid, canceled)),
                "timeline" to obj("alert" to if (!paid && !canceled) "Aguardando a confirmação do pagamento." else null,
                    "status" to timeline(order, created.toEpochSecond(), paid, canceled)),
            ),
            "notificationInfo" to obj(
                "enabled" to (!paid && !canceled),
                "type" to if (!paid && !canceled) "warning" else "info",
                "message" to if (!paid && !canceled) "Pagamento pendente: ${status.str("description")}." else null,
            ),
            "additionalOrders" to emptyList<Obj>(),
            "orderFields" to emptyList<Obj>(),
        )
    }

    private fun bookingName(paid: Boolean, canceled: Boolean) = when {
        canceled -> "Reserva cancelada"
        paid -> "Reserva confirmada"
        else -> "Aguardando confirmação"
    }

    private fun bookingInstruction(paid: Boolean, canceled: Boolean) = when {
        canceled -> "O valor será devolvido conforme a política de cancelamento."
        paid -> "Apresente o voucher no check-in."
        else -> "Conclua o pagamento para confirmar a reserva."
    }

    private fun timeline(order: Obj, createdAt: Long, paid: Boolean, canceled: Boolean): List<Obj> = listOf(
        obj("id" to 1, "timestamp" to createdAt, "date" to java.time.Instant.ofEpochSecond(createdAt).atZone(s.zone).toLocalDate().toString(),
            "active" to (!paid && !canceled), "name" to "Pedido recebido", "instruction" to "Recebemos o seu pedido.", "color" to "#1565C0"),
        obj("id" to 2, "timestamp" to if (paid) createdAt + 3600 else null, "date" to null, "active" to (paid && !canceled),
            "name" to "Reserva confirmada", "instruction" to "Sua reserva está garantida.", "color" to "#2E7D32"),
    ) + if (canceled) listOf(
        obj("id" to 3, "timestamp" to order.obj("canceled")?.long("at"), "date" to null, "active" to true,
            "name" to "Reserva cancelada", "instruction" to null, "color" to "#9E9E9E"),
    ) else emptyList()

    private fun paymentResponse(order: Obj, status: Obj, date: String, total: Double, n: Int, currency: String): Obj {
        val mode = order.str("mode")
        val billet = order.obj("billet")
        val pix = order.obj("pix")
        return obj(
            "installments" to n,
            "perInstallment" to money(total / n),
            "amount" to total,
            "currency" to currency,
            "date" to date,
            "discount" to (order.num("discount") ?: 0.0),
            "status" to obj("id" to status.int("id"), "description" to status.str("description"), "color" to status.str("color")),
            "visualizationAmount" to total,
            "visualizationCurrency" to currency,
            "gatewayInfo" to billet?.let {
                obj("billNumber" to it.str("number"),
                    // A timestamp with milliseconds (noon of the due day), as the app parses a billet's due date.
                    "billExpiration" to State.parseDate(it.str("expiresOn"))?.atTime(12, 0)?.atZone(s.zone)
                        ?.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")),
                    "billPanelUrl" to s.siteUrl("/br/boletos/${order.str("id")}"), "billUrl" to "${s.baseUrl}billets/${order.str("id")}.pdf")
            },
            "typeDescription" to when (mode) {
                "credit-card" -> "Cartão de crédito"
                "bill" -> "Boleto bancário"
                "installment-bill" -> "Boleto parcelado"
                "pix" -> "Pix"
                else -> "Sem pagamento"
            },
            "pix" to pix?.let { obj("expirationDate" to it.str("expiresAt"), "qrcodeData" to it.str("qrcodeData")) },
            "installmentsDetails" to order.objs("plan").map { p ->
                val pending = p.str("status") == "pending"
                val expired = pending && State.parseDate(p.str("expirationDate"))?.isBefore(s.today()) == true
                obj(
                    "barCode" to p.str("barCode"),
                    "updateDate" to (p.str("updateDate") ?: date.take(10)),
                    // A timestamp with milliseconds (noon of the due day), as the app parses it.
                    "expirationDate" to State.parseDate(p.str("expirationDate"))?.atTime(12, 0)?.atZone(s.zone)
                        ?.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")),
                    "installmentNumber" to p.int("installmentNumber"),
                    // The app's installment states (AVAILABLE, EXPIRED, ...): an open one is AVAILABLE.
                    "status" to if (expired) "EXPIRED" else if (pending) "AVAILABLE" else p.str("status")?.uppercase(),
                    "type" to p.str("type"),
                    "url" to "${s.baseUrl}billets/${order.str("id")}-${p.int("installmentNumber")}.pdf",
                    "value" to p.str("value"),
                    "canRegenerate" to expired,
                    "canPayPix" to (pending && order.str("state") != "canceled"),
                )
            },
        )
    }

    private fun itemResponse(order: Obj, l: Obj, index: Int, status: Obj, cancel: Obj): Obj {
        val product = c.product(l.str("productSku"))
        val kind = l.str("kind")
        val currency = order.str("currency") ?: "BRL"
        val total = s.convert(l.num("totalBrl") ?: 0.0, currency)
        val ages = l.strs("childrenAge").map { it.toInt() }
        val checkin = l.str("checkin")
        val canceled = order.str("state") == "canceled"
        val paid = order.int("statusId") == 2
        val base = obj(
            "id" to (order.str("id")!!.toLong() * 10 + index + 1).toInt(),
            "sku" to l.str("sku"),
            "title" to (product?.let { c.name(it) } ?: l.str("name")),
            "description" to l.str("unitName"),
            "productType" to kind,
            "statusId" to status.str("id"),
            "status" to obj("id" to status.int("id"), "description" to status.str("description"), "color" to status.str("color")),
            "image" to product?.let { c.images(it).firstOrNull() },
            "destination" to product?.let { listOfNotNull(c.city(it), c.country(it)).joinToString(", ") },
            "adults" to l.str("adults"),
            "childrens" to ages.size.toString(),
            "childrenAge" to ages,
            "travellers" to ((l.int("adults") ?: 0) + ages.size).toString(),
            "checkin" to checkin,
            "checkout" to l.str("checkout"),
            "days" to l.str("nights"),
            "expirationDate" to order.obj("billet")?.str("expiresOn"),
            "itemVoucherPdf" to if (paid && !canceled) "${s.baseUrl}vouchers/${order.str("id")}.pdf" else null,
            "sharingUrl" to product?.let { c.url(it) },
            "responsable" to (s.userById(order.str("userId"))?.let { "${it.str("firstName")} ${it.str("lastName")}" } ?: order.str("email")),
            "saleCost" to total,
            "saleFee" to s.convert(l.num("taxesBrl") ?: 0.0, currency),
            "booking" to obj("id" to if (canceled) 3 else if (paid) 2 else 1, "description" to bookingName(paid, canceled),
                "color" to status.str("color"), "instruction" to bookingInstruction(paid, canceled)),
            "vouchers" to if (paid && !canceled) obj("p1" to "V${order.str("id")}-${index + 1}", "p2" to null) else null,
            "rules" to listOfNotNull(product?.str("cancellationPolicy")?.let { obj("title" to "Cancelamento", "description" to it) }),
            "validities" to emptyList<Obj>(),
            "cancellation" to obj(
                "enabled" to cancel.bool("enabled"),
                "immediate" to true,
                "policies" to (product?.str("cancellationPolicy") ?: cancel.str("text")),
                "timeline" to listOf(
                    // A period has elapsed once its last day is reached: the free one at freeUntil, the fined one at the checkin.
                    obj("elapsed" to (State.parseDate(cancel.str("freeUntil"))?.isAfter(s.today()) == false), "timestamp" to cancel.str("freeUntil"), "description" to "Cancelamento grátis",
                        "explanation" to "Sem multa até ${cancel.str("freeUntil")}.", "fines" to null, "label" to "Grátis"),
                    obj("elapsed" to (State.parseDate(checkin)?.isAfter(s.today()) == false), "timestamp" to checkin, "description" to "Cancelamento com multa",
                        "explanation" to cancel.str("lateText"),
                        "fines" to obj("credit" to obj("type" to "credit", "value" to cancel.num("lateFine"), "display_name" to "Multa em créditos"),
                            "money" to obj("type" to "money", "value" to cancel.num("lateFine"), "display_name" to "Multa em dinheiro")),
                        "label" to "Com multa"),
                ),
                "fines" to obj("credit" to obj("type" to "credit", "value" to cancel.num("fine"), "display_name" to "Multa em créditos"),
                    "money" to obj("type" to "money", "value" to cancel.num("fine"), "display_name" to "Multa em dinheiro")),
                "hasPartnerFines" to false,
                "responseBusinessDays" to obj("credit" to 1, "money" to 10),
            ),
        )
        when (kind) {
            "hotel" -> {
                val hotel = product!!
                base.putAll(obj(
                    "establishment" to obj("name" to c.name(hotel), "address" to hotel.obj("address")?.str("street"),
                        "latitude" to hotel.obj("geo")?.str("lat"), "longitude" to hotel.obj("geo")?.str("lon"),
                        "phoneNumber" to hotel.str("phone")),
                    "rooms" to obj("description" to "${l.int("rooms") ?: 1}x ${l.str("unitName")}", "meal" to l.str("meal")),
                    "checkinHour" to hotel.obj("schedule")?.str("checkin"),
                    "checkoutHour" to hotel.obj("schedule")?.str("checkout"),
                ))
            }
            "ticket" -> {
                val t = product!!
                val dest = t.obj("destination")
                val address: (Obj) -> Obj = { a ->
                    obj("country" to dest?.obj("country")?.str("name"),
                        "destination" to ticketDestination(dest),
                        "address_line" to a.str("addressLine"), "longitude" to a.num("longitude"), "latitude" to a.num("latitude"),
                        "zipcode" to a.str("zipcode"), "complement" to a.str("complement"), "description" to a.str("description"),
                        "pickup_instructions" to a.strs("pickupInstructions"), "type" to null)
                }
                base.putAll(obj(
                    "hours" to l.str("session"),
                    "ticket" to obj(
                        "name" to c.name(t), "checkin" to apiDateTime(checkin, l.str("session")), "bookingStatus" to if (canceled) 3 else if (paid) 2 else 1,
                        "voucher" to if (paid && !canceled) "${s.baseUrl}vouchers/${order.str("id")}.pdf" else null,
                        "adults" to l.int("adults"), "childrens" to ages.size,
                        "holder" to base.str("responsable"),
                        "option" to obj("name" to l.str("unitName"), "session" to l.str("session"), "locale" to t.str("locale")),
                        "meetingPoints" to t.objs("meetingPoints").map(address),
                        "pickUps" to t.objs("pickUps").map(address),
                        "attractionAddresses" to t.objs("attractionAddresses").map(address),
                        "destination" to ticketDestination(dest),
                        "openingHours" to apiDateTime(checkin, t.objs("options").flatMap { it.strs("sessions") }.minOrNull()),
                        "closingHours" to null,
                        "booking" to obj("order_item_reference" to "${order.str("id")}-${index + 1}", "reservation_code" to if (paid) "R${order.long("operationId")}" else null,
                            "sku" to l.str("sku"), "currency" to currency, "cost_price" to total, "price" to total,
                            "status" to if (canceled) "CANCELED" else if (paid) "CONFIRMED" else "PENDING",
                            "comments" to emptyList<Obj>(), "supplier" to obj("name" to "Operadora ${dest?.str("name")}", "vat_number" to null),
                            "answers" to emptyList<Obj>()),
                        "description" to t.str("description"), "summary" to t.str("summary"),
                        "cancellationPolicyText" to cancel.str("text"),
                        "inclusions" to t.obj("features")?.objs("inclusions"), "exclusions" to t.obj("features")?.objs("exclusions"),
                        "importantInfos" to t.strs("importantInfos"), "highlights" to t.strs("highlights"),
                    ),
                ))
            }
            else -> {
                val p = product
                base.putAll(obj(
                    "validities" to listOfNotNull(p?.obj("usage")?.let {
                        obj("start" to s.day(it.int("periodStartInDays")).toString(), "finish" to s.day(it.int("periodEndInDays")).toString())
                    }),
                    "rooms" to obj("description" to l.str("unitName"), "meal" to l.str("meal")),
                    "rules" to listOfNotNull(p?.obj("usage")?.obj("regulation")?.let { r ->
                        r.str("fines")?.let { obj("title" to "Multas", "description" to it) }
                    }),
                ))
            }
        }
        return base
    }

    private fun ticketDestination(dest: Obj?): Obj? = dest?.let {
        val part: (Obj?) -> Obj? = { p -> p?.let { obj("atlas_id" to it.str("atlasId"), "name" to it.str("name"), "code" to it.str("code")) } }
        obj("atlas_id" to it.str("atlasId"), "name" to it.str("name"), "code" to null,
            "country" to part(it.obj("country")), "state" to part(it.obj("state")), "city" to part(it.obj("city")))
    }

    /** A day and a time of day (default midnight) as the ticket fields carry them: ISO with the offset, e.g. 2024-05-01T09:00:00-0300. */
    private fun apiDateTime(date: String?, time: String?): String? = date?.let {
        java.time.LocalDate.parse(it).atTime(java.time.LocalTime.parse(time ?: "00:00")).atZone(s.zone)
            .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx"))
    }

    // Cancellation

    /** Whether the order can be cancelled now, the fine it would pay and what goes back, in its currency. */
    fun cancellation(order: Obj): Obj {
        val canceled = order.str("state") == "canceled"
        val lines = order.objs("lines")
        val total = order.num("total") ?: 0.0
        val first = lines.firstOrNull()
        val product = c.product(first?.str("productSku"))
        val checkin = State.parseDate(first?.str("checkin"))
        val (freeUntil, percent) = when (first?.str("kind")) {
            "hotel" -> checkin?.minusDays((product?.int("freeCancellationDays") ?: 0).toLong()) to (product?.num("cancellationFinePercent") ?: 0.0)
            "ticket" -> checkin?.minusDays(((product?.int("freeCancellationHours") ?: 0) / 24).toLong()) to 100.0
            else -> java.time.Instant.ofEpochSecond(order.long("createdAt") ?: 0).atZone(s.zone).toLocalDate()
                .plusDays((product?.int("freeCancellationDays") ?: 7).toLong()) to (product?.num("cancellationFinePercent") ?: 0.0)
        }
        val started = checkin != null && !checkin.isAfter(s.today())
        val paid = order.int("statusId") == 2
        val fine = if (!paid || freeUntil == null || s.today().isBefore(freeUntil)) 0.0 else money(total * percent / 100)
        return obj(
            "enabled" to (!canceled && !started && order.int("statusId") in listOf(1, 2, 3)),
            "fine" to fine,
            "lateFine" to money(total * percent / 100),
            "lateText" to "Multa de ${percent.toInt()}% do valor pago.",
            "refund" to if (paid) money(total - fine) else 0.0,
            "freeUntil" to freeUntil?.toString(),
            "text" to if (fine > 0) "Multa de ${percent.toInt()}% do valor pago." else "Cancelamento sem multa.",
        )
    }

    fun cancel(order: Obj, request: Obj?): Obj {
        val rule = cancellation(order)
        val reasons = s.seed.objs("cancellationReasons")
        val reason = request?.int("reasonNumber")
        if (rule.bool("enabled") != true) {
            throw HttpError(400, "POST_CANCELLATION_INTERNAL_ERROR", "Este pedido não pode ser cancelado.",
                obj("waiting" to false, "heading" to "Não foi possível cancelar", "statement" to "Este pedido não pode mais ser cancelado pelo app.",
                    "ticketId" to null, "showHelpdeskButton" to true))
        }
        if (reasons.none { it.int("id") == reason }) throw HttpError(400, "INVALID_PARAMETERS", "Escolha um motivo de cancelamento.")
        val refund = rule.num("refund")!!
        val fullCredit = request?.bool("fullCredit") == true
        val user = s.userById(order.str("userId"))
        val currency = order.str("currency") ?: "BRL"
        if (refund > 0 && fullCredit) {
            user?.append("credits", obj("amount" to money(refund * 1.1), "currency" to currency, "description" to "Cancelamento do pedido ${order.str("id")}",
                "operation" to "credit", "date" to s.today().toString(), "expirationDate" to s.today().plusYears(1).toString()))
        }
        order["state"] = "canceled"
        order["canceled"] = obj("at" to s.nowSeconds(), "reason" to reason, "text" to request?.str("reasonText"), "fullCredit" to fullCredit, "refund" to refund)
        val ticketId = s.nextId().toInt()
        return obj(
            "waiting" to false,
            "heading" to "Cancelamento realizado",
            "statement" to when {
                refund == 0.0 -> "O pedido ${order.str("id")} foi cancelado."
                fullCredit -> "Você recebeu ${s.formatMoney(money(refund * 1.1), currency, order.str("locale"))} em créditos."
                else -> "O reembolso de ${s.formatMoney(refund, currency, order.str("locale"))} será feito em até 10 dias úteis."
            },
            "ticketId" to ticketId,
            "showHelpdeskButton" to false,
        )
    }

    // Pix and billets

    /** Regenerates the Pix of an installment-bill plan entry (orderGenerateInstallmentPix). */
    fun installmentPix(order: Obj, number: Int): Obj {
        val entry = order.objs("plan").firstOrNull { it.int("installmentNumber") == number }
            ?: return obj("__typename" to "OrderPaymentSlipError", "code" to "INSTALLMENT_NOT_FOUND", "message" to "Parcela $number não encontrada.")
        if (entry.str("status") != "pending" || order.str("state") == "canceled") {
            return obj("__typename" to "OrderPaymentSlipError", "code" to "INSTALLMENT_NOT_PENDING", "message" to "A parcela $number não está em aberto.")
        }
        val value = entry.num("value") ?: 0.0
        val data = pixCode("${order.str("id")}-$number", value)
        val expires = s.now().plusMinutes(30).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime().withNano(0).toString()
        entry["pix"] = obj("qrcodeData" to data, "expiresAt" to expires)
        entry["updateDate"] = s.today().toString()
        return obj("__typename" to "OrderPaymentPixSlip", "qrcode" to "${s.baseUrl}media/pix-${order.str("id")}-$number.png",
            "qrcodeData" to data, "expirationDate" to expires)
    }

    /**
     * The line is built only from the seed's digits and the amount's digits, padded or cut to 20,
     * and no check digits are computed from them, unlike a real boleto line, whose fields carry
     * check digits.
     */
    private fun billetNumber(seed: String, amount: Double): String {
        val digits = (seed.filter { it.isDigit() } + moneyText(amount).filter { it.isDigit() }).padStart(20, '0').takeLast(20)
        return "23790.${digits.substring(0, 5)} ${digits.substring(5, 10)}.${digits.substring(10, 16)} ${digits.substring(16)}0.000000 1 ${moneyText(amount).filter { it.isDigit() }.padStart(14, '0')}"
    }

    /** A Pix "copia e cola" (EMV BR Code) with its CRC16. */
    private fun pixCode(txid: String, amount: Double): String {
        fun f(id: String, value: String) = id + value.length.toString().padStart(2, '0') + value
        val account = f("00", "br.gov.bcb.pix") + f("01", "pix@travelsite.example")
        val payload = f("00", "01") + f("26", account) + f("52", "0000") + f("53", "986") + f("54", moneyText(amount)) +
            f("58", "BR") + f("59", "TRAVELSITE") + f("60", "RIO DE JANEIRO") + f("62", f("05", txid.filter { it.isLetterOrDigit() }.take(25))) + "6304"
        var crc = 0xFFFF
        payload.toByteArray().forEach { b ->
            crc = crc xor ((b.toInt() and 0xFF) shl 8)
            repeat(8) { crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1 }
            crc = crc and 0xFFFF
        }
        return payload + "%04X".format(crc)
    }

    // Coupons and credits

    fun coupons(user: Obj?): List<Obj> = (user?.objs("coupons").orEmpty() + s.seed.objs("publicCoupons"))
        .filter { s.day(it.int("expiresInDays")).isAfter(s.today()) || it.int("expiresInDays") == null }

    fun creditEntries(user: Obj?): List<Obj> = user?.objs("credits").orEmpty().map { e ->
        obj(
            "amount" to e.num("amount"),
            "currency" to (e.str("currency") ?: "BRL"),
            "description" to e.str("description"),
            "operation" to e.str("operation"),
            "date" to (e.str("date") ?: s.day(-(e.int("daysAgo") ?: 0)).toString()),
            "expirationDate" to (e.str("expirationDate") ?: e.int("expiresInDays")?.let { s.day(it).toString() }),
        )
    }

    fun creditBalance(user: Obj?, currency: String): Double = money(
        creditEntries(user).filter { it.str("currency") == currency }
            .filter { e -> e.num("amount")!! < 0 || State.parseDate(e.str("expirationDate"))?.isBefore(s.today()) != true }
            .sumOf { it.num("amount")!! },
    ).coerceAtLeast(0.0)

    // Documents

    fun voucherPdf(order: Obj): ByteArray {
        val lines = mutableListOf("Voucher do pedido ${order.str("id")}", "Operacao ${order.long("operationId")}")
        order.objs("lines").forEach { l ->
            lines += "${l.str("name")}"
            lines += listOfNotNull(l.str("checkin")?.let { "Data: $it" }, l.str("checkout")?.let { "Saida: $it" }, l.str("session")?.let { "Sessao: $it" }).joinToString("  ")
            lines += "Hospedes: ${l.int("adults")} adulto(s), ${l.strs("childrenAge").size} crianca(s)"
        }
        return pdf(lines)
    }

    fun billetPdf(order: Obj, installment: Int?): ByteArray {
        val entry = installment?.let { n -> order.objs("plan").firstOrNull { it.int("installmentNumber") == n } }
        val number = entry?.str("barCode") ?: order.obj("billet")?.str("number") ?: ""
        val value = entry?.str("value") ?: moneyText(order.num("total") ?: 0.0)
        return pdf(listOf("Boleto do pedido ${order.str("id")}" + (installment?.let { " - parcela $it" } ?: ""),
            "Valor: ${order.str("currency")} $value", "Linha digitavel: $number",
            "Vencimento: ${entry?.str("expirationDate") ?: order.obj("billet")?.str("expiresOn")}"))
    }

    companion object {
        val DECLINED = setOf("4000000000000002", "5105105105105100")

        fun luhn(number: String): Boolean {
            // The Luhn checksum works on digit strings of any length, but this also rejects any
            // number outside 12 to 19 digits before the sum is taken.
            if (number.length !in 12..19 || number.any { !it.isDigit() }) return false
            val sum = number.reversed().mapIndexed { i, ch ->
                val d = ch - '0'
                if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
            }.sum()
            return sum % 10 == 0
        }

        fun brand(number: String): String = when {
            number.startsWith("4") -> "visa"
            number.take(2).toIntOrNull() in 51..55 || number.take(4).toIntOrNull() in 2221..2720 -> "mastercard"
            number.startsWith("34") || number.startsWith("37") -> "amex"
            else -> "other"
        }

        fun validCpf(text: String?): Boolean {
            val d = text?.filter { it.isDigit() } ?: return false
            if (d.length != 11 || d.all { it == d[0] }) return false
            fun check(len: Int): Int = (0 until len).sumOf { (d[it] - '0') * (len + 1 - it) }.let { (it * 10 % 11) % 10 }
            return check(9) == d[9] - '0' && check(10) == d[10] - '0'
        }

        /** A one-page PDF with the given lines of text (ASCII). */
        fun pdf(lines: List<String>): ByteArray {
            val text = lines.joinToString("\n") { line ->
                "(" + line.map { if (it.code < 128) it else '?' }.joinToString("").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj T*"
            }
            val stream = "BT /F1 12 Tf 14 TL 50 780 Td\n$text\nET"
            val objects = listOf(
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length ${stream.length} >>\nstream\n$stream\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            )
            val out = StringBuilder("%PDF-1.4\n")
            val offsets = objects.mapIndexed { i, o ->
                val at = out.length
                out.append("${i + 1} 0 obj\n$o\nendobj\n")
                at
            }
            val xref = out.length
            out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
            offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
            out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
            return out.toString().toByteArray(Charsets.ISO_8859_1)
        }
    }

    // Seed orders

    /** Builds the seed's orders through the same pricing as a paid cart. */
    fun loadSeed() {
        s.seed.objs("orders").forEach { seedOrder ->
            val lines = seedOrder.objs("items").map { item ->
                val checkin = s.day(item.int("checkinInDays"))
                val base = item.str("sku")!!
                val l = c.resolve(base)
                val sku = when (l?.kind) {
                    "hotel" -> "${base}_${checkin}_${checkin.plusDays((item.int("nights") ?: 1).toLong())}"
                    "ticket" -> c.rateSku(l.unit!!, checkin, l.unit.strs("sessions").firstOrNull() ?: "09:00")
                    else -> base
                }
                obj("sku" to sku, "checkin" to checkin.toString(), "adults" to item.int("adults"), "children" to item.strs("childrenAge").size,
                    "childrenAge" to item.strs("childrenAge"), "rooms" to (item.int("rooms") ?: if (l?.kind == "package") item.int("adults") else 1),
                    "quantity" to 1)
            }
            val ctx = PriceCtx(seedOrder.str("currency") ?: "BRL")
            val priced = lines.map { seedLine(it, ctx) }
            val total = s.convert(priced.sumOf { it.num("totalBrl")!! }, seedOrder.str("currency") ?: "BRL")
            val order = obj(
                "id" to seedOrder.str("id"),
                "userId" to seedOrder.str("userId"),
                "email" to s.userById(seedOrder.str("userId"))?.str("email"),
                "createdAt" to s.startDay.minusDays((seedOrder.int("daysAgo") ?: 0).toLong()).atTime(10, 30).atZone(s.zone).toEpochSecond(),
                "currency" to (seedOrder.str("currency") ?: "BRL"),
                "locale" to "pt-BR",
                "statusId" to seedOrder.int("statusId"),
                "mode" to seedOrder.str("mode"),
                "installments" to (seedOrder.int("installments") ?: 1),
                "operationId" to seedOrder.long("operationId"),
                "lines" to priced,
                "total" to total,
                "discount" to 0.0,
                "state" to if (status(seedOrder.int("statusId")).str("group") == "canceled") "canceled" else "active",
            )
            finishDocuments(order)
            if (order.int("statusId") == 2) order.objs("plan").forEach { it["status"] = "paid" }
            s.orders.add(order)
        }
    }

    /** Seed orders are priced without the availability and date checks a new cart gets. */
    private fun seedLine(item: Obj, ctx: PriceCtx): Obj {
        val sku = item.str("sku")!!
        val l = c.resolve(sku)!!
        val adults = item.int("adults") ?: 1
        val ages = item.strs("childrenAge").mapNotNull { it.toDoubleOrNull()?.toInt() }
        val rooms = max(1, item.int("rooms") ?: 1)
        val out = obj("sku" to sku, "productSku" to l.product.str("sku"), "kind" to l.kind, "adults" to adults,
            "childrenAge" to ages, "rooms" to rooms, "quantity" to 1)
        val nett = when (l.kind) {
            "hotel" -> {
                val nights = ChronoUnit.DAYS.between(l.checkin, l.checkout).toInt()
                out.putAll(obj("name" to "${c.name(l.product)} - ${l.unit!!.str("name")}", "unitName" to l.unit.str("name"), "meal" to l.unit.str("meal"),
                    "checkin" to l.checkin.toString(), "checkout" to l.checkout.toString(), "nights" to nights, "freeCancellation" to l.unit.bool("freeCancellation")))
                c.roomStay(l.product, l.unit, nights, adults, ages, rooms) ?: 0.0
            }
            "package" -> {
                val units = max(1, Catalog.ceilDiv(rooms, l.unit?.int("guests") ?: 1))
                out.putAll(obj("name" to "${c.name(l.product)} - ${l.unit?.str("title")}", "unitName" to l.unit?.str("title"), "meal" to l.product.str("food"),
                    "nights" to l.unit?.int("nights"), "units" to units, "openDate" to true,
                    "checkin" to item.str("checkin")))
                (l.unit?.num("basePrice") ?: 0.0) * units
            }
            else -> {
                out.putAll(obj("name" to "${c.name(l.product)} - ${l.unit?.str("name")}", "unitName" to l.unit?.str("name"),
                    "checkin" to l.checkin.toString(), "session" to l.session))
                c.paxPrice(l.product, l.unit, adults, ages)
            }
        }
        val taxes = if (l.kind == "hotel") c.taxes(l.product, nett) else 0.0
        out["originalBrl"] = money(nett)
        out["subtotalBrl"] = money(nett)
        out["taxesBrl"] = taxes
        out["totalBrl"] = money(nett + taxes)
        return out
    }
}
