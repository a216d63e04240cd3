// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (RxPermissions library, not served by the
// package registry). request() emits true when every permission is already granted; otherwise it asks
// the user through a headless fragment added to the activity and emits whether all were granted.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

/**
 * Offers only request(), while the RxPermissions library also has requestEach, ensure and
 * isGranted.
 */
class RxPermissions(private val activity: FragmentActivity) {

    /**
     * With no permissions this emits true, whereas RxPermissions throws IllegalArgumentException
     * because it needs at least one.
     */
    fun request(vararg permissions: String): Observable<Boolean> = Observable.defer {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            Observable.just(true)
        } else {
            fragment().request(arrayOf(*permissions))
        }
    }.subscribeOn(AndroidSchedulers.mainThread())

    private fun fragment(): RxPermissionsFragment {
        val manager = activity.supportFragmentManager
        return manager.findFragmentByTag(TAG) as RxPermissionsFragment?
            ?: RxPermissionsFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
    }

    class RxPermissionsFragment : Fragment() {
        private val pending = HashMap<Int, PublishSubject<Boolean>>()
        private var nextRequestCode = 1

        fun request(permissions: Array<String>): Observable<Boolean> {
            val subject = PublishSubject.create<Boolean>()
            val requestCode = nextRequestCode++ and 0xff
            pending[requestCode] = subject
            requestPermissions(permissions, requestCode)
            return subject
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            pending.remove(requestCode)?.apply {
                onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
                onComplete()
            }
        }
    }

    private companion object {
        const val TAG = "RxPermissions"
    }
}
