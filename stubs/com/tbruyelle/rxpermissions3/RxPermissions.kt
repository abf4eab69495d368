// Stand-in for the RxPermissions library (com.github.tbruyelle:rxpermissions), which the registry
// does not serve: only the members the app calls. request(...) emits one Boolean, true when every
// permission is granted; missing ones are asked for through a headless fragment added to the
// given fragment's child fragment manager.
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class RxPermissions(private val fragment: Fragment) {

    fun request(vararg permissions: String): Observable<Boolean> = Observable.defer {
        val context = fragment.requireContext()
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            Observable.just(true)
        } else {
            val manager = fragment.childFragmentManager
            val headless = (manager.findFragmentByTag(TAG) as? RxPermissionsFragment)
                ?: RxPermissionsFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
            val result = PublishSubject.create<Boolean>()
            headless.pending = result
            @Suppress("DEPRECATION")
            headless.requestPermissions(missing.toTypedArray(), REQUEST_CODE)
            result.take(1)
        }
    }

    /** The headless fragment that receives the permission result. */
    class RxPermissionsFragment : Fragment() {
        var pending: PublishSubject<Boolean>? = null

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            pending?.onNext(granted)
            pending?.onComplete()
            pending = null
        }
    }

    private companion object {
        const val TAG = "RxPermissions"
        const val REQUEST_CODE = 42
    }
}
