package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.Closeable
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * STAND-IN for the app's API server (tests and the start command only; not the real service).
 * An okhttp MockWebServer on a free local port answers the endpoints under `api/v1/open/` that
 * the app calls, keeping users, rooms, lamps (equipments), operators, groups, friends and invites
 * in memory. It stands in for the SMS service too: a verification code is made here, printed to
 * the log and readable through [lastCode]. Requests carry their JSON in the multipart part or form
 * field `call` and the login token in `Authorization`; replies are `{status, message}` with
 * `message` the AES-encrypted JSON of `{success, msgTitle, msgDesc, ...}` (the app's scheme).
 * An unknown token gets 409, a refused request 400.
 */
class ApiServer private constructor() : Dispatcher(), Closeable {

    private val server = MockWebServer()

    /** The base URL for the app's setting `welnomex.api.baseUrl`. */
    val baseUrl: String get() = server.url("/").toString()

    private val users = mutableListOf<JsonObject>()
    private val tokens = mutableMapOf<String, Int>()
    private val codes = mutableMapOf<String, String>()
    private val rows = mutableMapOf<String, MutableList<JsonObject>>()
    private var nextId = 1

    /** The last verification code issued for [phone] and not yet used. */
    @Synchronized
    fun lastCode(phone: String): String? = codes[phone]

    override fun close() = server.shutdown()

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse = try {
        val path = request.requestUrl!!.pathSegments.drop(3)
        when (path) {
            listOf("getcode") -> getCode(call(request))
            listOf("login") -> login(call(request))
            listOf("register") -> register(call(request))
            else -> route(userOf(request), request.method!!, path, request)
        }
    } catch (refusal: Refusal) {
        reply(refusal.code, JsonObject().apply { addProperty("success", 0); addProperty("msgDesc", refusal.message) })
    }

    private fun getCode(call: JsonObject): MockResponse {
        val phone = call.text("username") ?: throw Refusal(400, "Phone number required")
        val code = "%06d".format(Random.nextInt(1_000_000))
        codes[phone] = code
        println("API stand-in (SMS): verification code $code for $phone")
        return ok()
    }

    /** The password is the code just issued for the phone (a first login opens the account) or the account's password. */
    private fun login(call: JsonObject): MockResponse {
        val phone = call.text("cellphone") ?: throw Refusal(400, "Phone number required")
        val password = call.text("password")
        var user = users.firstOrNull { it.text("cellphone") == phone }
        if (password != null && password == codes[phone]) {
            codes.remove(phone)
            user = user ?: newUser(phone, call.text("countryCode"), phone, null)
        } else if (password == null || user == null || user.text("password") != password) {
            throw Refusal(400, "Wrong phone number or verification code")
        }
        val token = UUID.randomUUID().toString()
        tokens[token] = user.id("userId")!!
        val data = user.deepCopy().apply {
            remove("password"); addProperty("status", "success"); addProperty("token", token)
            add("devices", devicesOf(user.id("userId")!!))
        }
        return ok(JsonObject().apply { add("data", data) })
    }

    private fun register(call: JsonObject): MockResponse {
        val phone = call.text("cellphone") ?: throw Refusal(400, "Phone number required")
        if (call.text("checkcode") == null || call.text("checkcode") != codes[phone]) throw Refusal(400, "Wrong verification code")
        if (users.any { it.text("cellphone") == phone }) throw Refusal(400, "This phone number already has an account")
        codes.remove(phone)
        newUser(phone, call.text("countryCode"), call.text("username") ?: phone, call.text("password"))
        return ok()
    }

    private fun newUser(phone: String, countryCode: String?, name: String, password: String?) = JsonObject().apply {
        val id = nextId++
        addProperty("userId", id); addProperty("systemNumber", "%08d".format(id)); addProperty("cellphone", phone)
        addProperty("countryCode", countryCode); addProperty("name", name); addProperty("password", password)
        users += this
    }

    private fun userOf(request: RecordedRequest): JsonObject {
        val uid = tokens[request.getHeader("Authorization").orEmpty().removePrefix("Bearer ")]
        return users.firstOrNull { it.id("userId") == uid } ?: throw Refusal(409, "Login token expired")
    }

    private fun route(user: JsonObject, method: String, path: List<String>, request: RecordedRequest): MockResponse {
        val uid = user.id("userId")!!
        val id = path.last().toIntOrNull()
        val kind = path.filter { it.toIntOrNull() == null }.joinToString("/")
        return when ("$method $kind") {
            "GET user" -> ok(JsonObject().apply { add("user", userInfo(user)) })
            "PUT user" -> {
                if (path.last() != user.text("systemNumber")) throw Refusal(400, "Not your account")
                merge(user, call(request).apply { get("nickname")?.let { add("name", it) }; remove("nickname") })
                ok()
            }
            "GET equipments" -> ok(JsonObject().apply { add("devices", devicesOf(uid)); add("authorizes", JsonArray()) })
            "POST equipments" -> {
                val ids = JsonObject()
                call(request).getAsJsonArray("devices")?.map { it.asJsonObject }?.forEach { device ->
                    val mac = device.text("MAC") ?: throw Refusal(400, "MAC required")
                    val known = mine("equipments", uid).firstOrNull { it.text("MAC") == mac }
                    ids.addProperty(mac, known?.also { merge(it, device) }?.id("deviceId") ?: create("equipments", uid, "deviceId", device))
                }
                ok(JsonObject().apply { add("deviceIDs", ids) })
            }
            "GET user/rooms" -> ok(dataOf("rooms", uid))
            "POST user/rooms" -> {
                val room = call(request).apply { addProperty("order", (mine("rooms", uid).size + 1).toString()) }
                ok(JsonObject().apply { addProperty("roomID", create("rooms", uid, "roomId", room)) })
            }
            "GET user/operators" -> ok(dataOf("operators", uid))
            "POST user/operators" -> ok(JsonObject().apply { addProperty("operatorID", create("operators", uid, "operatorId", call(request))) })
            "GET user/groups" -> ok(dataOf("groups", uid))
            "POST user/groups" -> ok(JsonObject().apply { addProperty("id", create("groups", uid, "id", call(request))) })
            "GET user/friends" -> {
                val groupId = request.requestUrl!!.queryParameter("groupId")?.toInt()
                ok(JsonObject().apply { add("data", JsonArray().also { a -> mine("friends", uid).filter { groupId == null || it.id("groupId") == groupId }.forEach(a::add) }) })
            }
            "GET user/friends/invites" -> ok(JsonObject().apply {
                add("data", JsonArray().also { a -> rows("invites").filter { it.id("uid") == uid }.forEach { a.add(inviteInfo(it)) } })
            })
            "POST user/friends/invites" -> ok(JsonObject().apply { addProperty("id", invite(uid, call(request))) })
            "PUT user/friends/invites" -> answer(uid, id!!, call(request))
            "DELETE user/friends/invites" -> {
                val invite = rows("invites").firstOrNull { it.id("id") == id && (it.id("uid") == uid || it.id("ownerUid") == uid) }
                rows("invites").remove(invite ?: throw Refusal(400, "No such invite"))
                ok()
            }
            else -> changeRecord(method, kind, uid, id, request)
        }
    }

    /** PUT and DELETE of one of the user's equipments, rooms, operators or groups. */
    private fun changeRecord(method: String, kind: String, uid: Int, id: Int?, request: RecordedRequest): MockResponse {
        val (table, idKey) = when (kind) {
            "equipments" -> "equipments" to "deviceId"
            "user/rooms" -> "rooms" to "roomId"
            "user/operators" -> "operators" to "operatorId"
            "user/groups" -> "groups" to "id"
            else -> throw Refusal(404, "No such endpoint: $method $kind")
        }
        val row = mine(table, uid).firstOrNull { it.id(idKey) == id } ?: throw Refusal(400, "No such record")
        when (method) {
            "PUT" -> merge(row, call(request))
            "DELETE" -> {
                rows(table).remove(row)
                if (table == "rooms") mine("equipments", uid).filter { it.id("roomId") == id }.forEach { it.addProperty("roomId", 0) }
                if (table == "groups") listOf("friends", "invites").forEach { t -> rows(t).removeIf { it.id("groupId") == id } }
            }
            else -> throw Refusal(404, "No such endpoint: $method $kind")
        }
        return ok()
    }

    private fun invite(uid: Int, call: JsonObject): Int {
        val groupId = call.id("groupId")
        mine("groups", uid).firstOrNull { it.id("id") == groupId } ?: throw Refusal(400, "No such group")
        val invitee = users.firstOrNull { it.id("userId") == call.id("uid") || it.text("cellphone") == call.text("cellphone") }
            ?: throw Refusal(400, "No account has this phone number")
        if (invitee.id("userId") == uid) throw Refusal(400, "You can't invite yourself")
        return create("invites", uid, "id", JsonObject().apply { addProperty("uid", invitee.id("userId")); addProperty("groupId", groupId) })
    }

    /** The invitee answers: 1 joins the inviter's group as a friend; the invite is gone either way. */
    private fun answer(uid: Int, id: Int, call: JsonObject): MockResponse {
        val invite = rows("invites").firstOrNull { it.id("id") == id && it.id("uid") == uid } ?: throw Refusal(400, "No such invite")
        rows("invites").remove(invite)
        if (call.id("anser") == 1) {
            val invitee = users.first { it.id("userId") == uid }
            create("friends", invite.id("ownerUid")!!, "id", JsonObject().apply {
                addProperty("uid", invite.id("ownerUid")); addProperty("inviterId", invite.id("ownerUid"))
                addProperty("userId", uid); addProperty("groupId", invite.id("groupId"))
                addProperty("name", invitee.text("name")); addProperty("cellphone", invitee.text("cellphone"))
            })
        }
        return ok()
    }

    private fun inviteInfo(invite: JsonObject) = invite.deepCopy().apply {
        val inviter = users.first { it.id("userId") == invite.id("ownerUid") }
        addProperty("inviterId", inviter.id("userId")); addProperty("inviterName", inviter.text("name"))
        addProperty("inviterCellphone", inviter.text("cellphone"))
        addProperty("groupName", rows("groups").firstOrNull { it.id("id") == invite.id("groupId") }?.text("name"))
    }

    private fun userInfo(user: JsonObject) = user.deepCopy().apply {
        remove("password"); add("devices", devicesOf(user.id("userId")!!))
    }

    /** The user's lamps with their room and operator names filled in. */
    private fun devicesOf(uid: Int) = JsonArray().also { devices ->
        mine("equipments", uid).forEach { row ->
            devices.add(row.deepCopy().apply {
                addProperty("roomName", mine("rooms", uid).firstOrNull { it.id("roomId") == row.id("roomId") }?.text("roomName"))
                addProperty("operatorName", mine("operators", uid).firstOrNull { it.id("operatorId") == row.id("operatorId") }?.text("operatorName"))
                addProperty("version", row.text("version")?.toIntOrNull())
                addProperty("owner", 1); addProperty("ownerId", uid)
                addProperty("id", row.id("deviceId")); addProperty("bluetoothAddr", row.text("MAC"))
            })
        }
    }

    private fun dataOf(table: String, uid: Int) = JsonObject().apply { add("data", JsonArray().also { a -> mine(table, uid).forEach(a::add) }) }

    private fun rows(table: String) = rows.getOrPut(table) { mutableListOf() }

    private fun mine(table: String, uid: Int) = rows(table).filter { it.id("ownerUid") == uid }

    private fun create(table: String, uid: Int, idKey: String, fields: JsonObject): Int {
        val id = nextId++
        rows(table) += merge(fields.deepCopy().apply { addProperty(idKey, id); addProperty("ownerUid", uid) }, JsonObject())
        return id
    }

    private fun merge(row: JsonObject, fields: JsonObject): JsonObject {
        fields.entrySet().filter { !it.value.isJsonNull }.forEach { row.add(it.key, it.value) }
        row.addProperty("updateTime", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))
        return row
    }

    /** The request's JSON from the multipart part or the form field `call`. */
    private fun call(request: RecordedRequest): JsonObject {
        val type = request.getHeader("Content-Type").orEmpty().toMediaType()
        val text = if (type.subtype == "form-data") {
            MultipartReader(request.body, type.parameter("boundary")!!).use { reader ->
                generateSequence { reader.nextPart() }.first { "name=\"call\"" in it.headers["Content-Disposition"].orEmpty() }.body.readUtf8()
            }
        } else {
            request.body.readUtf8().split("&").map { it.split("=", limit = 2) }.first { it[0] == "call" }[1].let { URLDecoder.decode(it, "UTF-8") }
        }
        return JsonParser.parseString(text).asJsonObject
    }

    private fun ok(fields: JsonObject = JsonObject()) = reply(200, fields.apply { addProperty("success", 1); addProperty("msgTitle", "success") })

    private fun reply(code: Int, message: JsonObject): MockResponse {
        if (code != 200) message.addProperty("msgTitle", "error")
        val body = JsonObject().apply {
            addProperty("status", if (code == 200) "success" else "error")
            addProperty("message", encrypt(message.toString()))
        }
        return MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString())
    }

    /** AES/CBC/PKCS5Padding under the key and IV the app uses, zero-padded to 16 bytes, as Base64. */
    private fun encrypt(text: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec("YOUR_AES_KEY".toByteArray().copyOf(16), "AES"), IvParameterSpec("YOUR_AES_IV".toByteArray().copyOf(16)))
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.toByteArray()))
    }

    private fun JsonObject.text(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString

    private fun JsonObject.id(key: String): Int? = get(key)?.takeIf { !it.isJsonNull }?.asInt

    private class Refusal(val code: Int, override val message: String) : Exception(message)

    companion object {
        /** Starts a stand-in on a free local port. */
        fun start(): ApiServer = ApiServer().apply {
            server.dispatcher = this
            server.start()
            println("API stand-in listening at $baseUrl")
        }
    }
}
