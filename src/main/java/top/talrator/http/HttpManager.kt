package top.talrator.http

import java.io.File
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import top.talrator.ibase.IApplication
import top.talrator.utils.ILog

/**
 * Retrofit services over one OkHttp client. Every request gets the common headers and common query
 * parameters, unless it carries that header or parameter itself. A request with a "cacheTime: N"
 * header is answered from the HTTP cache for N seconds.
 */
object HttpManager {
    private const val AUTHORIZATION = "Authorization"
    private const val CACHE_TIME = "cacheTime"
    private const val DEFAULT_TIMEOUT = 15

    var baseUrl: String = ""
    /**
     * The host of the log (analytics) service, see [logService].
     */
    var logUrl: String = ""
    /**
     * Prints each request and its answer through ILog.
     */
    var showLog: Boolean = false

    private val commonHeaders = LinkedHashMap<String, String>()
    private val commonParameters = LinkedHashMap<String, String>()
    private var defaultHook: HttpRequestHook? = null
    private val retrofits = HashMap<String, Retrofit>()

    /**
     * Results delivered to a caller; see [HttpResultCallBack] for why the methods are Java ones.
     */
    interface HttpResult<T> : HttpResultCallBack<T>

    interface BeforeRequestHook {
        fun beforeRequest()
    }

    interface HttpRequestHook : BeforeRequestHook {
        /**
         * Called with each answer's body (null when the request failed) and the Authorization
         * header the request was sent with. Returning true has the request sent once more (with
         * the common headers of now, e.g. a token refreshed meanwhile), and the caller gets the
         * second answer instead.
         */
        fun <T> afterHttpRequest(data: T, authorization: String?): Boolean
    }

    private val cache: Cache? by lazy {
        IApplication.app?.let { Cache(File(it.cacheDir, "http"), 10L * 1024 * 1024) }
    }

    private val commonInterceptor = Interceptor { chain ->
        val request = chain.request()
        val url = request.url().newBuilder()
        synchronized(commonParameters) {
            commonParameters.forEach { (k, v) ->
                if (request.url().queryParameter(k) == null) url.addQueryParameter(k, v)
            }
        }
        val builder = request.newBuilder().url(url.build())
        synchronized(commonHeaders) {
            commonHeaders.forEach { (k, v) ->
                if (request.header(k) == null) builder.header(k, v)
            }
        }
        chain.proceed(builder.build())
    }

    /**
     * Sends the request without its cacheTime header and marks the answer cacheable for that many
     * seconds.
     */
    private val cacheTimeInterceptor = Interceptor { chain ->
        val request = chain.request()
        val cacheTime = request.header(CACHE_TIME)
        if (cacheTime == null) {
            chain.proceed(request)
        } else {
            chain.proceed(request.newBuilder().removeHeader(CACHE_TIME).build())
                .newBuilder()
                .header("Cache-Control", "public, max-age=$cacheTime")
                .removeHeader("Pragma")
                .build()
        }
    }

    private val logInterceptor = Interceptor { chain ->
        val request = chain.request()
        ILog.i("===http===", "${request.method()} ${request.url()}")
        val start = System.currentTimeMillis()
        val response = chain.proceed(request)
        ILog.i("===http===", "${response.code()} ${request.url()} (${System.currentTimeMillis() - start} ms)")
        response
    }

