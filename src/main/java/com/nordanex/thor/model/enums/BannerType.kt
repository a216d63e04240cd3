/*
 * Enum naming the two banner kinds, RFID or VEHICLE, with no per-constant data.
 */
package com.nordanex.thor.model.enums

enum class BannerType { RFID, VEHICLE }
