// Stands in for the app's backend (its REST gateway and GraphQL endpoint), whose hosts in
// app/helpers/ApiUrls.kt are placeholders: a local HTTP server on 127.0.0.1 answering from
// seed.json and the changes the app's requests make.
package stub.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Start with [StubServer.start]; point the app's REST base at [url] and its GraphQL endpoint at
 * [graphqlUrl]; [stop] when done. REST calls under /api/ (all but api/healthcheck) must carry the
 * API-Token signature the app's native-lib computes.
 */
class StubServer private constructor(private val http: HttpServer, private val pool: ExecutorService, private val state: State) {

    private val catalog = Catalog(state)
    private val orders = Orders(state, catalog)
    private val rest = Rest(state, catalog, orders)
    private val graphql = Graphql(state, catalog, orders, resource("schema.graphqls"))

    /** REST base, with the trailing slash Retrofit needs, e.g. "http://127.0.0.1:40123/". */
    val url: String = "http://127.0.0.1:${http.address.port}/"

    /** GraphQL endpoint, e.g. "http://127.0.0.1:40123/graphql". */
    val graphqlUrl: String = "${url}graphql"

    /** Seconds added to the server clock; a skew past five minutes makes the app's signatures stale. */
    var clockSkewSeconds: Long
        get() = synchronized(state) { state.clockSkewSeconds }
        set(value) = synchronized(state) { state.clockSkewSeconds = value }

    /** Messages the server would have e-mailed (password recovery, account deletion codes), oldest first. */
    val mails: List<Mail> get() = synchronized(state) { state.mails.toList() }

    /**
     * The payment provider confirms the payment of order [orderId] (payments otherwise stay
     * unconfirmed): it turns paid, with its vouchers.
     */
    fun confirmPayment(orderId: String) = synchronized(state) { orders.confirmPayment(orderId) }

    init {
        state.baseUrl = url
        orders.loadSeed()
        http.createContext("/") { exchange -> serve(exchange) }
    }

    fun stop() {
        http.stop(0)
        pool.shutdownNow()
    }

    private fun serve(exchange: HttpExchange) {
        val res = try {
            val req = Req(
                exchange.requestMethod.uppercase(),
                exchange.requestURI,
                exchange.requestHeaders,
                exchange.requestBody.readBytes().toString(Charsets.UTF_8),
            )
            synchronized(state) { route(req) }
        } catch (e: HttpError) {
            e.toRes()
        } catch (e: Exception) {
            HttpError(500, "INTERNAL_ERROR", e.toString()).toRes()
        }
        exchange.responseHeaders.add("Content-Type", res.contentType)
        if (exchange.requestMethod.equals("HEAD", true)) {
            exchange.sendResponseHeaders(res.status, -1)
        } else {
            exchange.sendResponseHeaders(res.status, if (res.bytes.isEmpty()) -1 else res.bytes.size.toLong())
            exchange.responseBody.use { it.write(res.bytes) }
        }
        exchange.close()
    }

    private fun route(req: Req): Res = when {
        req.path == "/graphql" -> graphql.handle(req)
        req.path == "/api/healthcheck" -> Res.ok(mapOf("status" to "ok", "timestamp" to state.nowSeconds()))
        req.path.startsWith("/media/") -> Res(200, "image/png", PNG)
        req.path.startsWith("/vouchers/") || req.path.startsWith("/billets/") -> rest.document(req)
        req.path.startsWith("/api/") -> {
            Signature.check(req.header("API-Token"), req, state.nowSeconds())?.let { code ->
                throw HttpError(401, code, if (code == "EXPIRED_SIGNATURE") "Assinatura expirada." else "Requisição sem assinatura válida.")
            }
            rest.handle(req)
        }
        else -> throw HttpError(404, "NOT_FOUND", "Rota ${req.path} não encontrada.")
    }

    companion object {
        /**
         * Starts a server on 127.0.0.1. [port] 0 takes a free port; [seedFile] replaces the bundled
         * seed.json.
         */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, seedFile: File? = null): StubServer {
            val seed = seedFile?.readText() ?: resource("seed.json")
            val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
            val pool = Executors.newFixedThreadPool(4) { r -> Thread(r, "stub-server").apply { isDaemon = true } }
            http.executor = pool
            val server = StubServer(http, pool, State(seed))
            http.start()
            return server
        }

        /** A data file of the stand-in: from the class path, else from stubs/ in the working directory. */
        internal fun resource(name: String): String =
            StubServer::class.java.getResourceAsStream("/stub/server/$name")?.use { it.readBytes().toString(Charsets.UTF_8) }
                ?: File("stubs/stub/server/$name").takeIf { it.exists() }?.readText()
                ?: throw IllegalStateException("stub/server/$name not found")

        /** A 1x1 PNG served for every image of the seed. */
        private val PNG: ByteArray = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==",
        )
    }
}

/** Runs the stand-in until the process ends: `StubServerKt [port]`. */
fun main(args: Array<String>) {
    val server = StubServer.start(args.firstOrNull()?.toIntOrNull() ?: 8080)
    println("REST ${server.url}")
    println("GraphQL ${server.graphqlUrl}")
    Thread.currentThread().join()
}
