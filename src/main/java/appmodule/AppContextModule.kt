package appmodule

import android.content.Context

/**
 * The module giving the application context to the services built from it.
 */
class AppContextModule(@JvmField val context: Context)
