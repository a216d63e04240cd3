/*
 * Replaces the User-Agent header of each outgoing request with a string built from the app's
 * package name and version name plus the device's OS release, model and SDK level. It then
 * forwards the rebuilt request down the chain.
 */
package com.nordanex.thor.networking

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

class NordanexDebugHeaderInterceptor @Inject constructor(private val context: Context): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        // Create new request
        val newRequestBuilder = chain.request().newBuilder()

        //construct DebugInfo
        var appVersion = ""
        var appName = ""

        // If the package lookup fails, both values stay empty and the header begins with " v. ==
        // ".
        try {
            val packageManager = context.packageManager
            val packageInfo: PackageInfo? = packageManager.getPackageInfo(context.packageName, 0)
            appVersion = packageInfo?.versionName?:""
            appName = packageInfo?.packageName?:""
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e(e)
        }

        val appInfo = "$appName v.$appVersion"
        val osInfo = "Android-" + android.os.Build.VERSION.RELEASE + ";" + android.os.Build.MODEL + ";" + "SDK:" + android.os.Build.VERSION.SDK_INT
        // For example, package p, version 1.2, release 13, model M and SDK 33 give "p v.1.2 ==
        // Android-13;M;SDK:33".
        val userAgentString = "$appInfo == $osInfo"

        //set header headers
        newRequestBuilder.header("User-Agent", userAgentString)

        //chain and return
        return chain.proceed(newRequestBuilder.build())
    }
}
