package location

import android.os.IBinder
import com.google.android.gms.internal.measurement.e0_2

/** The client side of Play services' location manager service. */
class LocationServiceProxy(remote: IBinder) :
    e0_2(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService", 0)
