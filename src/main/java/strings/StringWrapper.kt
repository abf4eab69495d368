package strings

import app.pago.locale.LocalizedResources

/** The bills screens' strings in the app's language (built from a context). */
typealias StringWrapper = LocalizedResources
