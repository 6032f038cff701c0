// Stands in for the app's backend: the REST endpoints its Retrofit clients call (app config and
// store content, accounts, profile, hotels, offers, pricing, links, checkout and orders), answering
// from the in-memory state with the JSON field names of the app's response classes.
package stub.server

import java.net.URI
import kotlin.math.max

internal class Rest(private val s: State, private val c: Catalog, private val o: Orders) {

    private class Route(val method: String, val pattern: Regex, val handler: (Req, List<String>) -> Res)

    private val routes = mutableListOf<Route>()

    private fun on(method: String, path: String, handler: (Req, List<String>) -> Res) {
        routes += Route(method, Regex("^" + path.replace(Regex("\\{[a-zA-Z]+}"), "([^/]+)") + "$"), handler)
    }

    fun handle(req: Req): Res {
        val matches = routes.filter { it.pattern.matches(req.path) }
        if (matches.isEmpty()) throw HttpError(404, "NOT_FOUND", "Rota ${req.path} não encontrada.")
        val route = matches.firstOrNull { it.method == req.method }
            ?: throw HttpError(405, "METHOD_NOT_ALLOWED", "Método ${req.method} não aceito em ${req.path}.")
        return route.handler(req, route.pattern.find(req.path)!!.groupValues.drop(1))
    }

    // Authentication of the user token (Authorization: Bearer <token>)

