/*
 * Parcelable holder of four integer resource ids for a scan pager's tabs, action button and hint,
 * written and read as plain ints.
 */
package com.nordanex.thor.screens.scan.view_pager

import android.os.Parcel
import android.os.Parcelable

data class ScannerPagerData(val tabScanRes: Int,
                            val tabFormRes: Int,
                            val actionButtonRes: Int,
                            val hintRes: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tabScanRes)
        parcel.writeInt(tabFormRes)
        parcel.writeInt(actionButtonRes)
        parcel.writeInt(hintRes)
    }

    class Creator : Parcelable.Creator<ScannerPagerData> {
        /**
         * Kotlin evaluates arguments left to right, so the four reads match writeToParcel's order:
         * scan tab, form tab, action button, hint.
         */
        override fun createFromParcel(parcel: Parcel) = ScannerPagerData(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<ScannerPagerData>(size)

    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}
