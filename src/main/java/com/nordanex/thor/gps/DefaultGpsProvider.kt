/*
 * Resolves a single device Location, asking for fine-location permission first. When permission is
 * granted it uses the last known location from ReactiveLocationProvider. If permission is refused,
 * or the lookup errors or finds nothing, it emits the default location from the instance data
 * repository instead. Only instance-data errors are logged, and they still reach the subscriber.
 */
package com.nordanex.thor.gps

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location

import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ActivityScope
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Single

import javax.inject.Inject

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

import timber.log.Timber

@ActivityScope
class DefaultGpsProvider @Inject constructor(
    rxPermissions: RxPermissions,
    val locProvider: ReactiveLocationProvider,
    val instanceDataRepo: InstanceDataRepository
): GpsProvider(rxPermissions) {

    override fun getLocation(): Single<Location> {
        return rxPermissions
            .request(ACCESS_FINE_LOCATION)
            .firstOrError()
            .onErrorReturnItem(false)
            .flatMap {hasPermissions ->
                if(hasPermissions) {
                    // Fall back to the instance's default location when no last known location is available
                    locProvider
                        .getLastKnownLocation()
                        .firstOrError()
                        .onErrorResumeNext { e ->
                            instanceDataRepo
                                .getInstanceData()
                                .doOnError {
                                    Timber.e("Error getting instance data!")
                                    Timber.e(it)
                                }
                                .map { data ->
                                    data.defaultLcoation
                                }
                        }
                } else {
                    // Denied permission skips the location provider entirely.
                    instanceDataRepo
                        .getInstanceData()
                        .doOnError {
                            Timber.e("Error getting instance data!")
                            Timber.e(it)
                        }
                        .map { data ->
                            data.defaultLcoation
                        }
                }
             }
    }
}
