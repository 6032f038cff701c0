/*
 * Builds one OkHttpClient at construction, with caller interceptors in list order, debug body
 * logging last and timeouts in seconds, and wraps it in Apollo GraphQL clients aimed at baseUrl.
 */
package hurb.com.network.remote

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.apollographql.apollo3.testing.QueueTestNetworkTransport
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

class RemoteClientGraphqlFactory constructor(
    private val baseUrl: String,
    debug: Boolean = false,
    interceptors: List<Interceptor> = listOf(),
    connectTimeout: Long = 30,
    readTimeout: Long = 30,
    writeTimeout: Long = 10
) {
    private val logger: HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
    private val okHttpClient: OkHttpClient

    init {
        okHttpClient = OkHttpClient.Builder()
            .apply {
                interceptors.forEach { addInterceptor(it) }
                if (debug) {
                    addInterceptor(logger)
                }
            }
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)
            .writeTimeout(writeTimeout, TimeUnit.SECONDS)
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Each access builds a new ApolloClient that shares the single OkHttpClient, so keep the
     * returned instance instead of reading the property again.
     */
    val apolloClient: ApolloClient
        get() = ApolloClient.Builder().serverUrl(baseUrl).okHttpClient(okHttpClient).build()

    /**
     * Uses a queue-based test transport with no HTTP, so results come only from what tests enqueue
     * on it.
     */
    fun getApolloClientTest(): ApolloClient = ApolloClient.Builder()
        .networkTransport(QueueTestNetworkTransport())
        .build()
}
