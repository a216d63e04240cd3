// A plain stand-in for the charging back end (the mobile API that commands the charging stations, which is
// not part of this project): a small HTTP server on loopback with in-memory state, seeded from seed.json
// beside this file. It answers the endpoints of the app's Retrofit services under /mobileapi/1/ (plus
// /api/creditCards/{id}/default from the host root) and serves the PayU card page under /payuru/.
// Payments, pre-authorisations, top-ups and card creation are refused until a test calls
// setPaymentsPaid(true) on the server object; nothing the app can send makes them paid.
package backend

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.time.Duration
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.imageio.ImageIO
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round
import kotlin.math.sin
import kotlin.math.sqrt

private typealias Obj = MutableMap<String, Any?>

private const val JSON = "application/json; charset=utf-8"
private const val HTML = "text/html; charset=utf-8"

@Suppress("UNCHECKED_CAST")
private fun Any?.o() = this as Obj
@Suppress("UNCHECKED_CAST")
private fun Any?.a() = this as MutableList<Any?>
private fun Any?.objs(): List<Obj> = (this as List<*>?)?.map { it.o() } ?: emptyList()
private fun Any?.lng() = (this as Number).toLong()
private fun Any?.dbl() = (this as Number).toDouble()
private fun String?.ids() = orEmpty().split(',').mapNotNull { it.trim().toLongOrNull() }.toSet()
private fun obj(vararg p: Pair<String, Any?>): Obj = linkedMapOf(*p)
private fun err(code: Int, msg: String) = obj("ResultCode" to code, "ErrorDescription" to msg)
private fun ok() = obj("ResultCode" to 1)
private fun added(id: Any?) = obj("ResultCode" to 1, "Id" to id)
private fun round2(v: Double) = round(v * 100) / 100
private fun dec(s: String) = URLDecoder.decode(s, "UTF-8")
private fun form(s: String?) = s.orEmpty().split('&').filter { it.isNotEmpty() }
    .associate { val p = it.split('=', limit = 2); dec(p[0]) to dec(p.getOrElse(1) { "" }) }

private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
private fun now() = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS)
private fun iso(t: OffsetDateTime) = ISO.format(t.withOffsetSameInstant(ZoneOffset.UTC))
private fun time(v: Any?): OffsetDateTime = (v as String).let { s ->
    runCatching { OffsetDateTime.parse(s) }.getOrNull() ?: runCatching { ZonedDateTime.parse(s).toOffsetDateTime() }.getOrNull()
    ?: LocalDateTime.parse(s).atOffset(ZoneOffset.UTC)
}

/** Keys of a session record that are kept for the server and not sent. */
private val internal = setOf("AccountId", "ConnectorId", "PreauthorizationId", "CouponId", "Power", "EnergyLimit", "TimeLimit",
    "DepartureTime", "VehicleId", "Lines", "Paid")

private class Out(val status: Int, val body: Any?, val type: String = JSON, val location: String? = null)
private class Halt(val out: Out) : RuntimeException(null, null, false, false)
private fun halt(status: Int, code: Int, msg: String): Nothing = throw Halt(Out(status, err(code, msg)))
private fun notFound(what: String): Nothing = halt(404, -404, "$what not found")

/** Who may call a route: anyone, anyone (the user is known when a valid token is sent), or only a signed-in user. */
private enum class Auth { NONE, OPTIONAL, USER }

/** One connector with the location, charge point and EVSE it belongs to. */
private class Ctx(val loc: Obj, val cp: Obj, val evse: Obj, val con: Obj) {
    val status get() = con["StatusId"].lng()
}

class StubServer @JvmOverloads constructor(port: Int = 8085, ssoPort: Int = 8443) {

    /** The port the server listens on (the bound port once started, when 0 was asked for). */
    var port = port
        private set

    /** The HTTPS port of the company SSO's pages (R.string.custom_sso_uri; AppAuth reads an issuer only over HTTPS). */
    var ssoPort = ssoPort
        private set

    @Volatile
    private var paid = false

    /** Makes payments, pre-authorisations, top-ups and card creation succeed (true) or be refused (false, the default). */
    fun setPaymentsPaid(paid: Boolean) {
        this.paid = paid
    }

    /** Makes the given payment provider (an id from paymentProviders) the one every account pays through. */
    fun setPaymentProvider(providerId: Long) {
        byId("paymentProviders", providerId) ?: notFound("Payment provider")
        accounts().forEach { it["PaymentProviderId"] = providerId }
    }

    /** The push tokens an account has subscribed (api/notificationServices/subscribe), as the server holds them. */
    fun pushTokens(email: String): List<Any?> = synchronized(this) {
        accounts().first { it["Email"] == email }["PushTokens"].objs().map { it["TokenId"] }
    }

    /** What the server holds for an account (consent answers, tickets, cards, ...), as a copy. */
    fun accountState(email: String): Map<String, Any?> = synchronized(this) { copy(accounts().first { it["Email"] == email }).o() }

    /** Time passes since an account's last top-up: the server dates it [minutes] earlier. */
    fun backdateLastIncrease(email: String, minutes: Long) = synchronized(this) {
        accounts().first { it["Email"] == email }["LastIncreaseTime"] = iso(now().minusMinutes(minutes))
    }

    /** The back office changes an instance setting (api/instanceSettings) or a text (api/translations/{culture}). */
    fun setInstanceSetting(key: String, value: Any?) = synchronized(this) { settings()[key] = value }
    fun setTranslation(culture: String, key: String, text: String) = synchronized(this) { seed["translations"].o()[culture].o()[key] = text }

    /** The help desk's operator answers a ticket and asks for more (status 3, which the app counts as unread). */
    fun answerTicket(id: Long, message: String) = synchronized(this) {
        val t = accounts().flatMap { it["Tickets"].objs() }.first { it["Id"].lng() == id }
        t["Steps"].a().add(obj("Id" to ++lastId, "Message" to message, "IsUserMessage" to false,
            "Metadata" to obj("OperatorName" to "Customer support", "Time" to iso(now())), "Files" to emptyList<Any?>()))
        t["StatusId"] = 3L
        t["LastUpdateTime"] = iso(now())
    }

    /** An account's charging sessions as the server holds them (running and ended), oldest first. */
    fun chargingSessions(email: String): List<Map<String, Any?>> = synchronized(this) {
        val id = accounts().first { it["Email"] == email }["Id"].lng()
        sessions.filter { it["AccountId"].lng() == id }.map { LinkedHashMap(it) }
    }

    /** A charging station reports a new status for one of its connectors (as stations report to the real back end). */
    fun setConnectorStatus(connectorId: Long, statusId: Long) {
        ctx(connectorId).con["StatusId"] = statusId.toDouble()
    }

    private val moshi = Moshi.Builder().build()
    private val json = moshi.adapter(Any::class.java).serializeNulls()
    private val seed = parse(loadSeed()).o()
    private val tokens = HashMap<String, Long>()
    private val refreshTokens = HashMap<String, Long>()
    private val sessions = ArrayList<Obj>()
    private val payments = HashMap<Long, Obj>()
    private val files = HashMap<Long, Pair<String, ByteArray>>()
    /** The company SSO's authorization codes (code to the SSO user's subject and the redirect it was given for). */
    private val ssoCodes = HashMap<String, Pair<String, String>>()
    /** Keys handed out for SSO users whom no account has linked yet (key to the SSO user's subject). */
    private val ssoLinkKeys = HashMap<String, String>()
    private val routes = ArrayList<Triple<String, Regex, Pair<Auth, (Req) -> Any?>>>()
    private var lastId = 5000L
    private var host = "localhost:$port"
    private var server: HttpServer? = null
    private var ssoServer: HttpServer? = null
    private var executor: ExecutorService? = null

    private inner class Req(val ex: HttpExchange, val p: List<String>, val q: Map<String, String>, val raw: ByteArray, val user: Obj?) {
        val body: Obj by lazy { (parse(String(raw, Charsets.UTF_8)) as? Map<*, *>)?.o() ?: halt(400, -98, "A JSON object body is expected") }
        val u: Obj get() = user!!
        fun id(i: Int = 0) = p[i].toLongOrNull() ?: notFound("Item")
    }

    init {
        for (v in list("vehicleVersions")) {
            val brand = list("vehicleBrands").first { b -> b["VehicleModels"].objs().any { it["Id"].lng() == v["ModelId"].lng() } }
            v["VehicleBrand"] = obj("Id" to brand["Id"], "Title" to brand["Title"])
            v["VehicleModel"] = brand["VehicleModels"].objs().first { it["Id"].lng() == v["ModelId"].lng() }
        }
        for (a in accounts()) {
            prepare(a)
            a["Vehicles"] = a["Vehicles"].objs().map { v ->
                obj("Id" to v["Id"], "Version" to copy(byId("vehicleVersions", v["VersionId"].lng())).o().also { it.remove("ModelId") }, "IsDefaultVehicle" to v["IsDefaultVehicle"])
            }.toMutableList()
            a.remove("PastSessions").objs().forEach { p ->
                finish(newSession(a, ctx(p["ConnectorId"].lng()), obj(), time(p["ChargingFrom"])), time(p["ChargingTo"]), p["Energy"].dbl())
            }
        }
        routes()
    }