    private fun bearer(req: Req): String? =
        (req.header("Authorization") ?: req.header("x-user-token"))?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }

    /** The signed-in user, or null without a token; a token the server doesn't know is INVALID_AUTH_TOKEN. */
    private fun optionalUser(req: Req): Obj? {
        val token = bearer(req) ?: return null
        return s.userByToken(token) ?: throw HttpError(401, "INVALID_AUTH_TOKEN", "Sessão expirada; entre novamente.")
    }

    private fun user(req: Req): Obj =
        optionalUser(req) ?: throw HttpError(401, "UNAUTHENTICATED", "Entre na sua conta para continuar.")

    // Request context

    private fun store(req: Req): Obj = s.storeFor(req.query["pos"], req.query["locale"])

    private fun ctx(req: Req, currencyParam: String? = null): PriceCtx {
        val store = store(req)
        val children = req.query["children"]?.toIntOrNull() ?: 0
        return PriceCtx(
            currency = s.currencyFor(currencyParam ?: req.query["currency"], store),
            locale = req.query["locale"] ?: store.str("locale"),
            promotion = req.query["prm"],
            campaign = req.query["cmp"],
            checkin = State.parseDate(req.query["checkin"]),
            checkout = State.parseDate(req.query["checkout"]),
            adults = req.query["adults"]?.toIntOrNull() ?: 2,
            childrenAges = req.query["childrenAge"].orEmpty().split(",").mapNotNull { it.trim().toIntOrNull() }.take(children)
                .let { ages -> ages + List(max(0, children - ages.size)) { 0 } },
            rooms = req.query["rooms"]?.toIntOrNull() ?: 1,
            maxInstallments = store.int("maxInstallments") ?: 1,
        )
    }

    init {
        appConfig()
        accounts()
        profile()
        catalog()
        checkout()
    }

    // App config and store content

    private fun appConfig() {
        on("GET", "/api/v1/pos/setup") { req, _ ->
            val features = req.query["supportedFeatures"]?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }
            val languages = req.query["supportedLanguages"]?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }
            val asked = s.store(req.query["pos"])
            val store = asked ?: s.storeFor(null, req.query["locale"])
            val language = req.query["language"]?.takeIf { it in store.strs("allowedLanguages") }
            val currency = req.query["currency"]?.takeIf { it in store.strs("allowedCurrencies") }
            val skip = asked != null && req.query["forceGeolocation"] != "true" &&
                (req.query["language"] == null || language != null) && (req.query["currency"] == null || currency != null)
            Res.ok(obj(
                "skip" to skip,
                "posList" to s.stores.map { st ->
                    obj("id" to st.str("id"), "name" to st.str("name"), "flag" to s.media(st.str("flag")),
                        "defaultLanguage" to st.str("defaultLanguage"),
                        "allowedLanguages" to st.strs("allowedLanguages").filter { languages == null || it in languages },
                        "defaultCurrency" to st.str("defaultCurrency"), "allowedCurrencies" to st.strs("allowedCurrencies"))
                },
                "suggestedPOS" to storeContent(store, language, currency, features),
                "languages" to s.seed.objs("languages").filter { languages == null || it.str("id") in languages }
                    .map { obj("id" to it.str("id"), "name" to it.str("name")) },
                "currencies" to s.seed.objs("currencies").map { currencyShape(it) },
            ))
        }
        on("GET", "/api/v1/pos/{storeId}") { req, p ->
            val store = s.store(p[0]) ?: throw HttpError(404, "INVALID_PARAMETERS", "Loja ${p[0]} não encontrada.")
            val language = req.query["language"]
            val currency = req.query["currency"]
            if (language != null && language !in store.strs("allowedLanguages")) throw HttpError(400, "INVALID_PARAMETERS", "Idioma $language indisponível nesta loja.")
            if (currency != null && currency !in store.strs("allowedCurrencies")) throw HttpError(400, "INVALID_PARAMETERS", "Moeda $currency indisponível nesta loja.")
            val features = req.query["supportedFeatures"]?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }
            Res.ok(storeContent(store, language, currency, features))
        }
    }

    private fun currencyShape(cur: Obj?): Obj? = cur?.let { obj("id" to it.str("id"), "symbol" to it.str("symbol"), "name" to it.str("name")) }

    private fun storeContent(store: Obj, language: String?, currency: String?, features: List<String>?): Obj {
        val lang = language ?: store.str("defaultLanguage")
        val cur = currency ?: store.str("defaultCurrency")
        val available = store.strs("features").filter { features == null || it in features }
        val bar: (String) -> List<Obj> = { key ->
            store.obj("navigation")?.objs(key).orEmpty().filter { it.str("featureName") in available }
                .mapIndexed { i, it -> obj("index" to i, "title" to it.str("title"), "featureName" to it.str("featureName")) }
        }
        return obj(
            "id" to store.str("id"),
            "name" to store.str("name"),
            "locale" to if (lang == store.str("defaultLanguage")) store.str("locale") else "$lang-${store.str("country")}",
            "flag" to s.media(store.str("flag")),
            "language" to s.language(lang)?.let { obj("id" to it.str("id"), "name" to it.str("name")) },
            "currency" to currencyShape(s.currency(cur)),
            "availableCurrencies" to store.strs("allowedCurrencies").mapNotNull { currencyShape(s.currency(it)) },
            "availableFeatures" to available.map { obj("name" to it) },
            "navigation" to obj("topBar" to bar("topBar"), "tabBar" to bar("tabBar")),
        )
    }

    // Accounts

    fun userShape(user: Obj): Obj = obj(
        "id" to user.str("id"),
        "email" to user.str("email"),
        "firstName" to user.str("firstName"),
        "lastName" to user.str("lastName"),
        "picture" to s.media(user.str("picture")),
        "birthday" to user.str("birthday"),
        "gender" to user.str("gender"),
        "homeAddress" to user.obj("homeAddress"),
        "telephone" to user.objs("telephone"),
        "document" to user.objs("document"),
        "optIn" to user.objs("optIn"),
    )

    private fun authResponse(user: Obj, token: String?): Obj = obj("token" to token, "user" to userShape(user))

    private fun validEmail(email: String?) = email != null && Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email.trim())

    private fun accounts() {
        on("POST", "/api/v1/users/login") { req, _ ->
            val body = req.json ?: obj()
            val platform = body.str("platform")
            val user = if (platform != null) {
                val token = body.str("token")
                s.users.firstOrNull { u -> u.objs("social").any { it.str("platform") == platform && it.str("token") == token && token != null } }
                    ?: throw HttpError(401, "INVALID_CREDENTIALS", "Não foi possível entrar com $platform.")
            } else {
                val login = body.str("login") ?: body.str("email")
                val user = s.userByEmail(login)
                if (user == null || user.str("password") != body.str("password")) {
                    throw HttpError(401, "INVALID_CREDENTIALS", "E-mail ou senha incorretos.")
                }
                if (user.bool("needResetPassword") == true) {
                    s.mail(user.str("email")!!, "Redefina sua senha", "Sua senha expirou; use o código para criar outra.", s.digits(6))
                    throw HttpError(401, "NEED_RESET_PASSWORD", "Por segurança, redefina sua senha. Enviamos um e-mail para você.")
                }
                user
            }
            Res.ok(authResponse(user, s.openSession(user)))
        }
        on("POST", "/api/v1/users/me/logout") { req, _ ->
            user(req)
            s.sessions.remove(bearer(req))
            Res.ok(obj("message" to "Sessão encerrada."))
        }
        on("POST", "/api/v1/users") { req, _ ->
            val u = req.json?.obj("user") ?: req.json ?: obj()
            val email = u.str("email")?.trim()
            when {
                !validEmail(email) -> throw HttpError(422, "INVALID_USER_DATA", "E-mail inválido.")
                s.userByEmail(email) != null -> throw HttpError(422, "INVALID_USER_DATA", "Já existe uma conta com este e-mail.")
                u.str("firstName").isNullOrBlank() || u.str("lastName").isNullOrBlank() -> throw HttpError(422, "INVALID_USER_DATA", "Informe nome e sobrenome.")
                (u.str("password")?.length ?: 0) !in 6..30 -> throw HttpError(422, "INVALID_USER_DATA", "A senha deve ter entre 6 e 30 caracteres.")
            }
            val user = obj(
                "id" to s.token(12), "email" to email, "password" to u.str("password"),
                "firstName" to u.str("firstName")!!.trim(), "lastName" to u.str("lastName")!!.trim(),
                "homeAddress" to u.obj("homeAddress"), "telephone" to mutableListOf<Obj>(), "document" to mutableListOf<Obj>(),
                "optIn" to mutableListOf(obj("type" to "news", "state" to true)), "social" to mutableListOf<Obj>(),
                "credits" to mutableListOf<Obj>(), "coupons" to mutableListOf<Obj>(), "savedCards" to mutableListOf<Obj>(),
                "bookmarks" to mutableListOf<String>(), "rewardNights" to mutableListOf<Obj>(),
            )
            s.users.add(user)
            Res.json(201, authResponse(user, s.openSession(user)))
        }
        on("POST", "/api/v1/users/password/recovery") { req, _ ->
            val email = req.json?.str("email") ?: req.json?.str("login")
            val user = s.userByEmail(email) ?: throw HttpError(502, "NOT_FOUND_EMAIL", "Não encontramos uma conta com este e-mail.")
            val code = s.digits(6)
            user["resetCode"] = code
            s.mail(user.str("email")!!, "Recuperação de senha", "Use o código $code para criar uma nova senha.", code)
            Res.ok(obj("message" to "Enviamos as instruções para ${user.str("email")}."))
        }
        on("GET", "/api/v1/users/validate") { req, _ ->
            val user = optionalUser(req) ?: throw HttpError(401, "INVALID_AUTH_TOKEN", "Sessão inválida.")
            Res.ok(obj("valid" to true, "userId" to user.str("id")))
        }
        on("GET", "/api/v1/users/me") { req, _ -> Res.ok(authResponse(user(req), bearer(req))) }
        on("PATCH", "/api/v1/users/me") { req, _ ->
            val user = user(req)
            updateUser(user, req.json ?: obj())
            Res.ok(authResponse(user, bearer(req)))
        }
    }

    private fun updateUser(user: Obj, patch: Obj) {
        patch.str("password")?.let { password ->
            if (patch.str("oldPassword") != user.str("password")) throw HttpError(400, "INVALID_CREDENTIALS", "A senha atual está incorreta.")
            if (password.length !in 6..30) throw HttpError(400, "INVALID_USER_DATA", "A senha deve ter entre 6 e 30 caracteres.")
        }
        patch.str("email")?.let { email ->
            if (!validEmail(email)) throw HttpError(400, "INVALID_USER_DATA", "E-mail inválido.")
            val other = s.userByEmail(email)
            if (other != null && other !== user) throw HttpError(400, "INVALID_USER_DATA", "Já existe uma conta com este e-mail.")
        }
        patch.str("password")?.let { user["password"] = it }
        listOf("email", "firstName", "lastName", "gender").forEach { k -> patch.str(k)?.let { user[k] = it.trim() } }
        (patch.str("birthday") ?: patch.str("birthDay"))?.let { user["birthday"] = it }
        patch.obj("homeAddress")?.let { user["homeAddress"] = it }
        if (patch["telephone"] is List<*>) user["telephone"] = patch.objs("telephone")
        if (patch["document"] is List<*>) user["document"] = patch.objs("document").filter { it.str("value") != null }.toMutableList()
        val optIns = user.objs("optIn")
        fun setOptIn(type: String?, state: Boolean?) {
            if (type == null || state == null) return
            optIns.removeAll { it.str("type") == type }
            optIns.add(obj("type" to type, "state" to state))
        }
        if (patch["optIn"] is List<*>) patch.objs("optIn").forEach { setOptIn(it.str("type"), it.bool("state")) }
        setOptIn("news", patch.bool("newsletter"))
        setOptIn("whatsapp", patch.bool("whatsapp"))
        user["optIn"] = optIns
    }

    // Profile

    private fun order(req: Req, id: String): Obj {
        val user = user(req)
        return s.orders.firstOrNull { it.str("id") == id && it.str("userId") == user.str("id") }
            ?: throw HttpError(404, "ORDER_NOT_FOUND", "Pedido $id não encontrado.")
    }

    private fun profile() {
        on("POST", "/api/v1/users/me/orders/{orderID}/cancel") { req, p ->
            Res.ok(o.cancel(order(req, p[0]), req.json))
        }
        on("GET", "/api/v1/users/me/orders/cancel/reasons") { req, _ ->
            user(req)
            Res.ok(obj("reasons" to s.seed.objs("cancellationReasons")))
        }
        on("GET", "/api/v1/users/me/opts/whatsapp") { req, _ ->
            val user = user(req)
            Res.ok(whatsapp(user))
        }
        on("PATCH", "/api/v1/users/me/opts/whatsapp") { req, _ ->
            val user = user(req)
            val body = req.json ?: obj()
            val state = body.bool("state") ?: throw HttpError(400, "INVALID_PARAMETERS", "Informe se aceita mensagens.")
            val phone = body.str("telephone")?.filter { it.isDigit() }
            if (state && phone.isNullOrEmpty() && user.objs("telephone").none { it.str("type") == "whatsapp" }) {
                throw HttpError(400, "INVALID_USER_DATA", "Informe o número do WhatsApp.")
            }
            if (!phone.isNullOrEmpty()) {
                user["telephone"] = user.objs("telephone").filterNot { it.str("type") == "whatsapp" }.toMutableList()
                    .apply { add(0, obj("msisdn" to phone, "type" to "whatsapp")) }
            }
            user["optIn"] = user.objs("optIn").filterNot { it.str("type") == "whatsapp" }.toMutableList()
                .apply { add(obj("type" to "whatsapp", "state" to state)) }
            // No content, as the app's updateOptIn takes only a 204 for a saved choice.
            Res(204, "application/json; charset=utf-8", ByteArray(0))
        }
        on("GET", "/api/v1/countries") { _, _ -> Res.ok(s.seed.objs("countries")) }
        on("GET", "/api/v1/banks") { _, _ -> Res.ok(s.seed.objs("banks")) }
        on("GET", "/api/v2/users/me/orders") { req, _ ->
            val user = user(req)
            val page = max(1, req.query["page"]?.toIntOrNull() ?: 1)
            val perPage = max(1, req.query["perPage"]?.toIntOrNull() ?: 10)
            val mine = s.orders.filter { it.str("userId") == user.str("id") && o.inGroup(it, req.query["payment_status_group"]) }
                .sortedByDescending { it.long("createdAt") }
            Res.ok(obj("orders" to mine.drop((page - 1) * perPage).take(perPage).map { o.orderResponse(it) }))
        }
        on("GET", "/api/v2/users/me/orders/{id}") { req, p -> Res.ok(o.orderResponse(order(req, p[0]))) }
        on("GET", "/api/v1/users/me/coupons") { req, _ ->
            val user = user(req)
            val currency = s.currencyFor(req.query["currencyBilling"], store(req))
            Res.ok(obj("coupons" to o.coupons(user).map {
                obj("code" to it.str("code"),
                    "amount" to if (it.bool("percentage") == true) it.int("amount") else s.convert(it.num("amount") ?: 0.0, currency).toInt(),
                    "percentage" to (it.bool("percentage") == true),
                    "minOrderAmount" to s.convert(it.num("minOrderAmount") ?: 0.0, currency).toInt(),
                    "expiresAt" to s.day(it.int("expiresInDays")).toString())
            }))
        }
        on("GET", "/api/v2/users/me/credits/balance") { req, _ ->
            val user = user(req)
            val currency = s.currencyFor(req.query["creditCurrency"], store(req))
            val entries = o.creditEntries(user).filter { it.str("currency") == currency }
            val soon = entries.filter { e ->
                (e.num("amount") ?: 0.0) > 0 && State.parseDate(e.str("expirationDate"))?.let { !it.isBefore(s.today()) && it.isBefore(s.today().plusDays(30)) } == true
            }
            Res.ok(obj(
                "currency" to currency,
                "expiring" to obj("amount" to money(soon.sumOf { it.num("amount")!! }), "limitDate" to soon.mapNotNull { it.str("expirationDate") }.minOrNull()),
                "balance" to entries.map { balanceShape(it) },
            ))
        }
        on("GET", "/api/v1/users/me/credits/balance") { req, _ ->
            val user = user(req)
            val currency = s.currencyFor(req.query["currencyBilling"], store(req))
            val entries = o.creditEntries(user).filter { it.str("currency") == currency }
            Res.ok(obj(
                "currency" to currency,
                "availableAmount" to o.creditBalance(user, currency),
                "creditedAmount" to money(entries.filter { it.num("amount")!! > 0 }.sumOf { it.num("amount")!! }),
                "debitedAmount" to money(-entries.filter { it.num("amount")!! < 0 }.sumOf { it.num("amount")!! }),
                "balance" to entries.map { balanceShape(it) },
            ))
        }
        on("GET", "/api/v2/users/me/credits/summary") { req, _ ->
            val user = user(req)
            val entries = o.creditEntries(user)
            Res.ok(entries.mapNotNull { it.str("currency") }.distinct().map { currency ->
                val mine = entries.filter { it.str("currency") == currency }
                obj("currency" to currency, "availableAmount" to o.creditBalance(user, currency),
                    "creditedAmount" to money(mine.filter { it.num("amount")!! > 0 }.sumOf { it.num("amount")!! }),
                    "debitedAmount" to money(-mine.filter { it.num("amount")!! < 0 }.sumOf { it.num("amount")!! }))
            })
        }
        on("GET", "/api/v1/users/me/bookmarks") { req, _ ->
            Res.ok(obj("bookmarks" to user(req).strs("bookmarks").map { obj("sku" to it) }))
        }
        on("POST", "/api/v1/users/me/bookmarks/{sku}") { req, p ->
            val user = user(req)
            val product = c.product(p[0]) ?: throw HttpError(404, "NOT_FOUND", "Produto ${p[0]} não encontrado.")
            val sku = product.str("sku")!!
            if (sku !in user.strs("bookmarks")) user["bookmarks"] = user.strs("bookmarks") + sku
            Res.ok(obj("sku" to sku))
        }
        on("DELETE", "/api/v1/users/me/bookmarks/{sku}") { req, p ->
            val user = user(req)
            if (user.strs("bookmarks").none { it.equals(p[0], true) }) throw HttpError(404, "NOT_FOUND", "O produto ${p[0]} não está nos favoritos.")
            user["bookmarks"] = user.strs("bookmarks").filterNot { it.equals(p[0], true) }
            Res.ok(obj("sku" to p[0]))
        }
        on("POST", "/api/v1/saved-credit-cards/delete/{cardReference}") { req, p ->
            val user = user(req)
            val cards = user.objs("savedCards")
            if (cards.none { it.str("cardReference") == p[0] }) throw HttpError(404, "NOT_FOUND", "Cartão não encontrado.")
            user["savedCards"] = cards.filterNot { it.str("cardReference") == p[0] }
            Res.ok(obj("cardReference" to p[0], "deleted" to true))
        }
        on("POST", "/api/v1/users/me/delete") { req, _ ->
            val user = user(req)
            val type = req.json?.obj("reason")?.str("type")
            if (s.seed.objs("deletionReasons").none { it.str("id") == type }) throw HttpError(400, "INVALID_PARAMETERS", "Escolha um motivo.")
            val blockers = deletionBlockers(user)
            if (blockers.isNotEmpty()) {
                Res.ok(obj("message" to "Não é possível excluir a conta agora.", "deleteUserHashKey" to null,
                    "error" to obj("code" to "DELETE_ACCOUNT_NOT_ALLOWED", "reasons" to blockers)))
            } else {
                val hash = s.token(16)
                val code = s.digits(6)
                s.deletions[hash] = obj("userId" to user.str("id"), "code" to code, "reason" to type,
                    "description" to req.json?.obj("reason")?.str("description"))
                s.mail(user.str("email")!!, "Exclusão de conta", "Use o código $code para confirmar a exclusão da sua conta.", code)
                Res.ok(obj("message" to "Enviamos um código de confirmação para ${user.str("email")}.", "deleteUserHashKey" to hash, "error" to null))
            }
        }
        on("POST", "/api/v1/users/me/delete/confirm") { req, _ ->
            val user = user(req)
            val body = req.json ?: obj()
            val pending = s.deletions[body.str("hashKey")]
            if (pending == null || pending.str("userId") != user.str("id")) throw HttpError(400, "INVALID_PARAMETERS", "Pedido de exclusão não encontrado.")
            if (pending.str("code") != body.str("verificationCode")?.trim()) throw HttpError(400, "INVALID_VERIFICATION_CODE", "Código de verificação incorreto.")
            s.deletions.remove(body.str("hashKey"))
            s.users.remove(user)
            s.sessions.values.removeAll { it == user.str("id") }
            Res.ok(obj("code" to 200, "message" to "Sua conta foi excluída."))
        }
        on("GET", "/api/v1/users/me/delete/reasons") { req, _ ->
            user(req)
            Res.ok(s.seed.objs("deletionReasons"))
        }
        on("GET", "/api/v1/users/me/orders/operation/voucher/{operationId}") { req, p ->
            val user = user(req)
            val order = s.orders.firstOrNull { it.str("operationId") == p[0] && it.str("userId") == user.str("id") }
                ?: throw HttpError(404, "ORDER_NOT_FOUND", "Voucher não encontrado.")
            if (order.int("statusId") != 2 || order.str("state") == "canceled") throw HttpError(409, "VOUCHER_UNAVAILABLE", "O voucher fica disponível após a confirmação do pagamento.")
            Res(200, "application/pdf", o.voucherPdf(order))
        }
        on("GET", "/api/v1/users/me/orders/{orderID}/upsell") { req, p ->
            val order = order(req, p[0])
            val product = c.product(order.objs("lines").firstOrNull()?.str("productSku"))
            val ctx = ctx(req, order.str("currency"))
            val products = if (product == null) emptyList() else c.related(product, c.hotels + c.tickets + c.packages.filter { it.bool("active") == true })
            Res.ok(obj("products" to products.take(6).map { c.unifiedItem(it, ctx) }))
        }
    }

    private fun whatsapp(user: Obj): Obj = obj(
        "state" to (user.objs("optIn").firstOrNull { it.str("type") == "whatsapp" }?.bool("state") ?: false),
        "telephone" to user.objs("telephone").firstOrNull { it.str("type") == "whatsapp" }?.str("msisdn"),
    )

    private fun balanceShape(e: Obj): Obj = obj(
        "amount" to e.num("amount"), "date" to e.str("date"), "expirationDate" to e.str("expirationDate"),
        "description" to e.str("description"), "operation" to e.str("operation"),
    )

    private fun deletionBlockers(user: Obj): List<Obj> {
        val reasons = mutableListOf<Obj>()
        val open = s.orders.any { order ->
            order.str("userId") == user.str("id") && order.str("state") != "canceled" &&
                (order.int("statusId") != 2 || order.objs("lines").any { State.parseDate(it.str("checkin"))?.isAfter(s.today()) == true })
        }
        if (open) reasons += obj("key" to "HAS_OPEN_ORDER", "value" to "Você tem viagens ou pagamentos em aberto.")
        val credits = o.creditEntries(user).mapNotNull { it.str("currency") }.distinct().any { o.creditBalance(user, it) > 0 }
        if (credits) reasons += obj("key" to "HAS_CREDIT_AVAILABLE", "value" to "Você ainda tem créditos para usar.")
        return reasons
    }

    // Hotels, offers, pricing, links, contact

    private fun catalog() {
        on("GET", "/api/v1/hotels/{id}") { req, p ->
            val hotel = c.hotel(p[0])?.takeIf { it.bool("published") != false } ?: throw HttpError(404, "NOT_FOUND", "Hotel ${p[0]} não encontrado.")
            Res.ok(hotelDetail(hotel, ctx(req)))
        }
        on("GET", "/api/v1/hotels/{id}/recommendations") { req, p ->
            val hotel = c.hotel(p[0]) ?: throw HttpError(404, "NOT_FOUND", "Hotel ${p[0]} não encontrado.")
            val ctx = ctx(req)
            checkStay(ctx)
            Res.ok(obj("hotels" to c.related(hotel, c.hotels).map { c.unifiedItem(it, ctx) }))
        }
        on("GET", "/api/v1/offers/{id}/{type}") { req, p ->
            val offer = c.pkg(p[0]) ?: c.option(p[0])?.first ?: c.product(p[0]) ?: throw HttpError(404, "NOT_FOUND", "Oferta ${p[0]} não encontrada.")
            if (!c.active(offer) && req.query["showNotActive"] != "true") throw HttpError(404, "NOT_FOUND", "Oferta ${p[0]} não está ativa.")
            val ctx = ctx(req, s.currency(p[1])?.str("id"))
            Res.ok(obj("offers" to c.related(offer, c.all.filter { c.kind(it) == c.kind(offer) }).map { c.unifiedItem(it, ctx) }))
        }
        on("POST", "/api/v1/pricing") { req, _ ->
            val body = req.json ?: obj()
            val locale = body.obj("meta")?.obj("locale")
            val store = s.storeFor(req.query["pos"], locale?.str("lang") ?: req.query["locale"])
            val ctx = PriceCtx(
                currency = s.currencyFor(locale?.str("currency") ?: req.query["currency"], store),
                locale = locale?.str("lang") ?: store.str("locale"),
                promotion = body.obj("meta")?.str("promotion"),
                campaign = body.obj("meta")?.str("campaign"),
                maxInstallments = store.int("maxInstallments") ?: 1,
            )
            Res.ok(obj("items" to body.strs("skus").mapNotNull { c.product(it) }.map { product ->
                val q = c.listQuote(product, ctx)
                obj("sku" to product.str("sku"),
                    "price" to obj("amount" to s.convert(q.amount, ctx.currency), "originalAmount" to s.convert(q.original, ctx.currency)),
                    "labels" to c.labels(product, q, ctx, ctx.currency))
            }))
        }
        on("GET", "/api/v1/universal-link") { req, _ ->
            Res.ok(obj("resource" to resolveLink(req.query["url"] ?: throw HttpError(400, "INVALID_PARAMETERS", "Informe a url."))))
        }
        on("POST", "/api/v1/contact-integration") { req, _ ->
            val body = req.json ?: obj()
            val key = body.str("ssoId") ?: body.str("firebaseId") ?: throw HttpError(400, "INVALID_PARAMETERS", "Informe ssoId ou firebaseId.")
            val contact = s.contacts.getOrPut(key) { obj("contactId" to "003" + s.token(6).uppercase()) }
            listOf("ssoId", "firebaseId", "firebaseToken", "country").forEach { k -> body.str(k)?.let { contact[k] = it } }
            Res.ok(obj("data" to obj("contactId" to contact.str("contactId"), "ssoId" to contact.str("ssoId"),
                "firebaseId" to contact.str("firebaseId"), "firebaseToken" to contact.str("firebaseToken"),
                "country" to (contact.str("country") ?: "br"))))
        }
        on("POST", "/api/v1/devices") { req, _ -> Res.ok(registerDevice(req)) }
        on("POST", "/api/v1/users/me/devices") { req, _ -> Res.ok(registerDevice(req)) }
    }

    private fun registerDevice(req: Req): Obj {
        val body = req.json ?: obj()
        val key = body.str("deviceId") ?: body.str("token") ?: req.header("X-Device-Id") ?: s.token(8)
        val device = s.devices.firstOrNull { it.str("key") == key }
            ?: obj("key" to key, "_id" to s.token(12), "__v" to "0").also { s.devices.add(it) }
        device["data"] = body
        optionalUser(req)?.let { device["userId"] = it.str("id") }
        return obj("__v" to device.str("__v"), "_id" to device.str("_id"))
    }

    private fun checkStay(ctx: PriceCtx) {
        if (ctx.checkin == null && ctx.checkout == null) return
        val nights = ctx.nights
        if (ctx.checkin == null || ctx.checkout == null || nights == null || nights < 1 || nights > 30 || ctx.checkin.isBefore(s.today())) {
            throw HttpError(400, "INVALID_PARAMETERS", "Datas de hospedagem inválidas.")
        }
    }

    private fun hotelDetail(hotel: Obj, ctx: PriceCtx): Obj {
        checkStay(ctx)
        val nights = ctx.nights
        val currency = ctx.currency
        val roomSku: (Obj) -> String = { room ->
            "${hotel.str("sku")}-${room.str("id")}" + if (nights != null) "_${ctx.checkin}_${ctx.checkout}" else ""
        }
        val rooms = hotel.objs("rooms").mapNotNull { room ->
            val nett = nights?.let { c.roomStay(hotel, room, it, ctx.adults, ctx.childrenAges, ctx.rooms) }
            if (nights != null && nett == null) return@mapNotNull null
            val q = nett?.let { c.quote("hotel", it, ctx, c.taxes(hotel, it)) }
            val freeUntil = ctx.checkin?.minusDays((hotel.int("freeCancellationDays") ?: 0).toLong())
            obj(
                "sku" to roomSku(room),
                "price" to q?.let { obj("total" to s.convert(it.amount + it.taxes, currency), "fee" to s.convert(it.taxes, currency), "nett" to s.convert(it.amount, currency)) },
                "salesPrice" to q?.let {
                    obj("sku" to roomSku(room), "price" to obj("amount" to s.convert(it.amount, currency), "originalAmount" to s.convert(it.original, currency)),
                        "labels" to c.labels(hotel, it, ctx, currency))
                },
                "amenities" to room.objs("amenities"),
                "name" to room.str("name"),
                "image" to room.strs("images").firstOrNull()?.let { s.media(it) },
                "images" to room.strs("images").mapIndexed { i, img ->
                    obj("id" to i + 1, "featured" to (i == 0), "description" to room.str("name"), "url" to s.media(img), "room_id" to (room.str("id")?.filter { it.isDigit() }?.toIntOrNull() ?: 0))
                },
                "quantity" to ctx.rooms.toString(),
                "description" to room.str("description"),
                "cancellationPolicy" to if (room.bool("freeCancellation") == true) hotel.str("cancellationPolicy") else "Tarifa não reembolsável.",
                "freeCancellation" to (room.bool("freeCancellation") == true && freeUntil?.isAfter(s.today()) != false),
                "freeCancellationMaxDate" to if (room.bool("freeCancellation") == true) freeUntil?.atTime(23, 59)?.format(State.GSON_DATE) else null,
            )
        }
        val from = rooms.mapNotNull { it.obj("price")?.num("nett") }.minOrNull()?.let { it / max(1, nights ?: 1) }
            ?: s.convert(c.hotelFrom(hotel), currency)
        val meta = obj(
            "checkin" to ctx.checkin?.toString(),
            "checkout" to ctx.checkout?.toString(),
            "dailies" to (nights ?: 0),
            "labels" to obj("footer" to obj(
                "taxesAndInstallments" to "${hotel.str("taxesFeesDescription") ?: ""} Em até ${ctx.maxInstallments}x.".trim(),
                "dailyPriceFrom" to s.formatMoney(money(from), currency, ctx.locale),
            )),
        )
        val address = hotel.obj("address") ?: obj()
        return obj(
            "hotel" to obj(
                "id" to hotel.str("id"),
                "sku" to hotel.str("sku"),
                "name" to hotel.str("name"),
                "url" to c.url(hotel),
                "stars" to hotel.str("stars"),
                "description" to hotel.str("description"),
                "service" to hotel.str("service"),
                "tags" to hotel.objs("tags").mapNotNull { it.str("label") },
                "amenities" to hotel.objs("amenities").mapNotNull { it.str("name") },
                "geoLocation" to obj("lat" to hotel.obj("geo")?.str("lat"), "lon" to hotel.obj("geo")?.str("lon")),
                "taxesFeesDescription" to hotel.str("taxesFeesDescription"),
                "cancellationPolicy" to hotel.str("cancellationPolicy"),
                "address" to obj("zipcode" to address.str("zipcode"), "street" to address.str("street"), "state" to address.str("state"),
                    "city" to address.str("city"), "country" to address.str("country"), "countryAcronym" to address.str("countryAcronym"),
                    "stateAcronym" to address.str("stateAcronym")),
                "images" to c.images(hotel),
                "rooms" to rooms,
                "quantityDescriptors" to obj("maxAdults" to hotel.int("maxAdults"), "maxChildren" to hotel.int("maxChildren"),
                    "maxFreeChildrenAge" to hotel.int("maxFreeChildrenAge")),
                "schedule" to hotel.obj("schedule"),
                "meta" to meta,
                "freeCancellation" to rooms.any { it.bool("freeCancellation") == true },
                "cancellationPolicyPerRoom" to true,
                "published" to (hotel.bool("published") ?: true),
            ),
            "meta" to meta,
            "hasOneRealOffer" to rooms.any { it["price"] != null },
        )
    }

    /** Resolves a site link to the resource the app opens (hotel, offer, ticket, search, account pages, CMS). */
    private fun resolveLink(url: String): Obj {
        val uri = runCatching { URI(url.trim()) }.getOrNull() ?: throw HttpError(400, "INVALID_PARAMETERS", "Url inválida.")
        val site = URI(s.seed.str("site") ?: "https://travelsite.example")
        val params = (uri.rawQuery ?: "").split("&").filter { it.isNotEmpty() }.associate {
            java.net.URLDecoder.decode(it.substringBefore("="), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
        }
        val parameters = obj(
            "platform" to params["platform"], "app_version" to params["app_version"],
            "checkin" to params["checkin"], "checkout" to params["checkout"],
            "rooms" to params["rooms"]?.toIntOrNull(), "adults" to params["adults"]?.toIntOrNull(),
            "children" to params["children"]?.toIntOrNull(), "childrenAges" to (params["childrenAges"] ?: params["childrenAge"]),
            "q" to params["q"], "page" to params["page"]?.toIntOrNull(), "filters" to params["filters"], "type" to params["type"],
            "sku" to params["sku"], "prm" to params["prm"], "cmp" to params["cmp"], "trv_reference" to params["trv_reference"],
            "country_code" to params["country_code"], "partner_sku" to params["partner_sku"],
            "google_click_id" to (params["google_click_id"] ?: params["gclid"]), "google_click_source" to params["google_click_source"],
            "referrerUrl" to params["referrerUrl"], "id" to params["id"]?.toLongOrNull(), "url" to null, "webView" to (params["webView"] == "true"),
        )
        if (uri.host != null && !uri.host.equals(site.host, true)) {
            parameters["url"] = url
            return obj("name" to "web-view", "pos" to null, "parameters" to parameters)
        }
        var segments = (uri.path ?: "").split("/").filter { it.isNotEmpty() }
        val pos = segments.firstOrNull()?.takeIf { s.store(it) != null }
        if (pos != null) segments = segments.drop(1)
        val path = "/" + segments.joinToString("/")
        c.all.firstOrNull { URI(c.url(it)).path.endsWith(path) && segments.size >= 2 }?.let { product ->
            parameters["sku"] = product.str("sku")
            parameters["id"] = product.str("id")?.toLongOrNull()
            val name = when (c.kind(product)) {
                "hotel" -> "hotel"
                "package" -> "offer"
                else -> "ticket"
            }
            return obj("name" to name, "pos" to pos, "parameters" to parameters)
        }
        val route = s.seed.objs("linkRoutes").firstOrNull { path == it.str("prefix") || path.startsWith(it.str("prefix") + "/") }
        if (route != null) {
            val rest = path.removePrefix(route.str("prefix")!!).trim('/')
            if (parameters["q"] == null && rest.isNotEmpty() && route.str("name")!!.startsWith("search")) parameters["q"] = rest.replace('-', ' ')
            if (route.str("name") == "zendesk" && rest.toLongOrNull() != null) parameters["id"] = rest.toLong()
            return obj("name" to route.str("name"), "pos" to pos, "parameters" to parameters)
        }
        parameters["url"] = url
        return obj("name" to if (segments.isEmpty()) "home" else "cms", "pos" to pos, "parameters" to parameters)
    }

    // Checkout

    private fun checkout() {
        on("POST", "/api/v1/checkout/cart") { req, _ ->
            val user = optionalUser(req)
            val cart = obj("id" to s.token(10), "pos" to req.query["pos"], "locale" to req.query["locale"],
                "currency" to req.query["currency"], "createdAt" to s.nowSeconds())
            o.absorb(cart, req.json, user)
            val priced = o.price(cart)
            s.carts[cart.str("id")!!] = cart
            Res.ok(priced)
        }
        on("POST", "/api/v1/checkout/cart/{id}") { req, p ->
            val cart = s.carts[p[0]] ?: throw HttpError(404, "422", "Carrinho ${p[0]} não encontrado.")
            val user = optionalUser(req)
            val sign = req.json?.obj("cart")?.str("sign")
            if (sign != null && sign != cart.str("sign")) throw HttpError(422, "422", "Assinatura do carrinho inválida.")
            val backup = deepCopy(cart).asObj()!!
            o.absorb(cart, req.json, user)
            try {
                Res.ok(o.price(cart))
            } catch (e: HttpError) {
                cart.clear()
                cart.putAll(backup)
                throw e
            }
        }
        on("POST", "/api/v2/checkout/cart/{id}/pay") { req, p ->
            val cart = s.carts[p[0]] ?: throw HttpError(404, "422", "Carrinho ${p[0]} não encontrado.")
            val order = o.pay(cart, req.json, optionalUser(req))
            Res.ok(o.orderResponse(order))
        }
        on("GET", "/api/v1/saved-credit-cards/list") { req, _ ->
            Res.ok(obj("savedCreditCards" to user(req).objs("savedCards").map { card ->
                val number = card.str("number").orEmpty()
                obj("cardReference" to card.str("cardReference"), "data" to obj(
                    "holderName" to card.str("holderName"), "expiryMonth" to card.str("expiryMonth"), "expiryYear" to card.str("expiryYear"),
                    "last4Digits" to number.takeLast(4), "bin" to number.take(6), "brand" to card.str("brand")))
            }))
        }
    }

    /** Unsigned documents the orders link to (voucherPdf, billUrl); they need the user token. */
    fun document(req: Req): Res {
        val user = s.userByToken(bearer(req))
        val name = req.path.substringAfterLast('/').removeSuffix(".pdf")
        val orderId = name.substringBefore('-')
        val installment = name.substringAfter('-', "").toIntOrNull()
        val order = s.orders.firstOrNull { it.str("id") == orderId }
            ?: throw HttpError(404, "NOT_FOUND", "Documento não encontrado.")
        if (order.str("userId") != null && order.str("userId") != user?.str("id")) throw HttpError(401, "INVALID_AUTH_TOKEN", "Entre na conta do pedido.")
        return if (req.path.startsWith("/vouchers/")) {
            if (order.int("statusId") != 2 || order.str("state") == "canceled") throw HttpError(409, "VOUCHER_UNAVAILABLE", "O voucher fica disponível após a confirmação do pagamento.")
            Res(200, "application/pdf", o.voucherPdf(order))
        } else {
            Res(200, "application/pdf", o.billetPdf(order, installment))
        }
    }
}
