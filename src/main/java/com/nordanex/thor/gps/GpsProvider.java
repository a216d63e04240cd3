/*
 * Base type for location sources: each subclass implements getLocation as an RxJava Single that
 * emits one Location, using the permission helper kept here.
 */
package com.nordanex.thor.gps;

import android.location.Location;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;

public abstract class GpsProvider {

    protected RxPermissions rxPermissions;

    protected GpsProvider(RxPermissions rxPermissions) {
        this.rxPermissions = rxPermissions;
    }

    public abstract Single<Location> getLocation();
}
