/*
 * Builds one OkHttpClient and one Retrofit instance at construction and hands out typed Retrofit
 * service clients that share them. Caller interceptors run in list order, with body-level logging
 * appended last only in debug mode. All timeouts are in seconds. Responses are parsed with the
 * shared Gson setup, and Rx calls are subscribed on the IO scheduler.
 */
package hurb.com.network.remote

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

class RemoteClientFactory constructor(
    baseUrl: String,
    debug: Boolean = false,
    interceptors: List<Interceptor> = listOf(),
    connectTimeout: Long = 30,
    readTimeout: Long = 30,
    writeTimeout: Long = 10
) {
    /**
     * Public so other code can parse with the same lenient, non-HTML-escaping setup and the same
     * date pattern used for responses.
     */
    val gson: Gson =
        GsonBuilder()
            .setLenient()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS")
            .disableHtmlEscaping()
            .create()

    private val logger: HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
    private val okHttpClient: OkHttpClient
    private val retrofit: Retrofit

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

        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(okHttpClient)
            .build()
    }

    /**
     * Unchecked cast: T must match the interface passed as serviceClass, otherwise the failure
     * appears where the caller uses the result.
     */
    fun <T> createClient(serviceClass: KClass<*>): T {
        return retrofit.create(serviceClass.java) as T
    }
}
