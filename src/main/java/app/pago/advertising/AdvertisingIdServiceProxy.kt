/*
 * Talks to the advertising identifier service through a raw IBinder, writing each call by hand.
 * Each method obtains a request and a reply Parcel, writes the interface token, sends a fixed
 * transaction code, rethrows any remote exception and then reads the result. Both parcels go back
 * to the pool in a finally block, even when transact throws.
 */
package app.pago.advertising

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException

/**
 * A remote object proxy for the Advertising Identifier Service
 * (`com.google.android.gms.ads.identifier.internal.IAdvertisingIdService`).
 */
class AdvertisingIdServiceProxy(val remote: IBinder) : IInterface {
    override fun asBinder(): IBinder {
        return remote
    }

    @Throws(RemoteException::class)
    fun getAdvertisingId(): String? {
        val descriptor = INTERFACE_DESCRIPTOR

        val requestParcel = Parcel.obtain()
        val replyParcel = Parcel.obtain()

        try {
            requestParcel.writeInterfaceToken(descriptor)
            // Flag 0 makes this a blocking two-way call, so the reply is filled when transact
            // returns.
            remote.transact(TRANSACTION_RETRIEVE_ADVERTISING_ID, requestParcel, replyParcel, 0)

            // Must run before the result is read: it throws if the service wrote an exception
            // instead of a result.
            replyParcel.readException()

            return replyParcel.readString()
        } finally {
            replyParcel.recycle()
            requestParcel.recycle()
        }
    }

    @Throws(RemoteException::class)
    fun isLimitAdTrackingEnabled(): Boolean {
        val descriptor = INTERFACE_DESCRIPTOR

        val requestParcel = Parcel.obtain()
        val replyParcel = Parcel.obtain()

        try {
            requestParcel.writeInterfaceToken(descriptor)
            requestParcel.writeInt(1)
            remote.transact(TRANSACTION_IS_LIMIT_AD_TRACKING_ENABLED, requestParcel, replyParcel, 0)

            replyParcel.readException()

            // Any nonzero int counts as enabled.
            return replyParcel.readInt() != 0
        } finally {
            replyParcel.recycle()
            requestParcel.recycle()
        }
    }

    companion object {
        private const val TRANSACTION_RETRIEVE_ADVERTISING_ID = 1
        private const val TRANSACTION_IS_LIMIT_AD_TRACKING_ENABLED = 2

        private val INTERFACE_DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService"
    }
}
