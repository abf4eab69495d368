package appmodule

import android.content.Context

/**
 * A service built from the application context and its dependency (see
 * app.dispatch.MixedHelper.get).
 */
class ContextService(@JvmField val context: Context, @JvmField val dependency: ServiceDependency)
