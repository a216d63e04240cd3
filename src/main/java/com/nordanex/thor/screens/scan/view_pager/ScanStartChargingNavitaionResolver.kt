/*
 * Parcelable navigation step that replaces the current screen with a start-charging scan pager
 * built from the carried pager data.
 */
package com.nordanex.thor.screens.scan.view_pager

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.screens.login.NavigationResolver
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.ui.ScreenNavigator

class ScanStartChargingNavitaionResolver(val data: ScannerPagerData) : NavigationResolver, Parcelable {

    override fun goToController(screenNavigator: ScreenNavigator) {
        // Pops before pushing, so the scan pager takes the current screen's place instead of
        // stacking above it.
        screenNavigator.pop()
        screenNavigator.goToScanPager(ScanType.START_CHARGING, data, null)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the pager data is written, so createFromParcel must read it back with
        // ScannerPagerData.CREATOR and nothing else.
        data.writeToParcel(parcel, 0)
    }

    class Creator : Parcelable.Creator<ScanStartChargingNavitaionResolver> {
        override fun createFromParcel(parcel: Parcel) = ScanStartChargingNavitaionResolver(ScannerPagerData.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int) = arrayOfNulls<ScanStartChargingNavitaionResolver>(size)

    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}