    private val baseClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .cache(cache)
            .addNetworkInterceptor(cacheTimeInterceptor)
            .build()
    }

    fun addCommonHeader(key: String, value: String?) {
        synchronized(commonHeaders) {
            if (value == null) commonHeaders.remove(key) else commonHeaders[key] = value
        }
    }

    fun getCommonHeader(key: String): String? {
        synchronized(commonHeaders) {
            return commonHeaders[key]
        }
    }

    fun addCommonParameter(key: String, value: String) {
        synchronized(commonParameters) {
            commonParameters[key] = value
        }
    }

    /**
     * A service on [baseUrl].
     */
    fun <T> service(c: Class<T>): T = retrofit(baseUrl, showLog, true, DEFAULT_TIMEOUT).create(c)

    /**
     * A service on [logUrl].
     */
    fun <T> logService(c: Class<T>): T = retrofit(logUrl, showLog, true, DEFAULT_TIMEOUT).create(c)

    /**
     * A service on [baseUrl] that prints nothing, for uploads to other hosts (@Url): with
     * common = false it adds none of the common headers and parameters. timeout is in seconds.
     */
    fun <T> noLogService(c: Class<T>, common: Boolean = false, timeout: Int = DEFAULT_TIMEOUT): T =
        retrofit(baseUrl, false, common, timeout).create(c)

    private fun retrofit(url: String, log: Boolean, common: Boolean, timeout: Int): Retrofit {
        val key = "$url|$log|$common|$timeout"
        synchronized(retrofits) {
            return retrofits.getOrPut(key) {
                val client = baseClient.newBuilder()
                    .connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
                    .readTimeout(timeout.toLong(), TimeUnit.SECONDS)
                    .writeTimeout(timeout.toLong(), TimeUnit.SECONDS)
                if (common) client.addInterceptor(commonInterceptor)
                if (log) client.addInterceptor(logInterceptor)
                Retrofit.Builder()
                    .baseUrl(url)
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callbacks of enqueued calls come on the main thread, as Retrofit does on a device.
                    .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
                    .build()
            }
        }
    }

    /**
     * A text form field of a multipart request; null is sent as "".
     */
    fun formPart(s: String?): RequestBody {
        return RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), s ?: "")
    }

    /**
     * The hook every request goes through besides its own; null removes it.
     */
    fun defaultHttpRequestHook(h: HttpRequestHook?) {
        defaultHook = h
    }

    /**
     * Empties the HTTP cache (answers kept for cacheTime).
     */
    fun deleteCache() {
        try {
            cache?.evictAll()
        } catch (e: Exception) {
            ILog.e("===http===", "deleteCache failed: ${e.message}")
        }
    }

    /**
     * Runs the call on the IO dispatcher. A 2xx answer gives its body, or data when it has none
     * (e.g. an upload answered with no content); a failure or another status gives null. The hooks run before and after, on the caller's dispatcher.
     */
    suspend fun <T> execute(call: Call<T>, data: T? = null, hook: HttpRequestHook? = null): T? {
        hook?.beforeRequest()
        defaultHook?.beforeRequest()
        var authorization = getCommonHeader(AUTHORIZATION)
        var result = executeOnce(call, data)
        if (afterRequest(hook, result, authorization)) {
            authorization = getCommonHeader(AUTHORIZATION)
            result = executeOnce(call.clone(), data)
            afterRequest(hook, result, authorization)
        }
        return result
    }

    private suspend fun <T> executeOnce(call: Call<T>, data: T?): T? = withContext(Dispatchers.IO) {
        try {
            val response = call.execute()
            if (response.isSuccessful) response.body() ?: data else null
        } catch (e: Exception) {
            ILog.e("===http===", "${call.request().url()} failed: $e")
            null
        }
    }

    /**
     * Sends the call in the background; the result comes to result on the main thread: success
     * for a 2xx answer, failed (with an HttpException for another status) otherwise. A null call
     * sends nothing and gives false. A hook that is also an HttpRequestHook is asked after the
     * answer as well.
     */
    fun <T> send(result: HttpResult<T>?, call: Call<T>?, hook: BeforeRequestHook? = null): Boolean {
        call ?: return false
        hook?.beforeRequest()
        defaultHook?.beforeRequest()
        enqueue(result, call, hook as? HttpRequestHook, true)
        return true
    }

    private fun <T> enqueue(result: HttpResult<T>?, call: Call<T>, hook: HttpRequestHook?, mayRetry: Boolean) {
        val authorization = getCommonHeader(AUTHORIZATION)
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (afterRequest(hook, response.body(), authorization) && mayRetry) {
                    enqueue(result, call.clone(), hook, false)
                    return
                }
                if (response.isSuccessful) {
                    result?.success(call, response)
                } else {
                    result?.failed(call, HttpException(response))
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                if (afterRequest(hook, null, authorization) && mayRetry) {
                    enqueue(result, call.clone(), hook, false)
                    return
                }
                result?.failed(call, t)
            }
        })
    }

    /**
     * Asks the request's own hook and the default one; true if either wants the request again.
     */
    private fun <T> afterRequest(hook: HttpRequestHook?, data: T?, authorization: String?): Boolean {
        val again = hook?.afterHttpRequest(data, authorization) ?: false
        val defaultAgain = defaultHook?.afterHttpRequest(data, authorization) ?: false
        return again || defaultAgain
    }
}