    fun start(): StubServer {
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "stub-backend").apply { isDaemon = true } }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { ex -> handle(ex) }
        s.executor = pool
        s.start()
        port = s.address.port
        server = s
        executor = pool
        val keys = KeyStore.getInstance("PKCS12").apply { File("stubs/server/backend/sso.p12").inputStream().use { load(it, "changeit".toCharArray()) } }
        val tls = SSLContext.getInstance("TLS").apply {
            init(KeyManagerFactory.getInstance("SunX509").apply { init(keys, "changeit".toCharArray()) }.keyManagers,
                TrustManagerFactory.getInstance("PKIX").apply { init(keys) }.trustManagers, null)
        }
        // the phone trusts the SSO's certificate, as a company's phones trust its own certificate authority
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.socketFactory)
        ssoServer = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), ssoPort), 0).apply {
            httpsConfigurator = HttpsConfigurator(tls)
            createContext("/sso/") { ex -> handle(ex) }
            executor = pool
            start()
            ssoPort = address.port
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        ssoServer?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    // region plumbing

    private fun loadSeed(): String {
        val here = runCatching { File(StubServer::class.java.protectionDomain.codeSource.location.toURI()) }.getOrNull()
        return listOfNotNull(System.getProperty("stub.seed"), "stubs/server/backend/seed.json",
            here?.parentFile?.parentFile?.resolve("stubs/server/backend/seed.json")?.path)
            .map(::File).firstOrNull { it.isFile }?.readText()
            ?: StubServer::class.java.getResourceAsStream("seed.json")?.reader()?.readText()
            ?: error("seed.json not found (stubs/server/backend/seed.json, the class path, or -Dstub.seed=path)")
    }

    private fun parse(text: String): Any? = norm(json.fromJson(text))

    /** JSON as maps and lists, whole numbers as Long; also a deep copy. */
    private fun norm(v: Any?): Any? = when (v) {
        is Map<*, *> -> v.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key as String to norm(it.value) }
        is List<*> -> v.mapTo(ArrayList()) { norm(it) }
        is Double -> if (v == Math.rint(v) && kotlin.math.abs(v) < 1e15) v.toLong() else v
        else -> v
    }

    private fun copy(v: Any?) = norm(v)

    private fun handle(ex: HttpExchange) {
        val out = try {
            synchronized(this) { dispatch(ex) }
        } catch (h: Halt) {
            h.out
        } catch (e: Exception) {
            Out(400, err(-98, "Bad request: ${e.message}"))
        }
        val bytes = when {
            out.type == JSON -> json.toJson(out.body).toByteArray(Charsets.UTF_8)
            out.body is ByteArray -> out.body
            else -> out.body.toString().toByteArray(Charsets.UTF_8)
        }
        ex.responseHeaders.set("Content-Type", out.type)
        out.location?.let { ex.responseHeaders.set("Location", it) }
        ex.sendResponseHeaders(out.status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
        ex.close()
    }

    private fun dispatch(ex: HttpExchange): Out {
        host = ex.requestHeaders.getFirst("Host") ?: "localhost:$port"
        val raw = ex.requestBody.readBytes()
        val path = ex.requestURI.rawPath
        var known = false
        for ((method, regex, handler) in routes) {
            val m = regex.matchEntire(path) ?: continue
            known = true
            if (method != ex.requestMethod) continue
            val token = ex.requestHeaders.getFirst("Authorization")?.let { Regex("(?i)bearer\\s+(\\S+)").find(it)?.groupValues?.get(1) }
            val user = tokens[token]?.let { account(it) }
            if (handler.first == Auth.USER && user == null) halt(401, -3, "Token not valid")
            val params = m.groupValues.drop(1).map { dec(it.replace("+", "%2B")) }
            val v = handler.second(Req(ex, params, form(ex.requestURI.rawQuery), raw, if (handler.first == Auth.NONE) null else user))
            return v as? Out ?: Out(200, v)
        }
        return Out(if (known) 405 else 404, err(-404, "No such endpoint: ${ex.requestMethod} $path"))
    }

    private fun route(method: String, path: String, auth: Auth, h: (Req) -> Any?) {
        val full = if (path.startsWith("/")) path else "/mobileapi/1/$path"
        val rx = full.split('/').joinToString("/") { if (it.startsWith("{")) "([^/]+)" else Regex.escape(it) }
        routes += Triple(method, Regex(rx, RegexOption.IGNORE_CASE), auth to h)
    }

    private fun get(path: String, auth: Auth = Auth.USER, h: (Req) -> Any?) = route("GET", path, auth, h)
    private fun post(path: String, auth: Auth = Auth.USER, h: (Req) -> Any?) = route("POST", path, auth, h)
    private fun delete(path: String, auth: Auth = Auth.USER, h: (Req) -> Any?) = route("DELETE", path, auth, h)

    private fun page(items: List<Any?>, r: Req): Obj {
        val size = (r.q["pageSize"]?.toIntOrNull() ?: 20).coerceAtLeast(1)
        val number = (r.q["pageNumber"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        return obj("PagingInfo" to obj("NumOfRows" to items.size, "PageCount" to (items.size + size - 1) / size),
            "Content" to items.drop((number - 1) * size).take(size))
    }

    private fun abs(path: Any?) = (path as String?)?.let { if (it.startsWith("http")) it else "http://$host/$it" }

    private fun png(name: String): ByteArray {
        val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        img.createGraphics().apply { color = Color(name.hashCode() or 0x404040); fillRect(0, 0, 64, 64); dispose() }
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    private fun multipartFile(r: Req): Pair<String, ByteArray> {
        val boundary = (r.ex.requestHeaders.getFirst("Content-Type") ?: "").substringAfter("boundary=", "").trim('"')
        val text = String(r.raw, Charsets.ISO_8859_1)
        val start = text.indexOf("\r\n\r\n").takeIf { it >= 0 && boundary.isNotEmpty() } ?: halt(400, -98, "A multipart body is expected")
        val end = text.indexOf("\r\n--$boundary", start + 4).takeIf { it >= 0 } ?: r.raw.size
        val type = Regex("Content-Type:\\s*([^\\s;]+)", RegexOption.IGNORE_CASE).find(text.substring(0, start))?.groupValues?.get(1)
        return (type ?: "application/octet-stream") to r.raw.copyOfRange(start + 4, end)
    }

    // endregion

    // region data

    private fun list(key: String) = seed[key].objs()
    private fun byId(key: String, id: Long) = list(key).firstOrNull { it["Id"].lng() == id }
    private fun find(items: Any?, id: Long) = items.objs().firstOrNull { it["Id"].lng() == id }
    private fun own(u: Obj, key: String, id: Long) = find(u[key], id) ?: notFound(key)
    private fun card(u: Obj, id: Long) = u["Cards"].objs().firstOrNull { it["PayInMethodId"].lng() == id } ?: notFound("Card")
    private fun accounts() = list("accounts")
    private fun account(id: Long) = accounts().first { it["Id"].lng() == id }
    private fun settings() = seed["instanceSettings"].o()

    private fun prepare(a: Obj) {
        for (k in listOf("Federations", "Favourites", "Vehicles", "Coupons", "Cards", "Rfid", "Bookings", "Tickets", "Invoices", "PushTokens"))
            a.getOrPut(k) { ArrayList<Any?>() }
        a.getOrPut("ConsentAnswers") { obj() }
        a.getOrPut("TermAnswers") { obj() }
        a.getOrPut("Notifications") { copy(seed["notificationSettings"]) }
    }

    private fun issue(a: Obj): Obj {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        tokens[access] = a["Id"].lng()
        refreshTokens[refresh] = a["Id"].lng()
        // expires_in promises an hour, yet only logout removes an access token from tokens, so,
        // unlike an OAuth 2.0 server, this one keeps accepting the token after that hour; a
        // refresh token, by contrast, is removed once it is redeemed.
        return obj("access_token" to access, "token_type" to "bearer", "expires_in" to 3600, "refresh_token" to refresh)
    }

    /** The user that a sign-in provider's token is for, when [issuer] issued it (the stand-in providers' tokens are unsigned JWTs). */
    private fun subject(token: String?, issuer: String): String? {
        val claims = runCatching { json.fromJson(String(Base64.getUrlDecoder().decode(token!!.split('.')[1]))) }.getOrNull() as? Map<*, *>
        return claims?.takeIf { it["iss"] == issuer }?.get("sub") as? String
    }

    private fun linked(system: Long, key: String?) =
        accounts().firstOrNull { a -> key != null && a["Federations"].objs().any { it["FederationSystemId"].lng() == system && it["Key"] == key } }

    private fun ctxs() = list("locations").flatMap { l ->
        l["ChargePoints"].objs().flatMap { cp -> cp["Evses"].objs().flatMap { e -> e["Connectors"].objs().map { Ctx(l, cp, e, it) } } }
    }

    private fun ctx(connectorId: Long) = ctxs().firstOrNull { it.con["Id"].lng() == connectorId } ?: notFound("Connector")

    /** The connector an EVSE code names: location-CP-EVSE-connector, CP-EVSE-connector, CP-EVSE, ids, a roaming CP or EVSE code, or a URL with evseid=. */
    private fun resolve(raw: Any?): Ctx? {
        val text = (raw as String?)?.trim().takeUnless { it.isNullOrEmpty() } ?: return null
        val code = Regex("[?&]evseid=([^&]+)", RegexOption.IGNORE_CASE).find(text)?.let { dec(it.groupValues[1]) } ?: text
        val forms = listOf<(Ctx) -> List<Any?>>(
            { c -> listOf("${c.loc["FriendlyCode"]}-${c.cp["FriendlyCode"]}-${c.evse["FriendlyCode"]}-${c.con["ProtocolConnectorCode"]}",
                "${c.cp["FriendlyCode"]}-${c.evse["FriendlyCode"]}-${c.con["ProtocolConnectorCode"]}", c.con["Id"]) },
            { c -> listOf("${c.cp["FriendlyCode"]}-${c.evse["FriendlyCode"]}", c.evse["Id"]) +
                if (c.loc["RoamingActor"] != null) listOf(c.cp["FriendlyCode"], c.evse["FriendlyCode"]) else emptyList() })
        for (f in forms) {
            val hits = ctxs().filter { c -> f(c).any { it.toString().equals(code, ignoreCase = true) } }
            if (hits.isNotEmpty()) return hits.firstOrNull { it.status == 3L || it.status == 9L } ?: hits.first()
        }
        return null
    }

    private fun connType(c: Ctx) = byId("connectorTypes", c.con["TypeId"].lng())!!
    private fun chargingType(c: Ctx) = connType(c)["ChargingType"].o()
    private fun status(c: Ctx) = obj("Id" to c.status, "Title" to seed["connectorStatuses"].a()[c.status.toInt()])
    private fun tariffs(c: Ctx) = c.con["TariffIds"].a().map { byId("tariffs", it.lng()) }

    private fun connectorView(c: Ctx) = (c.con - setOf("TypeId", "StatusId", "TariffIds")).toMutableMap().also {
        it["LocationId"] = c.loc["Id"]; it["Type"] = connType(c); it["Status"] = status(c); it["OutOfWorkingTime"] = false; it["Tariffs"] = tariffs(c)
    }

    private fun evses(l: Obj) = l["ChargePoints"].objs().flatMap { it["Evses"].objs() }
    private fun availableEvses(l: Obj) = evses(l).count { e -> e["Connectors"].objs().any { it["StatusId"].lng() == 3L } }
    private fun lat(p: Any?) = p.o()["GPSLatitude"].dbl()
    private fun lon(p: Any?) = p.o()["GPSLongitude"].dbl()
    private fun isFav(u: Obj?, l: Obj) = u?.get("Favourites")?.a()?.any { it.lng() == l["Id"].lng() } == true

    /** Great-circle distance in metres. */
    private fun metres(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val h = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2) * sin(dLon / 2)
        return 2 * 6_371_000 * asin(sqrt(h))
    }

    private fun locStatus(l: Obj): Int {
        val s = evses(l).flatMap { it["Connectors"].objs() }.map { it["StatusId"].lng() }
        return when {
            s.any { it == 3L || it == 9L } -> 0
            s.any { it in 4L..6L || it in 10L..11L } -> 1
            s.any { it == 2L } -> 2
            else -> 3
        }
    }

    private fun summary(l: Obj) = obj("Id" to l["Id"], "FriendlyName" to l["FriendlyName"], "FriendlyCode" to l["FriendlyCode"],
        "Address" to l["Address"], "AvailableEvses" to availableEvses(l), "GeoCoordinates" to l["Access"], "Status" to locStatus(l),
        "IsPrivate" to l["AccessType"].o()["IsPrivate"], "Type" to l["Type"])

    private fun details(l: Obj, u: Obj?) = (l - setOf("PoiTypeIds", "Photos", "Type")).toMutableMap().also { d ->
        d["PoiTypes"] = l["PoiTypeIds"].a().map { byId("poiTypes", it.lng()) }
        d["ChargePoints"] = l["ChargePoints"].objs().map { cp ->
            cp + ("Evses" to cp["Evses"].objs().map { e -> e + ("Connectors" to e["Connectors"].objs().map { connectorView(Ctx(l, cp, e, it)) }) })
        }
        d["TotalEvses"] = evses(l).size
        d["AvailableEvses"] = availableEvses(l)
        d["IsFavourite"] = isFav(u, l)
        d["InitialLocationPhoto"] = l["Photos"].a().firstOrNull()?.let(::abs)
    }

    private fun poiView(p: Obj) = (p - setOf("TypeId")).toMutableMap().also {
        val l = byId("locations", p["LocationId"].lng())!!["Access"]
        it["Type"] = byId("poiTypes", p["TypeId"].lng()); it["Image"] = abs(p["Image"])
        it["Distance"] = round(metres(lat(l), lon(l), lat(p["Coordinates"]), lon(p["Coordinates"])))
    }

    private fun couponView(c: Obj): Obj {
        val type = byId("couponTypes", c["TypeId"].lng())!!
        return obj("Id" to c["Id"], "ExpiresAt" to c["ExpiresAt"], "Type" to obj("Id" to type["Id"], "Title" to type["Title"],
            "Link" to type["Link"], "Description" to type["Description"], "Image" to abs(type["Image"])))
    }

    // endregion

    // region charging sessions

    private fun running(u: Obj) = sessions.filter { it["AccountId"].lng() == u["Id"].lng() && it["ChargingTo"] == null }

    private fun session(u: Obj, id: Long) = sessions.firstOrNull { it["Id"].lng() == id && it["AccountId"].lng() == u["Id"].lng() } ?: notFound("Session")

    private fun newSession(u: Obj, c: Ctx, b: Obj, from: OffsetDateTime): Obj {
        val limits = b["EnableLimits"] == true
        val s = obj("Id" to ++lastId, "Number" to sessions.size + 1, "Year" to from.year, "ConnectedFrom" to iso(from), "ChargingFrom" to iso(from),
            "Location" to obj("Id" to c.loc["Id"], "FriendlyCode" to c.loc["FriendlyCode"], "FriendlyName" to c.loc["FriendlyName"],
                "UserFriendlyName" to c.loc["FriendlyName"], "Address" to c.loc["Address"]),
            "ChargePoint" to obj("Id" to c.cp["Id"], "FriendlyCode" to c.cp["FriendlyCode"]), "ChargingType" to chargingType(c),
            "Evse" to obj("Id" to c.evse["Id"], "FriendlyCode" to c.evse["FriendlyCode"]), "CurrencyCode" to settings()["CurrencyCode"],
            "RoamingEvseCode" to (if (c.loc["RoamingActor"] != null) c.evse["FriendlyCode"] else null), "UsedCoupon" to (b["CouponId"] != null),
            "AccountId" to u["Id"], "ConnectorId" to c.con["Id"], "PreauthorizationId" to b["PreauthorizationId"], "CouponId" to b["CouponId"],
            "Power" to round2(c.evse["MaxPower"].dbl() * 0.8), "EnergyLimit" to (if (limits) b["EnergyLimits"] else null),
            "TimeLimit" to (if (limits) b["TimeLimits"] else null))
        sessions += s
        c.con["StatusId"] = 5L
        return s
    }

    private fun startSession(u: Obj, b: Obj): Obj {
        val c = resolve(b["EvseCode"]) ?: halt(404, -20, "Unknown EVSE code")
        if (c.status != 3L && c.status != 9L) halt(409, -21, "The connector is not available")
        b["PreauthorizationId"]?.let { if (payments[it.lng()]?.get("Authorized") != true) halt(402, -30, "Payment not authorised") }
        b["CouponId"]?.let { own(u, "Coupons", it.lng()) }
        return newSession(u, c, b, now())
    }

    /** Energy charged until [at], in kWh: 80 % of the EVSE's power, within the session's limits. */
    private fun energy(s: Obj, at: OffsetDateTime): Double {
        var hours = max(0.0, Duration.between(time(s["ChargingFrom"]), at).seconds / 3600.0)
        (s["TimeLimit"] as Number?)?.let { hours = min(hours, it.toDouble()) }
        val kwh = s["Power"].dbl() * hours
        return round2((s["EnergyLimit"] as Number?)?.let { min(kwh, it.toDouble()) } ?: kwh)
    }

    /** Ends a session: prices it by the connector's tariffs, applies its coupon, pays it and writes its invoice. */
    private fun finish(s: Obj, end: OffsetDateTime = now(), kwh: Double = energy(s, end)) {
        val c = ctx(s["ConnectorId"].lng())
        val u = account(s["AccountId"].lng())
        val minutes = Duration.between(time(s["ChargingFrom"]), end).toMinutes().toDouble()
        val lines = tariffs(c).flatMap { t ->
            t!!["Powers"].objs().flatMap { it["Times"].objs() }.flatMap { it["Prices"].objs() }.mapNotNull { p ->
                val type = p["Type"].o()
                val qty = when (type["Id"].lng()) {
                    5L -> kwh
                    8L -> max(0.0, minutes - ((p["ValidAfterChargingMinutes"] as Number?)?.toDouble() ?: 0.0))
                    else -> return@mapNotNull null
                }
                val amount = round2(qty * p["PricePerUnit"].dbl())
                obj("Type" to obj("Id" to type["Id"], "Title" to type["Title"], "TransactionDirection" to "Debit", "Unit" to type["Unit"]),
                    "Tariff" to obj("Id" to t["Id"], "Title" to t["Title"]), "Ammount" to amount, "AmmountWithoutTax" to round2(amount / 1.25),
                    "Quantity" to round2(qty))
            }
        }
        val gross = round2(lines.sumOf { it["Ammount"].dbl() })
        val coupon = s["CouponId"]?.let { find(u["Coupons"], it.lng()) }
        val discount = coupon?.let { round2(gross * byId("couponTypes", it["TypeId"].lng())!!["DiscountPercent"].dbl() / 100) } ?: 0.0
        val total = round2(gross - discount)
        coupon?.let { u["Coupons"].a().remove(it) }
        val preauthorised = s["PreauthorizationId"]?.let { payments[it.lng()]?.get("Authorized") == true } == true
        val settled = total == 0.0 || preauthorised ||
            (u["Balance"] != null && u["Balance"].dbl() >= total).also { if (it) u["Balance"] = round2(u["Balance"].dbl() - total) }
        val invoice = obj("Id" to ++lastId, "Number" to u["Invoices"].a().size + 1, "Year" to end.year,
            "Type" to obj("Id" to 1, "Title" to "Charging session"), "ChargingSession" to obj("Id" to s["Id"]), "TotalAmountWithTax" to total,
            "Paid" to settled, "PaidTime" to (if (settled) iso(end) else null), "PaidAmount" to (if (settled) total else 0.0), "ExternalId" to null,
            "CurrencyCode" to s["CurrencyCode"], "InsertedTime" to iso(end), "AccountingInvoiceUploaded" to null, "InvoiceDocumentUploaded " to iso(end))
        u["Invoices"].a().add(invoice)
        s.putAll(mapOf("ConnectedTo" to iso(end), "ChargingTo" to iso(end), "ActiveEnergyConsumption" to kwh, "TotalCosts" to total,
            "TotalCostWithoutTax" to round2(total / 1.25), "TotalCostTax" to round2(total - total / 1.25), "TotalCouponDiscount" to discount,
            "Coupon" to coupon?.let { couponView(it)["Type"].o().let { t -> obj("Description" to t["Description"], "Id" to it["Id"], "Image" to t["Image"], "Title" to t["Title"]) } },
            "Invoice" to obj("Id" to invoice["Id"], "OceanUpload" to true, "AccountingSystemUploaded" to false, "Disputed" to false),
            "MaxActivePower" to s["Power"], "Lines" to lines, "Paid" to settled))
        c.con["StatusId"] = 3L
    }

    private fun pastView(s: Obj, u: Obj): Obj {
        val l = byId("locations", s["Location"].o()["Id"].lng())!!
        return (s - internal).toMutableMap().also {
            it["Location"] = s["Location"].o() + mapOf("IsFavouriteLocation" to isFav(u, l), "AvailableEvses" to availableEvses(l))
        }
    }

    private fun currentView(s: Obj, u: Obj): Obj {
        val c = ctx(s["ConnectorId"].lng())
        val l = c.loc
        val t = iso(now())
        return obj("Location" to obj("Id" to l["Id"], "FriendlyCode" to l["FriendlyCode"], "FriendlyName" to (l["FriendlyName"] ?: l["FriendlyCode"]),
            "IsFavouriteLocation" to isFav(u, l), "DepartureTimeBehaviourType" to l["DepartureTimeBehaviourType"], "AvailableEvses" to availableEvses(l),
            "Address" to l["Address"], "Access" to l["Access"]),
            "ChargePoint" to obj("Id" to c.cp["Id"], "FriendlyCode" to c.cp["FriendlyCode"]),
            "Evse" to obj("Id" to c.evse["Id"], "FriendlyCode" to c.evse["FriendlyCode"], "NumberOfPhases" to c.evse["NumPhases"],
                "MaxPower" to c.evse["MaxPower"], "MaxCurrent" to c.evse["MaxCurrent"]),
            "Connector" to obj("Type" to connType(c), "Status" to status(c), "Id" to c.con["Id"], "Code" to c.con["ProtocolConnectorCode"]),
            "NoCommunication" to (c.status == 0L), "LastCommunicationTime" to t, "LastStatusChangeTime" to s["ChargingFrom"], "LastRemoteCommandTime" to s["ChargingFrom"],
            "Measurements" to obj("ActiveEnergyConsumed" to energy(s, now()), "ActiveEnergyProduced" to 0.0, "StateOfCharge" to null, "Power" to s["Power"]),
            "ChargingSession" to obj("Id" to s["Id"], "ConnectedFrom" to s["ConnectedFrom"], "ServerTime" to t, "ChargingFrom" to s["ChargingFrom"],
                "Number" to s["Number"], "Year" to s["Year"]),
            "PlannedDepartureTime" to s["DepartureTime"],
            "RoamingActor" to l["RoamingActor"]?.o()?.let { obj("Id" to it["Id"], "RoamingPlatform" to it["RoamingPlatform"]) })
    }

    private fun costView(s: Obj): Obj {
        val c = ctx(s["ConnectorId"].lng())
        val end = s["ChargingTo"]?.let(::time)
        val display = when {
            end == null -> "later"
            s["TotalCosts"].dbl() == 0.0 -> "nocosts"
            s["Paid"] == true -> "cost"
            else -> "costs"
        }
        val titles = mapOf("later" to (1 to "Not yet processed"), "cost" to (2 to "Paid"), "costs" to (3 to "Payable"), "nocosts" to (4 to "Free of charge"))
        return obj("ChargePointId" to c.cp["Id"], "ConnectorId" to c.con["Id"],
            "BillingStatus" to obj("Id" to titles[display]!!.first, "Title" to titles[display]!!.second, "FrontEndDisplay" to display),
            "ActiveEnergyConsumption" to (s["ActiveEnergyConsumption"] ?: energy(s, now())),
            "TimeSpentCharging" to Duration.between(time(s["ChargingFrom"]), end ?: now()).seconds / 3600.0,
            "InvoiceId" to s["Invoice"]?.o()?.get("Id"), "TotalCost" to s["TotalCosts"], "CostType" to display,
            "TransactionsCost" to (s["Lines"] ?: emptyList<Any>()), "SubscriptionPackageLimitTypeQuantities" to emptyList<Any>())
    }

    private fun stop(u: Obj, connectorId: Long?, code: Any?): Obj {
        val mine = running(u)
        val s = mine.firstOrNull { connectorId != null && it["ConnectorId"].lng() == connectorId }
            ?: resolve(code)?.let { c -> mine.firstOrNull { it["ConnectorId"].lng() == c.con["Id"].lng() } }
            ?: notFound("Running session")
        // a charge point that has lost its connection cannot take the stop command (the app then offers a forced stop)
        if (ctx(s["ConnectorId"].lng()).status == 0L) halt(504, 6202, "The charge point did not answer the stop command")
        finish(s)
        return obj("ErrorDescription" to "", "ResultCode" to 1)
    }

    // endregion

    // region bookings, tickets, user

    private fun bookingView(b: Obj): Obj {
        val c = ctx(b["ConnectorId"].lng())
        val from = time(b["PlannedFrom"])
        return obj("Id" to b["Id"], "Connector" to obj("Id" to c.con["Id"], "FriendlyCode" to c.con["ProtocolConnectorCode"]),
            "Location" to obj("Id" to c.loc["Id"], "FriendlyName" to (c.loc["FriendlyName"] ?: c.loc["FriendlyCode"]), "FriendlyCode" to c.loc["FriendlyCode"],
                "Address" to c.loc["Address"]),
            "ChargePoint" to obj("Id" to c.cp["Id"], "FriendlyCode" to c.cp["FriendlyCode"]),
            "ConnectorType" to obj("Id" to connType(c)["Id"], "Title" to connType(c)["Title"]), "ChargingType" to chargingType(c),
            "Evse" to obj("Id" to c.evse["Id"], "FriendlyCode" to c.evse["FriendlyCode"]), "PlannedFrom" to b["PlannedFrom"], "PlannedTo" to b["PlannedTo"],
            "MinutesToReservation" to max(0L, Duration.between(now(), from).toMinutes()),
            "GPSLongitude" to lon(c.loc["Access"]), "GPSLatitude" to lat(c.loc["Access"]))
    }

    private fun bookings(u: Obj, all: Boolean) = u["Bookings"].objs()
        .filter { time(it["PlannedTo"]).isAfter(now()) && (all || time(it["PlannedFrom"]).isBefore(now().plusHours(24))) }
        .sortedBy { time(it["PlannedFrom"]) }.map(::bookingView)

    private fun saveBooking(u: Obj, b: Obj): Obj {
        val from = time(b["PlannedFrom"])
        val to = time(b["PlannedTo"])
        if (!to.isAfter(from)) halt(400, -40, "The booking must end after it starts")
        val existing = b["Id"]?.let { own(u, "Bookings", it.lng()) }
        val c = if (existing != null) ctx(b["Connector"].o()["Id"].lng()) else resolve(b["EvseCode"]) ?: halt(404, -20, "Unknown EVSE code")
        val clash = accounts().flatMap { it["Bookings"].objs() }.any {
            it !== existing && it["ConnectorId"].lng() == c.con["Id"].lng() && time(it["PlannedFrom"]).isBefore(to) && time(it["PlannedTo"]).isAfter(from)
        }
        if (clash) halt(409, -41, "The connector is already booked at that time")
        val booking = existing ?: obj("Id" to ++lastId).also { u["Bookings"].a().add(it) }
        booking.putAll(mapOf("ConnectorId" to c.con["Id"], "PlannedFrom" to iso(from), "PlannedTo" to iso(to)))
        return added(booking["Id"])
    }

    private fun ticketStatus(t: Obj) = obj("Id" to t["StatusId"], "Title" to seed["ticketStatuses"].a()[t["StatusId"].lng().toInt() - 1])

    private fun ticketCategory(t: Obj) = byId("helpDeskCategories", t["CategoryId"].lng())

    private fun ticketView(t: Obj): Obj {
        val l = t["LocationId"]?.let { byId("locations", it.lng()) }
        val s = t["SessionId"]?.let { id -> sessions.firstOrNull { it["Id"].lng() == id.lng() } }
        return obj("Id" to t["Id"], "Message" to t["Message"], "Operator" to obj("Title" to "Customer support"), "InsertedTime" to t["InsertedTime"],
            "LastUpdateTime" to t["LastUpdateTime"], "Status" to ticketStatus(t),
            "Category" to ticketCategory(t)?.let { obj("Id" to it["Id"], "Title" to it["Title"]) },
            "Location" to l?.let { obj("FriendlyName" to (it["FriendlyName"] ?: it["FriendlyCode"]), "Address" to it["Address"]) },
            "ChargingSession" to s?.let { obj("Id" to it["Id"], "ChargingFrom" to it["ChargingFrom"]) })
    }

    private fun ticketDetails(t: Obj): Obj {
        val l = t["LocationId"]?.let { byId("locations", it.lng()) }
        val s = t["SessionId"]?.let { id -> sessions.firstOrNull { it["Id"].lng() == id.lng() } }
        val category = ticketCategory(t)
        return obj("Id" to t["Id"], "Status" to ticketStatus(t), "Category" to obj("Id" to category?.get("Id"), "Title" to category?.get("Title")),
            "Subcategory" to t["SubcategoryId"]?.let { find(category?.get("Subcategories"), it.lng()) }, "Steps" to t["Steps"],
            "Location" to l?.let { obj("Id" to it["Id"], "FriendlyName" to (it["FriendlyName"] ?: it["FriendlyCode"]), "FriendlyCode" to it["FriendlyCode"],
                "Address" to it["Address"]) },
            "ChargingSession" to s?.let { obj("Id" to it["Id"], "Number" to it["Number"], "Year" to it["Year"], "Date" to it["ChargingFrom"]) })
    }

    private fun step(u: Obj, message: Any?, attached: Any?) = obj("Id" to ++lastId, "Message" to (message ?: ""), "IsUserMessage" to true,
        "Metadata" to obj("OperatorName" to "${u["FirstName"]} ${u["LastName"]}", "Time" to iso(now())),
        "Files" to attached.objs().map { f ->
            if (!files.containsKey(f["TmpFileId"].lng())) notFound("File")
            obj("ImageUrl" to abs("mobileapi/1/files/${f["TmpFileId"]}"), "Filename" to f["Filename"], "FileExtension" to f["FileExtension"], "Description" to null)
        })

    private fun userData(u: Obj) = obj("Id" to u["Id"], "SendRFIDCard" to u["SendRFIDCard"], "User" to obj("Id" to u["Id"], "PayerId" to u["PayerId"],
        "Payer" to obj("Id" to u["PayerId"], "Name" to "${u["FirstName"]} ${u["LastName"]}", "IsGroupPayer" to false),
        "Address" to u["Address"], "Email" to u["Email"], "FirstName" to u["FirstName"], "LastName" to u["LastName"], "GSMNumber" to u["GSMNumber"],
        "DateOfBirth" to u["DateOfBirth"], "UiCultureShort" to obj("Id" to u["UiCulture"]), "RegistrationFormTypeId" to u["RegistrationFormTypeId"],
        "PaymentTypeId" to u["PaymentTypeId"]))

    private fun vehicleShort(v: Obj) = obj("Id" to v["Id"], "VehicleBrand" to v["Version"].o()["VehicleBrand"],
        "VehicleModel" to v["Version"].o()["VehicleModel"], "IsDefaultVehicle" to v["IsDefaultVehicle"])

    private fun authorize(u: Obj): Obj {
        val culture = list("uiCultures").firstOrNull { it["Id"] == u["UiCulture"] } ?: list("uiCultures").first()
        val default = u["Vehicles"].objs().firstOrNull { it["IsDefaultVehicle"] == true }
        return obj("Vehicles" to u["Vehicles"].objs().map(::vehicleShort), "DefaultVehicle" to default,
            "GdprConsentVersions" to list("gdprConsents").filter { !u["ConsentAnswers"].o().containsKey(it["Id"].toString()) }
                .map { obj("Content" to it["Content"], "Id" to it["Id"], "Type" to obj("Id" to it["Type"].o()["Id"]), "Version" to it["Version"]) },
            "TermsAndConditions" to list("termsAndConditions").filter { u["TermAnswers"].o()[it["Id"].toString()] != true }.map(::term),
            "ResultCode" to 1,
            "UserData" to obj("Id" to u["Id"], "Username" to u["Email"], "UserPayerId" to u["PayerId"], "UserPayerName" to "${u["FirstName"]} ${u["LastName"]}",
                "Email" to u["Email"], "GSMNumber" to u["GSMNumber"], "UiCulture" to culture["Id"], "UICulture" to culture, "DefaultTimeZone" to 1,
                "RegistrationFormTypeId" to u["RegistrationFormTypeId"], "AllowAddingPaymentCards" to true, "PaymentProviderId" to u["PaymentProviderId"],
                "DisplayPaymentCards" to true, "Blocked" to u["Blocked"]))
    }

    private fun term(t: Obj) = obj("Content" to t["Content"], "ExternalLink" to t["ExternalLink"], "Id" to t["Id"], "Title" to t["Title"], "Version" to t["Version"])

    private fun answer(u: Obj, key: String, items: String, id: Long, accepted: Boolean): Obj {
        byId(items, id) ?: notFound("Item")
        u[key].o()[id.toString()] = accepted
        return ok()
    }

    private fun createAccount(b: Obj, formType: Long): Obj {
        val user = (b["User"] as? Map<*, *>)?.o() ?: obj()
        val email = (user["Email"] ?: b["Email"]) as String? ?: halt(400, -50, "E-mail is required")
        val password = (b["Password"] ?: user["Password"]) as String? ?: halt(400, -51, "Password is required")
        if (!email.contains('@')) halt(400, -52, "E-mail is not valid")
        if (accounts().any { it["Email"].toString().equals(email, true) }) halt(400, -53, "E-mail is already registered")
        val a = obj("Id" to ++lastId, "Email" to email, "Password" to password, "FirstName" to (user["FirstName"] ?: ""),
            "LastName" to (user["LastName"] ?: ""), "GSMNumber" to user["GSMNumber"], "DateOfBirth" to null, "UiCulture" to settings()["DefaultUICulture"],
            "PayerId" to lastId, "Blocked" to false, "Address" to obj("CityName" to null, "PostNumber" to null, "StreetName" to null, "HouseNumber" to null),
            "RegistrationFormTypeId" to (if (formType == 2L) 5L else 4L), "PaymentTypeId" to (if (formType == 2L) 4L else 5L),
            "PaymentProviderId" to list("paymentProviders").first()["Id"], "SendRFIDCard" to false, "Balance" to 0.0)
        (user["Address"] as? Map<*, *>)?.let { a["Address"].o().putAll(it.o()) }
        prepare(a)
        b["Terms"].objs().forEach { a["TermAnswers"].o()[it["Term"].o()["Id"].toString()] = it["Accepted"] == true }
        b["Gdprs"].objs().forEach { a["ConsentAnswers"].o()[it["GdprConsent"].o()["Id"].toString()] = it["Accepted"] == true }
        seed["accounts"].a().add(a)
        return a
    }

    private fun updateProfile(u: Obj, b: Obj) {
        val user = (b["User"] as? Map<*, *>)?.o() ?: b
        (user["Email"] as String?)?.let { email ->
            if (accounts().any { it !== u && it["Email"].toString().equals(email, true) }) halt(400, -53, "E-mail is already registered")
            u["Email"] = email
        }
        for (k in listOf("FirstName", "LastName", "GSMNumber", "DateOfBirth")) if (user.containsKey(k)) u[k] = user[k]
        (user["Address"] as? Map<*, *>)?.let { u["Address"].o().putAll(it.o()) }
    }

    // endregion

    // region payments

    private fun payment(amount: Any?, purpose: Any?, authorized: Boolean?) =
        obj("Id" to ++lastId, "Amount" to amount?.toString()?.toDoubleOrNull(), "PurchaseTypeId" to purpose, "Authorized" to authorized)
            .also { payments[it["Id"].lng()] = it }

    /** Decides a payment once (as the paid switch stands at that moment); a paid top-up raises the balance. */
    private fun settle(u: Obj, p: Obj): Boolean {
        if (p["Authorized"] == null) p["Authorized"] = paid
        if (p["Authorized"] == true && p["PurchaseTypeId"]?.lng() == 2L && p["Credited"] == null) {
            p["Credited"] = true
            u["Balance"] = round2(u["Balance"].dbl() + (p["Amount"] as Number? ?: 0.0).toDouble())
            u["LastIncreaseTime"] = iso(now())
        }
        return p["Authorized"] == true
    }

    private fun preauthorize(u: Obj, b: Obj): Obj {
        b["PayInMethodId"]?.let { card(u, it.lng()) }
        val amount = b["Amount"] ?: seed["preauthorizationAmount"]
        val p = payment(amount, b["PurchaseTypeId"], null)
        val ok = settle(u, p)
        return obj("PreauthorizationId" to p["Id"], "ProviderPreauthorizationId" to "stub-${p["Id"]}",
            "PurchaseStatus" to obj("Status" to if (ok) 3 else 4), "ResultMessage" to if (ok) "Authorised" else "Payment not authorised",
            "SecureModeUrl" to "", "DummyPreauthorizationId" to null)
    }

    private fun payment(r: Req, key: String) = payments[r.q[key]?.toLongOrNull() ?: notFound("Payment")] ?: notFound("Payment")

    // endregion

    @Suppress("LongMethod")
    private fun routes() {
        // region auth
        post("login", Auth.NONE) { r ->
            val f = form(String(r.raw, Charsets.UTF_8))
            val refused = Out(400, obj("error" to "invalid_grant", "error_description" to "The user name or password is incorrect."))
            val a = when (f["grant_type"]) {
                "password" -> accounts().firstOrNull { it["Email"].toString().equals(f["email"], true) && it["Password"] == f["password"] }
                "refresh_token" -> refreshTokens.remove(f["refresh_token"])?.let(::account)
                "facebook" -> linked(1, subject(f["access_token"], "https://www.facebook.com"))
                "google" -> linked(2, subject(f["id_token"], "https://accounts.google.com"))
                "oauthcode" -> {
                    val (subject, _) = ssoCodes.remove(f["code"])?.takeIf { it.second == f["url"] } ?: return@post refused
                    linked(3, subject) ?: return@post Out(400, obj("error" to "keycloak", "error_description" to json.toJson(obj("Email" to null,
                        "FirstName" to null, "Key" to UUID.randomUUID().toString().also { ssoLinkKeys[it] = subject }, "LastName" to null))))
                }
                "selectuser" -> tokens[f["token"]]?.let(::account)?.let { me ->
                    accounts().firstOrNull { it["Id"].lng() == f["userid"]?.toLongOrNull() && it["PayerId"].lng() == me["PayerId"].lng() }
                }
                else -> null
            } ?: return@post refused
            if (a["Blocked"] == true) Out(400, obj("error" to "invalid_grant", "error_description" to "User is blocked")) else issue(a)
        }
        get("api/jwtAuthnRequest", Auth.NONE) { obj("RedirectUrl" to "http://$host/sso/jwt") }
        get("api/samlRequest", Auth.OPTIONAL) { obj("RedirectUrl" to "http://$host/sso/saml") }
        post("api/authorization/logout") { r ->
            tokens.values.removeIf { it == r.u["Id"].lng() }
            refreshTokens.values.removeIf { it == r.u["Id"].lng() }
            ok()
        }
        get("api/usersToSwitch") { r ->
            accounts().filter { it["PayerId"].lng() == r.u["PayerId"].lng() }.map {
                obj("Id" to it["Id"], "Blocked" to it["Blocked"], "Email" to it["Email"], "ExternalCode" to null, "FirstName" to it["FirstName"], "LastName" to it["LastName"])
            }
        }
        get("api/userInstanceFederationSystems") { r ->
            r.u["Federations"].objs().map { f ->
                val system = byId("federationSystems", f["FederationSystemId"].lng())!!
                obj("Email" to r.u["Email"], "FederationSystem" to obj("Id" to system["Id"], "Title" to system["Title"]), "FirstName" to r.u["FirstName"],
                    "Id" to f["Id"], "InstanceFederationSystemId" to system["InstanceFederationSystemId"], "Key" to f["Key"], "LastName" to r.u["LastName"])
            }
        }
        post("api/userInstanceFederationSystem") { r ->
            val system = list("federationSystems").firstOrNull { it["InstanceFederationSystemId"].lng() == r.body["InstanceFederationSystemId"]?.lng() }
                ?: notFound("Federation system")
            val key = ssoLinkKeys.remove(r.body["Key"] as String? ?: halt(400, -60, "Key is required")) ?: halt(400, -62, "The key is not valid")
            if (linked(system["Id"].lng(), key) != null) halt(409, -61, "This account is already linked")
            val link = obj("Id" to ++lastId, "FederationSystemId" to system["Id"], "Key" to key)
            r.u["Federations"].a().add(link)
            added(link["Id"])
        }
        delete("api/userInstanceFederationSystem/{id}") { r -> r.u["Federations"].a().remove(own(r.u, "Federations", r.id())); ok() }
        // the company SSO (an OpenID provider at R.string.custom_sso_uri): its discovery document and its log-in page, which
        // sends the browser back to the app with a code; login (grant_type=oauthcode) redeems the code
        get("/sso/.well-known/openid-configuration", Auth.NONE) {
            // jwks_uri names a path that no route serves, so fetching the signing keys gets a 404
            // from dispatch, whereas an OpenID provider publishes its keys there.
            val sso = "https://$host/sso"
            // the token endpoint is named (AppAuth 0.7 needs one) but the codes are redeemed here, by login
            obj("issuer" to sso, "authorization_endpoint" to "$sso/auth", "token_endpoint" to "$sso/token", "jwks_uri" to "$sso/certs",
                "response_types_supported" to listOf("code"),
                "subject_types_supported" to listOf("public"), "id_token_signing_alg_values_supported" to listOf("RS256"))
        }
        get("/sso/auth", Auth.NONE) { Out(200, SSO_PAGE, HTML) }
        post("/sso/auth", Auth.NONE) { r ->
            val f = form(String(r.raw, Charsets.UTF_8))
            // redirect_uri and state are taken from the query as sent, with no check of client_id
            // or response_type, whereas an OAuth 2.0 authorization server checks the request
            // against the client it registered; the code is bound to this redirect, and login
            // refuses it for any other url.
            val redirect = r.q["redirect_uri"] ?: halt(400, -98, "redirect_uri is required")
            val user = list("ssoUsers").firstOrNull { it["Username"] == f["username"] && it["Password"] == f["password"] }
                ?: return@post Out(401, SSO_PAGE.replace("<form", "<p>Wrong username or password</p><form"), HTML)
            val code = UUID.randomUUID().toString()
            ssoCodes[code] = user["Subject"] as String to redirect
            Out(302, "", HTML, "$redirect?code=$code&state=${java.net.URLEncoder.encode(r.q["state"].orEmpty(), "UTF-8")}")
        }
        // endregion

        // region public catalogues
        get("api/vehicleBrandModels", Auth.NONE) { list("vehicleBrands") }
        get("api/poiTypes", Auth.NONE) { list("poiTypes") }
        get("api/connectorTypes", Auth.NONE) { list("connectorTypes") }
        get("api/vehicleversions", Auth.NONE) { r ->
            val model = r.q["vehicleModelId"]?.toLongOrNull()
            list("vehicleVersions").filter { model == null || it["ModelId"].lng() == model }.map { it - "ModelId" }
        }
        get("api/countries", Auth.NONE) { list("countries") }
        get("api/translations/{culture}", Auth.NONE) { r -> seed["translations"].o()[r.p[0]] ?: notFound("Culture") }
        get("api/frontEndTutorials", Auth.NONE) { list("tutorials").map { it + ("Image" to abs(it["Image"])) } }
        get("api/contractTypes", Auth.NONE) { list("contractTypes") }
        get("api/paymentTypes", Auth.NONE) { list("paymentTypes") }
        get("api/supportedUiCultures", Auth.NONE) { list("uiCultures").map { obj("UICulture" to it) } }
        get("api/gdprConsents", Auth.NONE) { list("gdprConsents") }
        get("api/helpDeskRequestCategories", Auth.NONE) { list("helpDeskCategories") }
        get("api/termsAndConditions", Auth.NONE) { list("termsAndConditions").map(::term) }
        get("api/instanceSettings/{lang}", Auth.OPTIONAL) { obj("InstanceData" to settings(), "FederationSystems" to list("federationSystems")) }
        post("api/authorization/newPassword", Auth.NONE) { r ->
            accounts().firstOrNull { it["Email"].toString().equals(r.body["Email"] as String?, true) } ?: halt(400, 2, "E-mail does not exist")
            ok()
        }
        get("api/register/customForm", Auth.OPTIONAL) { r ->
            // the profile forms (types 4 and 5) are the registration form's fields in one row (the app reads a profile's
            // fields from the form's first row), without the password and the new-address check
            val form = if (r.q["registrationFormTypeId"] in setOf("4", "5")) listOf(obj("id" to "profile", "category" to "row", "label" to "Profile",
                "columns" to list("registrationForm").flatMap { row -> row["columns"].objs().filter { it["type"] != "password" }.map { it - "apiURL" } }))
            else seed["registrationForm"]
            listOf(obj("FormContent" to json.toJson(form), "AutomaticallyLogin" to false,
                "SuccessResponseTitle" to "Welcome", "SuccessResponseMessage" to "Your account is ready; you can log in now."))
        }
        post("api/register/validate/{field}", Auth.NONE) { r ->
            val value = r.body["Value"] as String? ?: ""
            if (value.isBlank()) halt(400, -54, "Value is required")
            if (r.p[0].equals("email", true)) {
                if (!value.contains('@')) halt(400, -52, "E-mail is not valid")
                if (accounts().any { it["Email"].toString().equals(value, true) }) halt(400, -53, "E-mail is already registered")
            }
            obj()
        }
        post("api/register", Auth.NONE) { r -> added(createAccount(r.body, r.q["registrationFormTypeId"]?.toLongOrNull() ?: 1L)["Id"]) }
        // endregion

        // region locations
        get("api/locations", Auth.OPTIONAL) { r ->
            val atLat = r.q["searchLatitude"]?.toDoubleOrNull()
            val atLon = r.q["searchLongitude"]?.toDoubleOrNull()
            val radiusKm = r.q["searchRadius"]?.toDoubleOrNull()
            val poiTypes = r.q["poiTypes"].ids()
            val types = r.q["connectorTypes"].ids()
            val minPower = r.q["minimumPower"]?.toDoubleOrNull()
            list("locations").filter { l ->
                val cons = ctxs().filter { it.loc === l }
                (atLat == null || atLon == null || radiusKm == null || metres(atLat, atLon, lat(l["Access"]), lon(l["Access"])) <= radiusKm * 1000) &&
                    (poiTypes.isEmpty() || l["PoiTypeIds"].a().any { it.lng() in poiTypes }) &&
                    (types.isEmpty() || cons.any { it.con["TypeId"].lng() in types }) &&
                    (minPower == null || cons.any { it.evse["MaxPower"].dbl() >= minPower }) &&
                    (r.q["showAlsoRoaming"] != "false" || l["Type"].lng() == 0L) &&
                    (r.q["onlyCurrentlyAvailable"] != "true" || availableEvses(l) > 0) &&
                    (r.q["onlyFreeOfCharge"] != "true" || cons.any { it.con["PaymentRequired"] == false })
            }.map(::summary)
        }
        get("api/locations/favourites") { r ->
            r.u["Favourites"].a().mapNotNull { byId("locations", it.lng()) }.map { l ->
                val used = sessions.filter { it["AccountId"].lng() == r.u["Id"].lng() && it["Location"].o()["Id"].lng() == l["Id"].lng() }
                obj("Id" to l["Id"], "FriendlyCode" to l["FriendlyCode"], "FriendlyName" to l["FriendlyName"], "AvailableEvses" to availableEvses(l),
                    "Address" to l["Address"], "Access" to l["Access"], "LastSessionStarted" to (used.lastOrNull()?.get("ChargingFrom") ?: ""),
                    "NumberOfSessionsInRunningYear" to used.count { it["Year"].lng() == now().year.toLong() }, "FavouritesSource" to "MANUALYADDED")
            }
        }
        post("api/locations/favourites/{id}") { r ->
            byId("locations", r.id()) ?: notFound("Location")
            if (r.u["Favourites"].a().none { it.lng() == r.id() }) r.u["Favourites"].a().add(r.id())
            added(r.id())
        }
        delete("api/locations/favourites/{id}") { r ->
            if (!r.u["Favourites"].a().removeIf { it.lng() == r.id() }) notFound("Favourite")
            added(r.id())
        }
        get("api/locations/{id}", Auth.OPTIONAL) { r -> details(byId("locations", r.id()) ?: notFound("Location"), r.user) }
        get("api/locationPhotos/{id}", Auth.NONE) { r -> (byId("locations", r.id()) ?: notFound("Location"))["Photos"].a().map { obj("ImageUrl" to abs(it)) } }
        get("api/pois", Auth.NONE) { r ->
            page(list("pois").filter { r.q["locationId"] == null || it["LocationId"].lng() == r.q["locationId"]?.toLongOrNull() }.map(::poiView), r)
        }
        get("api/connectors/{id}/price", Auth.OPTIONAL) { r ->
            val c = ctx(r.id())
            listOf(obj("ConnectorId" to c.con["Id"], "CurrencyCode" to settings()["CurrencyCode"], "Tariffs" to tariffs(c)))
        }
        // endregion

        // region charging
        get("api/chargingSessions/onlineData") { r -> running(r.u).map { currentView(it, r.u) } }
        get("api/onlineData") { r ->
            obj("PendingUserRequestsCount" to r.u["Tickets"].objs().count { it["StatusId"].lng() == 3L },
                "CurrentSessions" to running(r.u).map { currentView(it, r.u) }, "UpcomingReservations" to bookings(r.u, false),
                "CouponsCount" to r.u["Coupons"].a().size)
        }
        post("api/commands/remoteStartTransaction") { r ->
            obj("ChargingAuthorizationId" to startSession(r.u, r.body)["Id"], "ResultCode" to 1, "ErrorDescription" to "")
        }
        post("api/commands/remoteStartRoaming") { r ->
            if (resolve(r.body["EvseCode"])?.loc?.get("RoamingActor") == null) halt(404, -20, "Unknown roaming EVSE code")
            startSession(r.u, r.body)
            ok()
        }
        post("api/commands/remoteStopTransaction") { r -> stop(r.u, r.body["ConnectorId"]?.lng(), r.body["EvseCode"]) }
        post("api/commands/remoteStopRoaming") { r -> stop(r.u, null, r.body["EvseCode"]) }
        post("api/chargingSessions/forceStop/{id}") { r ->
            val s = running(r.u).firstOrNull { it["ConnectorId"].lng() == r.id() || it["Id"].lng() == r.id() } ?: notFound("Running session")
            finish(s)
            ok()
        }
        get("api/commands/checkVehicleConnected") { r ->
            val c = ctx(r.q["connectorId"]?.toLongOrNull() ?: notFound("Connector"))
            if (c.status == 9L || running(r.u).any { it["ConnectorId"].lng() == c.con["Id"].lng() }) 1 else 0
        }
        get("api/chargingSessions") { r ->
            page(sessions.filter { it["AccountId"].lng() == r.u["Id"].lng() && it["ChargingTo"] != null }.reversed().map { pastView(it, r.u) }, r)
        }
        get("api/chargingSessions/{id}") { r ->
            val s = session(r.u, r.id())
            if (s["ChargingTo"] == null) halt(409, -22, "The session is still running")
            pastView(s, r.u)
        }
        get("api/chargingSessions/{id}/cost") { r -> costView(session(r.u, r.id())) }
        post("api/chargingPreferences") { r ->
            val s = running(r.u).firstOrNull { it["Id"].lng() == r.body["ChargingSessionId"]?.lng() } ?: notFound("Running session")
            r.body["UserVehicleId"]?.let { own(r.u, "Vehicles", it.lng()) }
            s["VehicleId"] = r.body["UserVehicleId"]
            s["DepartureTime"] = iso(time(r.body["DepartureTime"]))
            added(s["Id"])
        }
        get("api/connectors/{evse}/chargingData") { r ->
            val c = resolve(r.p[0]) ?: halt(404, -20, "Unknown EVSE code")
            val roaming = c.loc["RoamingActor"]?.o()
            obj("EvseId" to c.evse["Id"], "ChargePointId" to c.cp["Id"], "ConnectorId" to c.con["Id"], "ChargingTypeId" to chargingType(c)["Id"],
                "LocationId" to c.loc["Id"], "NumberOfPhases" to c.con["NumberOfPhases"], "OutMaxCurrent" to c.evse["MaxCurrent"],
                "OutMaxPower" to c.evse["MaxPower"], "PaymentRequired" to c.con["PaymentRequired"], "RoamingActorId" to roaming?.get("Id"),
                "RoamingPlatformId" to roaming?.get("RoamingPlatform")?.o()?.get("Id"))
        }
        get("api/poiOffers") { r ->
            val offer = list("poiOffers").firstOrNull { it["LocationId"].lng() == r.q["locationId"]?.toLongOrNull() } ?: notFound("Offer")
            (offer - setOf("LocationId", "PoiIds")).toMutableMap().also { o ->
                o["Image"] = abs(offer["Image"])
                o["Pois"] = offer["PoiIds"].a().mapNotNull { byId("pois", it.lng()) }.map(::poiView).map {
                    obj("Coordinates" to it["Coordinates"], "Distance" to it["Distance"], "Id" to it["Id"], "Image" to it["Image"],
                        "ImageFileId" to null, "Title" to it["Title"])
                }
            }
        }
        // endregion

        // region bookings
        get("api/chargingReservations") { r -> bookings(r.u, r.q["showWholeFuture"] != "false") }
        post("api/chargingReservations") { r -> saveBooking(r.u, r.body) }
        post("api/chargingReservations/{id}/cancel") { r -> r.u["Bookings"].a().remove(own(r.u, "Bookings", r.id())); added(r.id()) }
        // endregion

        // region account
        get("api/users/me/authorize") { r -> authorize(r.u) }
        get("api/users/me") { r -> userData(r.u) }
        post("api/users/me/uiCulture") { r ->
            val culture = (r.body["UiCulture"] as? Map<*, *>)?.get("Id") as String?
            if (list("uiCultures").none { it["Id"] == culture }) notFound("Culture")
            r.u["UiCulture"] = culture
            added(r.u["Id"])
        }
        get("api/users/me/accountStatus") { r ->
            val month = now().withDayOfMonth(1).truncatedTo(ChronoUnit.DAYS)
            val costs = { from: OffsetDateTime, to: OffsetDateTime ->
                round2(sessions.filter { it["AccountId"].lng() == r.u["Id"].lng() && it["ChargingTo"] != null && time(it["ChargingTo"]) in from..to }
                    .sumOf { it["TotalCosts"].dbl() })
            }
            val contract = list("contractTypes").firstOrNull { it["Id"].lng() == r.u["PaymentTypeId"].lng() }
            obj("PaymentType" to contract?.get("PaymentType"), "Contract" to obj("PublicDescription" to contract?.get("Title"), "TypeTitle" to contract?.get("Title")),
                "SubscriptionMoneyStatus" to null,
                // an account without prepaid money (Balance null) pays each session by a card pre-authorisation
                "PrepayMoneyStatus" to if (r.u["Balance"] == null) null else obj("BalanceAmount" to r.u["Balance"], "CurrencyCode" to settings()["CurrencyCode"], "LastIncreaseTime" to r.u["LastIncreaseTime"],
                    "LastDecreaseTime" to null, "PayerName" to "${r.u["FirstName"]} ${r.u["LastName"]}", "IsPayerAccount" to (r.u["IsPayerAccount"] ?: true),
                    "DisplayUserPayerAccountStatusToUser" to (r.u["DisplayPayerData"] ?: true)),
                "PayAsYouGoStatus" to listOf(obj("Key" to "runningMonth", "ChargingCosts" to costs(month, now())),
                    obj("Key" to "previousMonth", "ChargingCosts" to costs(month.minusMonths(1), month))),
                "QuantityLimits" to emptyList<Any>(), "PublicDescription" to contract?.get("Title"))
        }
        post("api/users/me/profile") { r -> updateProfile(r.u, r.body); ok() }
        get("api/activeGdprConsents") { r ->
            list("gdprConsents").map { c ->
                obj("Accepted" to (r.u["ConsentAnswers"].o()[c["Id"].toString()] == true), "ConsentContent" to c["Content"], "GdprConsentType" to c["Type"],
                    "Id" to c["Id"], "Timestamp" to c["ValidFrom"], "ValidFrom" to c["ValidFrom"], "Version" to c["Version"])
            }
        }
        get("api/activeTermsAndConditions") { r ->
            list("termsAndConditions").map { t ->
                obj("Accepted" to (r.u["TermAnswers"].o()[t["Id"].toString()] == true), "Content" to t["Content"], "Id" to t["Id"], "Timestamp" to t["ValidFrom"],
                    "Title" to t["Title"], "ValidFrom" to t["ValidFrom"], "Version" to t["Version"], "ExternalLink" to t["ExternalLink"])
            }
        }
        post("api/gdprConsents/{id}/accept") { r -> answer(r.u, "ConsentAnswers", "gdprConsents", r.id(), true) }
        post("api/gdprConsents/{id}/decline") { r -> answer(r.u, "ConsentAnswers", "gdprConsents", r.id(), false) }
        post("api/termsAndConditions/{id}/accept") { r -> answer(r.u, "TermAnswers", "termsAndConditions", r.id(), true) }
        post("api/termsAndConditions/{id}/decline") { r -> answer(r.u, "TermAnswers", "termsAndConditions", r.id(), false) }
        get("api/notificationMessageSubscriptions") { r -> r.u["Notifications"] }
        post("api/notificationMessageSubscription") { r ->
            val item = own(r.u, "Notifications", r.body["Id"]?.lng() ?: notFound("Setting"))
            val service = (r.body["NotificationService"] as? Map<*, *>)?.get("Id")
            if (service == null) item["Enabled"] = r.body["Enabled"] == true
            else (item["Services"].objs().firstOrNull { it["NotificationService"].o()["Id"].lng() == service.lng() } ?: notFound("Service"))["Enabled"] =
                r.body["Enabled"] == true
            ok()
        }
        post("api/notificationServices/subscribe") { r ->
            val sub = obj("Id" to ++lastId, "NotificationServiceId" to r.body["NotificationServiceId"], "TokenId" to r.body["TokenId"])
            r.u["PushTokens"].a().add(sub)
            added(sub["Id"])
        }
        post("api/notificationservices/unsubscribe") { r -> r.u["PushTokens"].a().removeIf { it.o()["TokenId"] == r.body["TokenId"] }; ok() }
        // endregion

        // region vehicles, coupons, RFID
        get("api/vehicles") { r -> r.u["Vehicles"].objs().map(::vehicleShort) }
        get("api/vehicles/{id}") { r -> own(r.u, "Vehicles", r.id()) }
        post("api/vehicles") { r ->
            val version = (r.body["Version"] as? Map<*, *>)?.o() ?: halt(400, -70, "Version is required")
            val vehicles = r.u["Vehicles"].a()
            val v = r.body["Id"]?.let { find(vehicles, it.lng()) } ?: obj("Id" to ++lastId).also { vehicles.add(it) }
            val default = r.body["IsDefaultVehicle"] != false || vehicles.size == 1
            if (default) vehicles.forEach { it.o()["IsDefaultVehicle"] = false }
            v["Version"] = version
            v["IsDefaultVehicle"] = default
            added(v["Id"])
        }
        delete("api/vehicles/{id}") { r ->
            val vehicles = r.u["Vehicles"].a()
            val v = own(r.u, "Vehicles", r.id())
            vehicles.remove(v)
            if (v["IsDefaultVehicle"] == true) vehicles.firstOrNull()?.o()?.set("IsDefaultVehicle", true)
            added(r.id())
        }
        get("api/coupons") { r ->
            val chargingType = r.q["connectorId"]?.toLongOrNull()?.let { chargingType(ctx(it))["Id"].lng() }
            page(r.u["Coupons"].objs().filter { c ->
                chargingType == null || byId("couponTypes", c["TypeId"].lng())!!["ChargingTypeIds"]?.a()?.any { it.lng() == chargingType } != false
            }.map(::couponView), r)
        }
        post("api/coupons") { r ->
            val type = list("couponTypes").firstOrNull { it["Code"].toString().equals((r.body["Code"] as String?)?.trim(), true) }
                ?: halt(404, -80, "Unknown coupon code")
            if (r.u["Coupons"].objs().any { it["TypeId"].lng() == type["Id"].lng() }) halt(409, -81, "The coupon has already been added")
            val coupon = obj("Id" to ++lastId, "TypeId" to type["Id"], "ExpiresAt" to iso(now().plusDays(type["ValidDays"].lng())))
            r.u["Coupons"].a().add(coupon)
            added(coupon["Id"])
        }
        delete("api/coupons/{id}") { r -> r.u["Coupons"].a().remove(own(r.u, "Coupons", r.id())); added(r.id()) }
        get("api/identifications/rfidcards") { r -> r.u["Rfid"] }
        post("api/identifications/activate") { r -> addRfid(r.u, r.body["CardNumber"], "Nordanex", r.body["ValidFrom"]) }
        post("api/identifications/activate3rdParty") { r ->
            resolve(r.body["EvseCode"]) ?: halt(404, -20, "Unknown connector code")
            addRfid(r.u, r.body["CardNumber"], r.body["IssuerTitle"] ?: "Third party", null)
        }
        post("api/identifications/requestNewCard") { r -> r.u["SendRFIDCard"] = true; ok() }
        post("api/identifications/{id}/block") { r -> own(r.u, "Rfid", r.id())["Blocked"] = true; ok() }
        post("api/identifications/{id}/unblock") { r -> own(r.u, "Rfid", r.id())["Blocked"] = false; ok() }
        // endregion

        // region help desk and invoices
        get("api/helpDeskRequests") { r -> page(r.u["Tickets"].objs().reversed().map(::ticketView), r) }
        get("api/helpDeskRequests/{id}") { r -> ticketDetails(own(r.u, "Tickets", r.id())) }
        post("api/helpDeskRequests") { r ->
            val b = r.body
            val id = { k: String -> (b[k] as? Map<*, *>)?.get("Id") }
            val category = byId("helpDeskCategories", id("Category")?.lng() ?: halt(400, -90, "Category is required")) ?: notFound("Category")
            id("Subcategory")?.let { find(category["Subcategories"], it.lng()) ?: notFound("Subcategory") }
            val t = iso(now())
            val ticket = obj("Id" to ++lastId, "Message" to b["Message"], "CategoryId" to category["Id"], "SubcategoryId" to id("Subcategory"),
                "LocationId" to id("Location"), "SessionId" to id("ChargingSession"), "ReservationId" to id("ChargingReservation"),
                "ConnectorId" to id("Connector"), "InsertedTime" to t, "LastUpdateTime" to t, "StatusId" to 1L,
                "Steps" to mutableListOf<Any?>(step(r.u, b["Message"], null)))
            r.u["Tickets"].a().add(ticket)
            added(ticket["Id"])
        }
        post("api/helpDeskRequests/statusUpdate") { r ->
            val t = own(r.u, "Tickets", r.body["Id"]?.lng() ?: notFound("Ticket"))
            if (t["StatusId"].lng() == 3L) t["StatusId"] = 7L
            ok()
        }
        post("api/helpDeskRequests/step") { r ->
            val t = own(r.u, "Tickets", r.body["UserRequestId"]?.lng() ?: notFound("Ticket"))
            val s = step(r.u, r.body["Message"], r.body["Files"])
            t["Steps"].a().add(s)
            t["StatusId"] = 4L
            t["LastUpdateTime"] = iso(now())
            added(s["Id"])
        }
        post("api/files") { r -> val id = ++lastId; files[id] = multipartFile(r); added(id) }
        get("files/{id}", Auth.NONE) { r -> files[r.id()]?.let { Out(200, it.second, it.first) } ?: notFound("File") }
        get("api/invoices") { r -> page(r.u["Invoices"].objs().reversed(), r) }
        get("api/invoices/{id}/document") { r ->
            val i = own(r.u, "Invoices", r.id())
            Out(200, "%PDF-1.4\n% Invoice ${i["Number"]}/${i["Year"]}: ${i["TotalAmountWithTax"]} ${i["CurrencyCode"]}, " +
                "document ${r.q["documentType"] ?: ""}\n%%EOF\n", "application/pdf")
        }
        // endregion

        // region payments
        get("api/payments/prerequisites") { r ->
            val a = r.u["Address"].o()
            obj("ClientToken" to "stub-client-token", "Amount" to seed["preauthorizationAmount"], "FirstName" to r.u["FirstName"], "LastName" to r.u["LastName"],
                "Phone" to (r.u["GSMNumber"] ?: ""), "Email" to r.u["Email"], "CountryCode" to "HR", "CityName" to (a["CityName"] ?: ""),
                "PostNumber" to (a["PostNumber"] ?: ""), "StreetName" to (a["StreetName"] ?: ""), "HouseNumber" to (a["HouseNumber"] ?: ""),
                "Secure3DEnabled" to false, "IsProduction" to false, "Merchant" to "Stub charging", "MerchantLogo" to null, "SourceUrl" to null)
        }
        get("api/paymentProviders", Auth.NONE) { list("paymentProviders") }
        post("api/payments/preauthorizeWithNonce") { r -> preauthorize(r.u, r.body) }
        post("api/payments/confirmPreauthorization") { r ->
            val p = payments[r.body["PreauthorizationId"]?.lng()] ?: notFound("Pre-authorisation")
            if (!settle(r.u, p)) halt(402, -30, "Payment not authorised")
            3
        }
        post("api/payments/updatePreauthorization") { r ->
            payments[(r.body["PreauthorizationId"] as String?)?.toLongOrNull()] ?: notFound("Pre-authorisation")
            ok()
        }
        post("api/payments/purchaseWithNonce") { r ->
            r.body["PayInMethodId"]?.let { card(r.u, it.lng()) }
            val p = payment(r.body["Amount"], if (r.body["Type"]?.lng() == 2L) 2L else 1L, null)
            if (!settle(r.u, p)) halt(402, -30, "Payment not authorised")
            obj("PurchaseId" to p["Id"], "ProviderPurchaseId" to "stub-${p["Id"]}", "PurchaseStatus" to obj("Status" to 4))
        }
        post("api/payments/createCreditCard") { r ->
            if (!paid) halt(402, -31, "The card was not authorised")
            val id = ++lastId
            r.u["Cards"].a().add(obj("Alias" to "VISA **** ${id % 10000}", "InsertedTime" to iso(now()), "PayInMethodId" to id,
                "PayInMethodProviderId" to "card-$id", "PayInMethodType" to 2, "PayInMethodTypeTitle" to "VISA", "PayInMethodValidity" to 1230,
                "PaymentProviderCode" to "Card", "PaymentProviderType" to (r.q["PaymentProviderType"]?.toLongOrNull() ?: 0L), "UserPayerId" to r.u["PayerId"],
                "IsDefault" to r.u["Cards"].a().isEmpty(), "IsExpired" to false))
            obj("PayInMethodId" to id, "SourceUrl" to "http://$host/payments/card/$id")
        }
        post("api/payments/redirectUrl") { r ->
            val p = payment(r.body["Amount"] ?: seed["preauthorizationAmount"], r.body["PurchaseTypeId"], null)
            p["AccountId"] = r.u["Id"]
            obj("Amount" to p["Amount"], "BaseUrl" to "http://$host/payments/?merchantId=stub-merchant&token=trk-${p["Id"]}", "IsProduction" to false, "IsPurchase" to (p["PurchaseTypeId"]?.lng() == 2L),
                "OrderId" to p["Id"].toString(), "PayInMethodId" to null, "Secure3DEnabled" to false, "TrackingId" to "trk-${p["Id"]}")
        }
        post("BePaidCallback", Auth.NONE) { r ->
            // bePaid's notification of a checkout paid on its page: decides the payment; a paid one saves the card it was paid with
            val t = r.body["transaction"]?.o() ?: halt(400, -98, "A transaction is expected")
            val p = payments[(t["tracking_id"] as String?)?.removePrefix("trk-")?.toLongOrNull()] ?: notFound("Payment")
            if (p["Authorized"] == null) p["Authorized"] = paid
            if (p["Authorized"] != true) halt(402, -30, "Payment not authorised")
            val c = t["credit_card"]?.o()
            if (c != null && p["CardId"] == null) {
                val u = account(p["AccountId"].lng())
                val id = ++lastId
                p["CardId"] = id
                u["Cards"].a().add(obj("Alias" to "${c["brand"].toString().uppercase()} **** ${c["last_4"]}", "InsertedTime" to iso(now()), "PayInMethodId" to id,
                    "PayInMethodProviderId" to "card-$id", "PayInMethodType" to 2, "PayInMethodTypeTitle" to c["brand"].toString().uppercase(),
                    "PayInMethodValidity" to 1230, "PaymentProviderCode" to "bePaid", "PaymentProviderType" to 8L,
                    "UserPayerId" to u["PayerId"], "IsDefault" to u["Cards"].a().isEmpty(), "IsExpired" to false))
            }
            ok()
        }
        get("api/payments/preauthorizationStatus") { r -> if (settle(r.u, payment(r, "preauthorizationId"))) 3 else 4 }
        get("api/payments/purchaseStatus") { r -> if (settle(r.u, payment(r, "purchaseId"))) 4 else 2 }
        get("api/creditCards") { r ->
            r.u["Cards"].objs().filter {
                (r.q["paymentProviderType"] == null || it["PaymentProviderType"].lng() == r.q["paymentProviderType"]?.toLongOrNull()) &&
                    (r.q["payInMethodId"] == null || it["PayInMethodId"].lng() == r.q["payInMethodId"]?.toLongOrNull())
            }
        }
        post("/api/creditCards/{id}/default") { r ->
            val chosen = card(r.u, r.id())
            r.u["Cards"].objs().forEach { it["IsDefault"] = it === chosen }
            ok()
        }
        delete("api/creditCards/{id}") { r ->
            // deleting is idempotent: the app's card lists send the delete twice (the screen, then the cards manager)
            r.u["Cards"].a().removeIf { it.o()["PayInMethodId"].lng() == r.id() }
            ok()
        }
        // endregion

        // region pages and files outside the API
        get("/payuru/payuru.aspx", Auth.NONE) { Out(200, PAYU_PAGE, HTML) }
        get("/payuru/result", Auth.NONE) { Out(200, "<!DOCTYPE html><html><body><p>Card accepted.</p></body></html>", HTML) }
        get("/payments/card/{id}", Auth.NONE) { Out(200, "<!DOCTYPE html><html><body><p>Card saved; return to the app.</p></body></html>", HTML) }
        get("/images/{name}", Auth.NONE) { r -> Out(200, png(r.p[0]), "image/png") }
        // Succeeds whenever response and secret are both non-empty, whereas Google's reCAPTCHA
        // siteverify checks the token with Google and also answers challenge_ts, hostname and
        // error-codes.
        post("recaptcha/api/siteverify", Auth.NONE) { r ->
            val f = form(String(r.raw, Charsets.UTF_8))
            obj("success" to (!f["response"].isNullOrEmpty() && !f["secret"].isNullOrEmpty()))
        }
        // endregion
    }

    private fun addRfid(u: Obj, number: Any?, issuer: Any?, validFrom: Any?): Obj {
        val n = (number as String?)?.trim().takeUnless { it.isNullOrEmpty() } ?: halt(400, -85, "Card number is required")
        if (accounts().any { a -> a["Rfid"].objs().any { it["Number"].toString().equals(n, true) } }) halt(409, -86, "The card is already registered")
        val card = obj("Blocked" to false, "Code" to issuer, "Expired" to false, "Id" to ++lastId, "Number" to n,
            "ValidFrom" to (validFrom?.let { iso(time(it)) } ?: iso(now())))
        u["Rfid"].a().add(card)
        return added(card["Id"])
    }

    companion object {
        /** The PayU card form: the app hands it the payment data through localStorage and reads the token from the result URL. */
        private val PAYU_PAGE = """
            <!DOCTYPE html><html><head><meta name="viewport" content="width=device-width"><title>Card payment</title></head>
            <body><h3>Card payment</h3><p id="amount"></p>
            <form id="f"><input id="number" placeholder="Card number" inputmode="numeric"><input id="expiry" placeholder="MM/YY">
            <input id="cvv" placeholder="CVV" inputmode="numeric"><button type="submit">Pay</button></form>
            <script>
            function storageReady() {
              var d = JSON.parse(localStorage.getItem("payuru") || "{}");
              document.getElementById("amount").textContent = (d.Amount || "") + " " + (d.Currency || "");
            }
            document.getElementById("f").onsubmit = function (e) {
              e.preventDefault();
              var n = document.getElementById("number").value.replace(/\D/g, "");
              if (n.length < 12) { alert("Invalid card number"); return; }
              location.href = "/payuru/result?token=tok_" + Date.now() + "&cardMask=" + n.substring(0, 6) + "******" + n.substring(n.length - 4) +
                "&cardScheme=" + (n[0] == "4" ? "VISA" : n[0] == "5" ? "MASTERCARD" : "CARD");
            };
            </script></body></html>
        """.trimIndent()

        /** The company SSO's log-in page: the form posts back to the same address (with the app's request in its query). */
        private val SSO_PAGE = """
            <!DOCTYPE html><html><head><meta name="viewport" content="width=device-width"><title>Company log-in</title></head>
            <body><form method="post"><input name="username" placeholder="Username"><input name="password" type="password" placeholder="Password">
            <button type="submit">Log in</button></form></body></html>
        """.trimIndent()

        /** Starts the stand-in on the port given as the first argument (8085 by default) and serves until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer(args.firstOrNull()?.toInt() ?: 8085).start()
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
            println("Stand-in back end on http://localhost:${server.port}/mobileapi/1/ (driver@example.com / Charge123)")
            Thread.currentThread().join()
        }
    }
}
