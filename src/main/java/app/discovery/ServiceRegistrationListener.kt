/*
 * Reports a failed registration by passing onFailure to ServiceRegistrar.handleFailure;
 * unregistration callbacks do nothing.
 */
package app.discovery

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

internal class ServiceRegistrationListener(
	val serviceName: String,
	val onFailure: String
) : NsdManager.RegistrationListener {
	override fun onServiceRegistered(nsdServiceInfo: NsdServiceInfo) {
		// NsdManager can register the service under a changed name to settle a name conflict, so
		// any name other than the requested one is handled as a failure.
		if (serviceName != nsdServiceInfo.serviceName) {
			ServiceRegistrar.handleFailure(onFailure)
		}
	}

	override fun onRegistrationFailed(nsdServiceInfo: NsdServiceInfo, i: Int) {
		ServiceRegistrar.handleFailure(onFailure)
	}

	override fun onServiceUnregistered(nsdServiceInfo: NsdServiceInfo) {}

	override fun onUnregistrationFailed(nsdServiceInfo: NsdServiceInfo, i: Int) {}
}
