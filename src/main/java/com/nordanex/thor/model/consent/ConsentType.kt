/*
 * Enumerates the two consent kinds, each tied to a fixed numeric id.
 */
package com.nordanex.thor.model.consent

enum class ConsentType(val id: Int) {
    CHARGING_SERVICE_CONSENT(1), MARKETING_CONSENT(2)
}
