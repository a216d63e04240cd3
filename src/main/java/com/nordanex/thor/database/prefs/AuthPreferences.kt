/*
 * Stores the current auth token, a list of store tokens and the FCM token in secure preferences,
 * with Moshi converting values to and from JSON. The token and the list are saved as long string
 * values under separate keys, while the FCM token goes through SecurePreferences directly. The
 * list is loaded once at construction and written back only by setTokensStore, which both
 * store-editing methods end in.
 */
package com.nordanex.thor.database.prefs

import android.content.Context
import com.nordanex.thor.model.StoreToken
import com.nordanex.thor.model.Token
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.adorsys.android.securestoragelibrary.SecurePreferences

class AuthPreferences(
    private val context: Context,
    private val securePreferencesLongStringValues: SecurePreferencesLongStringValues,
    private val moshi: Moshi
) {

    private val TOKEN_KEY = "tokenKey"
    private val tokenAdapter: JsonAdapter<Token> =
        moshi.adapter(Types.newParameterizedType(Token::class.java))

    private val FCM_TOKEN_KEY = "fcmTokenKey"

    /**
     * Must stay declared above tokenStore: property initializers run in order, so
     * getTokenStoreFromPrefs would otherwise read with this key still null.
     */
    private val TOKEN_STORE_KEY = "TOKEN_STORE_KEY"

    // Expired tokens are dropped from the store whenever it is read
    var tokenStore: List<StoreToken> = getTokenStoreFromPrefs()
        get() {
            val notExpired = field.filter { !it.token.isExpired() }
            if (field.size != notExpired.size) {
                // Only the in-memory list is pruned; the saved JSON keeps expired entries until
                // setTokensStore next writes.
                field = notExpired
            }
            return notExpired
        }

    val token: Optional<Token> get() {
        val jsonString = securePreferencesLongStringValues.getLongStringValue(context, TOKEN_KEY)
        return try {
            // Malformed JSON or a null parse result both give None instead of throwing.
            tokenAdapter.fromJson(jsonString).toOptional()
        } catch (e: Exception) {
            None
        }
    }

    fun updateToken(token: Token) {
        val toJson = tokenAdapter.toJson(token)
        securePreferencesLongStringValues.setLongStringValue(context, TOKEN_KEY, toJson)
    }

    fun clearToken() {
        securePreferencesLongStringValues.removeLongStringValue(context, TOKEN_KEY)
    }

    val fcmToken: Optional<String> get() {
        val fcmToken = SecurePreferences.getStringValue(context, FCM_TOKEN_KEY, null)
        // A missing value comes back as the null default and becomes None.
        return fcmToken?.toOptional() ?: None
    }

    fun updateFCMToken(token: String) {
        // The write runs on a new thread, so an fcmToken read made right after this may still
        // return the old value.
        Thread {
            SecurePreferences.setValue(context, FCM_TOKEN_KEY, token)
        }.start()
    }

    fun clearFCMToken() {
        SecurePreferences.removeValue(context, FCM_TOKEN_KEY)
    }

    private fun getTokenStoreFromPrefs(): List<StoreToken> {
        val list = securePreferencesLongStringValues.getLongStringValue(context, TOKEN_STORE_KEY)
        return try {
            val type =
                Types.newParameterizedType(List::class.java, StoreToken::class.java)
            val adapter: JsonAdapter<List<StoreToken>> = moshi.adapter(type)
            // A missing or corrupt value leaves the store empty rather than failing construction.
            adapter.fromJson(list) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun updateTokenInTheTokensStore(storeToken: StoreToken) {
        val list = tokenStore
        // Matches by id: with entries 1 and 2 saved, updating id 2 replaces only that entry's
        // token and keeps its other fields, while id 3 is appended. Reading through the getter
        // also drops expired entries from what is saved.
        val newList = if (list.count { it.id == storeToken.id } == 0) {
            list + storeToken
        } else {
            list.map {
                if (it.id == storeToken.id) {
                    it.copy(token = storeToken.token)
                } else {
                    it
                }
            }
        }
        setTokensStore(newList)
    }

    fun setTokensStore(tokens: List<StoreToken>) {
        // Expired tokens passed in here are saved as they are; the expiry filter applies only when
        // reading.
        tokenStore = tokens
        val type = Types.newParameterizedType(List::class.java, StoreToken::class.java)
        val adapter: JsonAdapter<List<StoreToken>> = moshi.adapter(type)
        val json = adapter.toJson(tokens)
        securePreferencesLongStringValues.setLongStringValue(context, TOKEN_STORE_KEY, json)
    }

    fun removeTokenInStore(accessToken: String) {
        // Removes every entry with a matching access token, not just the first.
        tokenStore = tokenStore.filter { it.token.accessToken != accessToken }
        setTokensStore(tokenStore)
    }
}
