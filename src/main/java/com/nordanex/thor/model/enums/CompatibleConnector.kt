package com.nordanex.thor.model.enums

/**
 * Equality covers all three fields, so the same connector id with different flags counts as a
 * distinct entry.
 */
data class CompatibleConnector(
    val connectorId: Int,
    val requiresAdapter: Boolean = false, // doesn't require cable adapter by default
    val requiresCable: Boolean = false // doesn't require cabling by default
)
