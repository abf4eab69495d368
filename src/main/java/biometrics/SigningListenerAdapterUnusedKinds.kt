// Not built (README, "Left out of the build"): biometrics.SigningListenerAdapter's library-internal
// parts, moved verbatim: the Rx identity function (r70.c_2) and a camera profile provider (x.d_2).
// The app builds the class only as a payment signing listener (DashboardCallback, kind 0).
package biometrics

import android.media.CamcorderProfile

import r70.c_2

import x.d_2

class SigningListenerAdapterUnusedKinds(val kind: Int) : PagoPaymentSigningListener, c_2<Any?, Any?>, d_2, a_2 {

    /**
     * Returns its input unchanged.
     */
    override fun apply_2(o: Any?): Any? = o

    override fun b(cameraId: Int, quality: Int): CamcorderProfile? = CamcorderProfile.get(cameraId, quality)

    /**
     * Lets callers check that a profile exists before requesting it.
     */
    override fun c(cameraId: Int, quality: Int): Boolean = CamcorderProfile.hasProfile(cameraId, quality)

}
