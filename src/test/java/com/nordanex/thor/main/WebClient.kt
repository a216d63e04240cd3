package com.nordanex.thor.main

import backend.StubServer
import com.squareup.moshi.Moshi
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * The stand-in back end's account used from outside the app on this device (another phone, the web front end):
 * signs in, then calls the same API, so that what it does is on the server when the app asks.
 */
class WebClient(server: StubServer, email: String = "driver@example.com", password: String = "Charge123") {
    private val base = "http://localhost:${server.port}/mobileapi/1/"
    private val http = OkHttpClient()
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    /**
     * This runs during construction, so a failed sign-in makes the constructor throw. The token is
     * read from the access_token field of the answer.
     */
    private val token = call(Request.Builder().url(base + "login")
        .post(FormBody.Builder().add("grant_type", "password").add("email", email).add("password", password).build()))
        .let { (it as Map<*, *>)["access_token"] as String }

    /**
     * path is appended to base, so it must not begin with a slash.
     */
    fun get(path: String): Any? = call(Request.Builder().url(base + path).header("Authorization", "bearer $token"))

    fun post(path: String, body: Map<String, Any?>): Any? = call(Request.Builder().url(base + path).header("Authorization", "bearer $token")
        .post(RequestBody.create(MediaType.parse("application/json"), json.toJson(body))))

    /**
     * use closes the response. The body is read before the status check, so the error message can
     * carry it.
     */
    private fun call(request: Request.Builder): Any? = http.newCall(request.build()).execute().use { r ->
        val text = r.body()!!.string()
        check(r.isSuccessful) { "${r.code()} $text" }
        // Moshi's adapter for Any reads JSON numbers as Double, which is why ids are converted
        // through Number here.
        json.fromJson(text)
    }
}
