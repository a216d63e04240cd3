// Stand-in for com.google.android.libraries.places.api.model.AutocompleteSessionToken (Google Places
// SDK, see api/Places.kt): an opaque token that groups autocomplete and fetch calls in one session.
package com.google.android.libraries.places.api.model

import java.util.UUID

class AutocompleteSessionToken private constructor(private val token: String) {

    override fun toString() = token

    companion object {
        @JvmStatic
        fun newInstance() = AutocompleteSessionToken(UUID.randomUUID().toString())
    }
}
