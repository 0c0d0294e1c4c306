// Stand-in for the app's content backend and for the OAuth token endpoint the app signs in with.
// A small HTTP server on this machine (the JDK's com.sun.net.httpserver) that answers the paths
// that app/backend, app/loadcontent, app/promocodes and app/referral call, from the JSON files in
// stubs/backend/content, which the app's own decoders read. start() points the app at it through
// the setting "exakt.backend.url". Promo and referral codes answer offers only (a purchase still
// follows); no code grants an entitlement. The token endpoint checks the form of the signed JWT it
// is given, not its signature.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class BackendStandIn(private val contentDir: File) {

    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val issuedTokens = ConcurrentHashMap.newKeySet<String>()
    // Referral code -> the users who registered it as redeemed.
    private val redemptions = ConcurrentHashMap<String, MutableSet<String>>()

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            exchange.use {
                val reply = try {
                    answer(it)
                } catch (e: Exception) {
                    json(500, """{"error":"${e.message}"}""")
                }
                it.responseHeaders.add("Content-Type", reply.type)
                it.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
                it.responseBody.write(reply.body)
            }
        }
    }

    private class Reply(val status: Int, val body: ByteArray, val type: String = "application/json")

    private fun json(status: Int, text: String) = Reply(status, text.toByteArray())

    private fun answer(exchange: HttpExchange): Reply {
        val path = exchange.requestURI.path.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        val method = exchange.requestMethod
        if (path == listOf("oauth2", "v4", "token") && method == "POST") {
            return issueToken(String(exchange.requestBody.readBytes()))
        }
        // Placeholder pictures of plans, exercises and equipment.
        val media = File(contentDir, "media/${path.last()}")
        if (path.size == 2 && path[0] == "media" && media.isFile) return Reply(200, media.readBytes(), "image/png")
        // Content requests carry the id token from the token endpoint once the app has one.
        val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        if (bearer != null && bearer !in issuedTokens) return json(401, """{"error":"invalid token"}""")
        return when {
            method == "GET" && path.size >= 4 && path[0] in setOf("v3", "v4") && path[3] == "plans" ->
                content(language = path[2], rest = path.drop(4))
            path.firstOrNull() == "promo-codes" -> promoCodes(method, path.drop(1))
            else -> json(404, """{"error":"not found"}""")
        }
    }

    /** plans, plans/{id}, plans/{id}/exercises; a language without its own file reads en-US's. */
    private fun content(language: String, rest: List<String>): Reply {
        val name = when (rest.size) {
            0 -> "plans.json"
            1 -> "plans/${rest[0]}.json"
            2 -> if (rest[1] == "exercises") "plans/${rest[0]}/exercises.json" else return json(404, "{}")
            else -> return json(404, "{}")
        }
        val file = listOf(language, DEFAULT_LANGUAGE).map { File(contentDir, "$it/$name") }.firstOrNull { it.isFile }
            ?: return json(404, """{"error":"no content $name"}""")
        return json(200, file.readText().replace("{{baseUrl}}", baseUrl))
    }

    private fun promoCodes(method: String, path: List<String>): Reply {
        // {userId}/promo_code: the user's own referral code and how many friends redeemed it.
        if (method == "GET" && path.size == 2 && path[1] == "promo_code") {
            val code = referralCodeOf(path[0])
            return json(200, """{"promoCode":"$code","refereesCount":${redemptions[code]?.size ?: 0}}""")
        }
        if (path.size != 3) return json(404, "{}")
        val (userId, code, action) = path
        val offeringId = offeringFor(code) ?: return json(404, """{"error":"unknown promo code $code"}""")
        return when {
            method == "GET" && action == "promo" ->
                json(200, """{"type":"Promo.Offer","promoCode":"$code","offeringId":"$offeringId"}""")
            method == "POST" && action == "register_promo_code_redeemed" -> {
                if (code.startsWith(REFERRAL_PREFIX) && code != referralCodeOf(userId)) {
                    redemptions.getOrPut(code) { ConcurrentHashMap.newKeySet() }.add(userId)
                }
                json(201, "")
            }
            else -> json(404, "{}")
        }
    }

    /** Promo codes are offers of an offering (a purchase still follows); referral codes get the referral offering. */
    private fun offeringFor(code: String): String? {
        if (code.startsWith(REFERRAL_PREFIX)) return REFERRAL_OFFERING
        val table = Json.parseToJsonElement(File(contentDir, "promo-codes.json").readText()).jsonObject
        return table[code.uppercase()]?.jsonPrimitive?.content
    }

    private fun referralCodeOf(userId: String): String =
        REFERRAL_PREFIX + UUID.nameUUIDFromBytes(userId.toByteArray()).toString().take(6).uppercase()

    /**
     * The OAuth token endpoint: takes the JWT-bearer grant with a signed assertion (RS256, with the
     * issuer, audience and target audience the app puts in), answers {"id_token": ...}.
     */
    private fun issueToken(form: String): Reply {
        val fields = form.split('&').associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        if (fields["grant_type"] != "urn:ietf:params:oauth:grant-type:jwt-bearer") return json(400, """{"error":"unsupported_grant_type"}""")
        val parts = fields["assertion"].orEmpty().split('.')
        if (parts.size != 3 || parts[2].isEmpty()) return json(400, """{"error":"invalid_grant"}""")
        val (header, claims) = parts.take(2).map { Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(it))).jsonObject }
        if (header["alg"]?.jsonPrimitive?.content != "RS256" || listOf("iss", "aud", "target_audience").any { it !in claims }) {
            return json(400, """{"error":"invalid_grant"}""")
        }
        val token = UUID.randomUUID().toString()
        issuedTokens += token
        return json(200, """{"id_token":"$token"}""")
    }

    /** Stops the server; the app's backend setting no longer points at it. */
    fun stop() {
        server.stop(0)
        if (System.getProperty(SETTING) == baseUrl) System.clearProperty(SETTING)
    }

    companion object {
        /** The setting the app reads its backend's base URL from. */
        const val SETTING = "exakt.backend.url"
        const val DEFAULT_LANGUAGE = "en-US"
        const val REFERRAL_PREFIX = "REF-"
        const val REFERRAL_OFFERING = "ReferralsOffering"

        /** Starts a server on a free port of this machine and points the app's backend at it. */
        fun start(contentDir: File = File("stubs/backend/content")): BackendStandIn =
            BackendStandIn(contentDir).also {
                it.server.start()
                System.setProperty(SETTING, it.baseUrl)
            }
    }
}
