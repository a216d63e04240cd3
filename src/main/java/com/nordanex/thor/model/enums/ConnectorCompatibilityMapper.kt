/*
 * Singleton that turns a list of connector ids into the connectors compatible with them, each
 * flagged when an adapter or a cable is needed. A fixed table maps each source id to its
 * compatible entries, and getCompatibleConnectors merges the entries for every id it is given.
 */
package com.nordanex.thor.model.enums

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConnectorCompatibilityMapper @Inject constructor() {
    /**
     * Keys missing from this table add nothing; entries are data classes, so entries with equal id
     * and flags compare equal.
     */
    private val mapper: Map<Int, List<CompatibleConnector>> = mapOf(
        1 to listOf(
            CompatibleConnector(1),
            CompatibleConnector(3),
            CompatibleConnector(10, requiresCable = true),
            CompatibleConnector(7, requiresAdapter = true),
            CompatibleConnector(1),
            CompatibleConnector(1),
        ),
        5 to listOf(
            CompatibleConnector(5),
        ),
        6 to listOf(
            CompatibleConnector(6),
        ),
        8 to listOf(
            CompatibleConnector(1, requiresCable = true),
            CompatibleConnector(16),
            CompatibleConnector(10, requiresCable = true),
            CompatibleConnector(7, requiresAdapter = true),
        ),
        9 to listOf(
            CompatibleConnector(9),
            CompatibleConnector(5, requiresAdapter = true),
            CompatibleConnector(6, requiresAdapter = true),
        ),
        14 to listOf(
            CompatibleConnector(14),
        ),
        15 to listOf(
            CompatibleConnector(15),
        ),
    )

    fun getCompatibleConnectors(connectors: List<Int>): List<CompatibleConnector> {
        // The set drops duplicates by value and keeps first-seen order, since mutableSetOf is a
        // LinkedHashSet. For [1, 8], the repeated CompatibleConnector(1) appears once, and so does
        // the shared cable-flagged 10, but the cable-flagged 1 from key 8 stays separate from
        // plain 1.
        return connectors.flatMapTo(mutableSetOf()) { mapper.getOrDefault(it, emptyList()) }.toList()
    }
}
