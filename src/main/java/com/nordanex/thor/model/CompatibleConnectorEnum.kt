/*
 * Levels of connector compatibility, with codes 0 to 3.
 */
package com.nordanex.thor.model

enum class CompatibleConnectorEnum(val id: Int) {
    NO(0),
    YES(1),
    WITH_ADAPTER(2),
    WITH_CABLE(3)
}
