/*
 * Enum that pairs an event constant with its string key; it holds one event, for a 403 logout.
 */
package com.nordanex.thor.model.enums

enum class FirebaseEventEnum(val key: String) {
    LOGOUT_403("logout_403");
}
