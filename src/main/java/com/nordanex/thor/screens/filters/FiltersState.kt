/*
 * Holds one set of charger filter choices (connector and POI type ids, three show flags and a
 * minimum power) and lets it travel through a Parcel. writeToParcel writes each list as its size
 * followed by its ids, then the three flags, then minPower, and createFromParcel reads those
 * values back in exactly that order, so the two must always be changed together.
 * isChargerAttributeSelected maps an attribute filter onto its matching flag.
 */
package com.nordanex.thor.screens.filters

import android.os.Parcel
import android.os.Parcelable

import com.nordanex.thor.database.filters.ChargerAttributeFilter

data class FiltersState(
        val selectedConnectorTypes: List<Int> = emptyList(),
        val selectedPoiTypes: List<Int> = emptyList(),
        val showRoaming: Boolean = true,
        val showPayable: Boolean = true,
        val showUnavailable: Boolean = true,
        val minPower: Int
) : Parcelable {
    // Type lists are compared by their ids, in any order
    override fun equals(other: Any?): Boolean {
        // hashCode stays the data-class one, so equal states may hash differently.
        return other is FiltersState &&
                showPayable == other.showPayable &&
                showUnavailable == other.showUnavailable &&
                showRoaming == other.showRoaming &&
                selectedPoiTypes.sorted() == other.selectedPoiTypes.sorted() &&
                selectedConnectorTypes.sorted() == other.selectedConnectorTypes.sorted() &&
                minPower == other.minPower
    }

    /**
     * The when has no else branch, so adding a value to ChargerAttributeFilter stops this from
     * compiling until that value gets its own branch here.
     */
    fun isChargerAttributeSelected(attr: ChargerAttributeFilter): Boolean {
        return when (attr) {
            ChargerAttributeFilter.ROAMING -> showRoaming
            ChargerAttributeFilter.UNAVAILABLE -> showUnavailable
            ChargerAttributeFilter.PAYABLE -> showPayable
        }
    }

    /**
     * Zero means the parcel holds no file descriptors, which fits since only ints are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list goes out as a count and then its items, so connector types [2, 5] are written
        // as 2, 2, 5.
        selectedConnectorTypes.apply {
            parcel.writeInt(this.size)
            this.forEach {
                parcel.writeInt(it)
            }
        }
        selectedPoiTypes.apply {
            parcel.writeInt(this.size)
            this.forEach {
                parcel.writeInt(it)
            }
        }
        // Flags are stored as ints, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (showRoaming) 1 else 0)
        parcel.writeInt(if (showPayable) 1 else 0)
        parcel.writeInt(if (showUnavailable) 1 else 0)
        parcel.writeInt(minPower)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it unparcels.
     */
    companion object CREATOR : Parcelable.Creator<FiltersState> {
        override fun createFromParcel(parcel: Parcel): FiltersState {
            val connectorTypesSize = parcel.readInt()
            val connectorTypes = mutableListOf<Int>().apply {
                // Counting down only repeats the read size times, and items still come back in
                // their written order; a size of 0 reads nothing.
                for (i in connectorTypesSize downTo 1) {
                    add(parcel.readInt())
                }
            }
            val poiTypesSize = parcel.readInt()
            val poiTypes = mutableListOf<Int>().apply {
                for (i in poiTypesSize downTo 1) {
                    add(parcel.readInt())
                }
            }
            val showRoaming = parcel.readInt() != 0
            val showPayable = parcel.readInt() != 0
            val showUnavailable = parcel.readInt() != 0
            val minPower = parcel.readInt()

            return FiltersState(connectorTypes, poiTypes, showRoaming, showPayable, showUnavailable, minPower)
        }

        override fun newArray(size: Int): Array<FiltersState?> {
            return arrayOfNulls(size)
        }
    }
}
