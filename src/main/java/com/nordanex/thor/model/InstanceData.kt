/*
 * Holds one instance's configuration as an immutable data class and makes it Parcelable so it can
 * travel through Android Parcels. writeToParcel writes every property in declaration order, and
 * the Parcel constructor reads them back in exactly that order, so the two must always be edited
 * together. The companion CREATOR routes Android's unparceling through that constructor. Booleans
 * travel as ints (1 or 0), each nullable number is preceded by a presence flag, and the federation
 * list is written as a count followed by each element's own parcel form. Two helpers derive
 * values: a Location parsed from defaultGeo, and an instanceFederationSystemId looked up by
 * federation id.
 */
package com.nordanex.thor.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.model.schemes.FederationSystemScheme

/**
 * Every constructor parameter is a public read-only property, so the generated equals, hashCode,
 * copy and toString cover all of them, including both lists.
 */
data class InstanceData(val instanceId: Int,
                        val defaultUiCulture: String,
                        val defaultGeo: String,
                        val currency: String,
                        val paymentEnabled: Boolean,
                        val supportEmail: String?,
                        val supportPhone: String?,
                        val couponsEnabled: Boolean,
                        val externalProfileManagementEnabled: Boolean,
                        val externalProfileManagementLink: String?,
                        val externalVehicleManagementEnabled: Boolean,
                        val externalVehicleManagementLink: String?,
                        val externalSessionsListEnabled: Boolean,
                        val externalSessionListLink: String?,
                        val externalSupportEnabled: Boolean,
                        val externalSupportLink: String?,
                        val ourServiceLink: String?,
                        val externalRegistrationEnabled: Boolean,
                        val externalRegistrationLink: String?,
                        val externalPaymentDashboardEnabled: Boolean,
                        val externalPaymentDashboardLink: String?,
                        val externalPasswordResetEnabled: Boolean,
                        val externalPasswordResetLink: String?,
                        val minAccountAmountToStartCharging: Double?,
                        val isBookingEnabled: Boolean,
                        val checkIfVehicleConnectedBeforeStartCharging: Boolean,
                        val adHocRegistrationEnabled: Boolean,
                        val subscriberRegistrationEnabled: Boolean,
                        val isFacebookFederationEnabled: Boolean,
                        val isGoogleFederationEnabled: Boolean,
                        val prepaymentTopupAmmounts: List<String>?,
                        val minAdvanceBooking: Int?,
                        val minAdvanceBookingUnlocked: Int?,
                        val enableQrCodeScanner: Boolean,
                        val startChargingPoiOfferEnabled: Boolean,
                        val startChargingPoiOfferCloseTimeSeconds: Int,
                        val clusterMapPins: Boolean,
                        val topupCustomValueEnabled: Boolean,
                        val searchRadius: Float,
                        val showDefaultPricesForAnonUsers: Boolean,
                        val hidePoiTypesInFilter: Boolean,
                        val rfidConnectorCodePlaceholder: String,
                        val rfidCompatibleCardsUri: String,
                        val rfidCardActivationEnabled: Boolean,
                        val rfidCardActivationThirdPartyEnabled: Boolean,
                        val rfidShowListEnabled: Boolean,
                        val rfidCardActivationFirstPartyRequireIssueDate: Boolean,
                        val minPowerFilterMaxValue: Int,
                        val limitSessionBySocEnabled: Boolean,
                        val limitSessionByTimeEnabled: Boolean,
                        val limitSessionByEnergyEnabled: Boolean,
                        val federationSystems: List<FederationSystemScheme>,
                        val hideSettingsMenuItem: Boolean) : Parcelable {

    // Each read here must line up with the matching write in writeToParcel; adding, removing or
    // reordering one side shifts every later read onto the wrong bytes. The !! on the four
    // non-null strings throws if the parcel held null in that slot.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.createStringArrayList(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readFloat(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt().let { count ->
            ArrayList<FederationSystemScheme>(count).apply {
                // count is the element total that writeToParcel stored just before the list; it
                // also presizes the ArrayList, and size is a mutable copy that the loop counts
                // down.
                var size = count
                // size-- compares first and decrements after, so a count of 2 runs the body twice
                // (2 > 0, then 1 > 0) and stops at 0; a count of 0 or less reads no elements.
                while (size-- > 0) {
                    // Each element reads its own fields through FederationSystemScheme's CREATOR,
                    // which must consume exactly what its writeToParcel call below produced, or
                    // the final boolean is read from the wrong place.
                    this.add(FederationSystemScheme.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt() != 0
    )

    // Builds a new Location on every access from defaultGeo in the form "lat;lon": for example
    // "59.91;10.75" splits into ["59.91", "10.75"], giving latitude 59.91 and longitude 10.75.
    // Parts after the second are ignored. A string with no ';' throws IndexOutOfBoundsException,
    // and a non-numeric part throws NumberFormatException.
    val defaultLcoation: Location
        get() {
            val geo = defaultGeo.split(';')
            return Location("").apply {
                latitude = geo[0].toDouble()
                longitude = geo[1].toDouble()
            }
        }

    // Returns the instanceFederationSystemId of the first entry whose id matches, or null when no
    // entry matches; if several entries share an id, only the first counts.
    fun getFederationSystemInstanceId(id: Int): Int? {
        val federation = federationSystems.firstOrNull {
            it.id == id
        }
        return federation?.instanceFederationSystemId
    }

    // Each write here is mirrored by a read at the same position in the Parcel constructor; a
    // property added to the class must be added to both places.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(instanceId)
        parcel.writeString(defaultUiCulture)
        parcel.writeString(defaultGeo)
        parcel.writeString(currency)
        parcel.writeInt(if (paymentEnabled) 1 else 0)
        parcel.writeString(supportEmail)
        parcel.writeString(supportPhone)
        parcel.writeInt(if (couponsEnabled) 1 else 0)
        parcel.writeInt(if (externalProfileManagementEnabled) 1 else 0)
        parcel.writeString(externalProfileManagementLink)
        parcel.writeInt(if (externalVehicleManagementEnabled) 1 else 0)
        parcel.writeString(externalVehicleManagementLink)
        parcel.writeInt(if (externalSessionsListEnabled) 1 else 0)
        parcel.writeString(externalSessionListLink)
        parcel.writeInt(if (externalSupportEnabled) 1 else 0)
        parcel.writeString(externalSupportLink)
        parcel.writeString(ourServiceLink)
        parcel.writeInt(if (externalRegistrationEnabled) 1 else 0)
        parcel.writeString(externalRegistrationLink)
        parcel.writeInt(if (externalPaymentDashboardEnabled) 1 else 0)
        parcel.writeString(externalPaymentDashboardLink)
        parcel.writeInt(if (externalPasswordResetEnabled) 1 else 0)
        parcel.writeString(externalPasswordResetLink)
        // A nullable Double is written as a flag of 1 followed by the value, or as a lone 0. The
        // reader checks the flag before it reads a double. Because the property is a val, the null
        // check smart-casts it for writeDouble.
        if (minAccountAmountToStartCharging != null) {
            parcel.writeInt(1)
            parcel.writeDouble(minAccountAmountToStartCharging)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isBookingEnabled) 1 else 0)
        parcel.writeInt(if (checkIfVehicleConnectedBeforeStartCharging) 1 else 0)
        parcel.writeInt(if (adHocRegistrationEnabled) 1 else 0)
        parcel.writeInt(if (subscriberRegistrationEnabled) 1 else 0)
        parcel.writeInt(if (isFacebookFederationEnabled) 1 else 0)
        parcel.writeInt(if (isGoogleFederationEnabled) 1 else 0)
        // writeStringList records a null list as a length of -1, and createStringArrayList turns
        // that back into null, so a null list survives the round trip without a separate flag.
        parcel.writeStringList(prepaymentTopupAmmounts)
        // Same flag-then-value scheme as the Double above, so a null Int and a present 0 stay
        // distinct: null writes just 0, while 0 writes 1 and then 0.
        if (minAdvanceBooking != null) {
            parcel.writeInt(1)
            parcel.writeInt(minAdvanceBooking)
        } else {
            parcel.writeInt(0)
        }
        if (minAdvanceBookingUnlocked != null) {
            parcel.writeInt(1)
            parcel.writeInt(minAdvanceBookingUnlocked)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (enableQrCodeScanner) 1 else 0)
        parcel.writeInt(if (startChargingPoiOfferEnabled) 1 else 0)
        parcel.writeInt(startChargingPoiOfferCloseTimeSeconds)
        parcel.writeInt(if (clusterMapPins) 1 else 0)
        parcel.writeInt(if (topupCustomValueEnabled) 1 else 0)
        parcel.writeFloat(searchRadius)
        parcel.writeInt(if (showDefaultPricesForAnonUsers) 1 else 0)
        parcel.writeInt(if (hidePoiTypesInFilter) 1 else 0)
        parcel.writeString(rfidConnectorCodePlaceholder)
        parcel.writeString(rfidCompatibleCardsUri)
        parcel.writeInt(if (rfidCardActivationEnabled) 1 else 0)
        parcel.writeInt(if (rfidCardActivationThirdPartyEnabled) 1 else 0)
        parcel.writeInt(if (rfidShowListEnabled) 1 else 0)
        parcel.writeInt(if (rfidCardActivationFirstPartyRequireIssueDate) 1 else 0)
        parcel.writeInt(minPowerFilterMaxValue)
        parcel.writeInt(if (limitSessionBySocEnabled) 1 else 0)
        parcel.writeInt(if (limitSessionByTimeEnabled) 1 else 0)
        parcel.writeInt(if (limitSessionByEnergyEnabled) 1 else 0)
        // The size goes first so the reader knows how many elements to construct before it reaches
        // the last boolean.
        parcel.writeInt(federationSystems.size)
        // Each element writes itself with flags 0. The constructor reads them back in list order,
        // so the order of the list is kept.
        federationSystems.forEach { data -> data.writeToParcel(parcel, 0) }
        // This is the last field written, so a reader must consume the whole federation list
        // before it reaches this value.
        parcel.writeInt(if (hideSettingsMenuItem) 1 else 0)
    }

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android's Parcelable machinery looks up a static field named CREATOR, and naming the
    // companion object CREATOR exposes it under that name.
    companion object CREATOR : Parcelable.Creator<InstanceData> {
        override fun createFromParcel(parcel: Parcel): InstanceData {
            return InstanceData(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill
         * when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<InstanceData?> {
            return arrayOfNulls(size)
        }
    }
}
