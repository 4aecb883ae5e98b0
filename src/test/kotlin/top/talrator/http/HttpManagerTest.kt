/*
 * Runs HttpManager against a local JDK HttpServer on a free port. Its single handler records each
 * request's query and Authorization header in seen, then answers "ok" with whatever status holds.
 * start sets the base URL and registers a common pageSize parameter and Authorization header. stop
 * clears the hook and the header, which HttpManager otherwise keeps between tests. The tests cover
 * how common values combine with a request's own, a hook that has the request resent with a new
 * header, and an error status.
 */
package top.talrator.http

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import java.net.InetSocketAddress
import java.util.Collections

/** Common headers and parameters on every request, and the hooks the session refresh rests on. */
@RunWith(RobolectricTestRunner::class)
class HttpManagerTest {
    interface Api {
        @GET("/echo")
        fun echo(@Query("pageSize") pageSize: Int? = null, @Header("Authorization") auth: String? = null): Call<ResponseBody>
    }

    private lateinit var server: HttpServer
    /**
     * The list is synchronized because the server handler runs on the server's own threads while
     * the test reads it.
     */
    private val seen = Collections.synchronizedList(ArrayList<String>())
    private var status = 200

    @Before
    fun start() {
        // Port 0 lets the system choose a free port, which is read back from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            seen.add("${ex.requestURI.query} auth=${ex.requestHeaders.getFirst("Authorization")}")
            val body = "ok".toByteArray()
            // The body length is sent up front, so the response carries a fixed length rather than
            // chunks.
            ex.sendResponseHeaders(status, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        HttpManager.baseUrl = "http://127.0.0.1:${server.address.port}"
        HttpManager.addCommonParameter("pageSize", "20")
        HttpManager.addCommonHeader("Authorization", "Bearer one")
    }

    @After
    fun stop() {
        HttpManager.defaultHttpRequestHook(null)
        // Passing null removes the common Authorization header.
        HttpManager.addCommonHeader("Authorization", null)
        server.stop(0)
    }

    @Test
    fun commonValuesAreAddedUnlessTheRequestHasItsOwn() = runBlocking<Unit> {
        HttpManager.execute(HttpManager.service(Api::class.java).echo())
        // A request's own pageSize and Authorization take the place of the common values.
        HttpManager.execute(HttpManager.service(Api::class.java).echo(6, "null"))
        // noLogService adds neither common value: there is no query at all, so the server records
        // null.
        HttpManager.execute(HttpManager.noLogService(Api::class.java).echo())
        assertEquals(listOf("pageSize=20 auth=Bearer one", "pageSize=6 auth=null", "null auth=null"), seen)
    }

    @Test
    fun aHookAnsweringTrueHasTheRequestSentAgainWithTheNewHeader() = runBlocking<Unit> {
        val authorizations = ArrayList<String?>()
        HttpManager.defaultHttpRequestHook(object : HttpManager.HttpRequestHook {
            override fun beforeRequest() {}
            // The hook runs after the response and receives the Authorization the request carried.
            // Answering true asks for a resend, which picks up the header changed here.
            override fun <T> afterHttpRequest(data: T, authorization: String?): Boolean {
                authorizations.add(authorization)
                // Answering false on the second call ends the resending.
                if (authorizations.size > 1) return false
                HttpManager.addCommonHeader("Authorization", "Bearer two")
                return true
            }
        })
        val body = HttpManager.execute(HttpManager.service(Api::class.java).echo())
        assertEquals("ok", body?.string())
        assertEquals(listOf("Bearer one", "Bearer two"), authorizations)
        // Exactly two requests reached the server: the first with the old token and the resend
        // with the new one.
        assertEquals(listOf("pageSize=20 auth=Bearer one", "pageSize=20 auth=Bearer two"), seen)
    }

    @Test
    fun anErrorStatusGivesNull() = runBlocking<Unit> {
        status = 500
        // A 500 answer makes execute give null instead of a body.
        assertNull(HttpManager.execute(HttpManager.service(Api::class.java).echo()))
    }
}
