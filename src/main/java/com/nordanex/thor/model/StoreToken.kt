/*
 * Pairs a Token with a name and id; newInstance just calls the constructor.
 */
package com.nordanex.thor.model

data class StoreToken(
    val token: Token,
    val name: String,
    val id: Long
) {
    companion object {
        fun newInstance(token: Token, name: String, id: Long) = StoreToken(token, name, id)
    }
}
