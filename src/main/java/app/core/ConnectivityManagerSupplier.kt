package app.core

import android.content.Context
import android.net.ConnectivityManager
import deferred.ValueSupplier

/** Supplies the system connectivity manager; [legacy] is kept for the pre-callback monitor. */
class ConnectivityManagerSupplier(private val context: Context, private val legacy: Boolean) : ValueSupplier {
    override fun get(): Any? = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
