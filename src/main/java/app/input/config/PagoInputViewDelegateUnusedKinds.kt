// NOT BUILT (not in sources.txt). The Firebase component-registration pieces of two merged classes
// (a decompiler folded a component factory into them): PagoInputViewDelegate and SettingsParser
// implemented app.components.ComponentBuilder, whose buildComponent builds Crashlytics' Firelog
// client/component from a component container (shortened com.google.crypto.tink.internal.q_2).
// Nothing in the tree calls buildComponent or registers either class as a component factory, and
// the Firelog classes are declared nowhere (library internals), so these methods were moved here
// verbatim and the interface dropped from both classes. See README "Left out of the build".
package app.input.config

import app.components.ComponentBuilder
import app.firelog.client.FirelogClient
import app.firelog.client.FirelogClientFactory
import app.firelog.client.FirelogClientOptions
import app.firelog.client.FirelogClientRegistry
import app.firelog.context.FirelogContext
import app.firelog.core.FirelogComponent
import app.wrapper.FirelogComponentWrapper

// From PagoInputViewDelegate:
class PagoInputViewDelegateUnusedKinds : ComponentBuilder {
    override fun buildComponent(q: com.google.crypto.tink.internal.q_2): Any {
        val firelogContext = q.a(FirelogContext::class.java) as FirelogContext
        synchronized(FirelogClientRegistry::class.java) {
            // Bit 1 marks enableFirelog and bit 2 marks firelogEventType; both set gives 3.
            val setFlags = (1 or 2).toByte()
            if (setFlags.toInt() != 3) {
                val missing = StringBuilder()
                if ((setFlags.toInt() and 1) == 0) {
                    missing.append(" enableFirelog")
                }
                if ((setFlags.toInt() and 2) == 0) {
                    missing.append(" firelogEventType")
                }
                throw IllegalStateException("Missing required properties:" + missing.toString())
            }
            val options = FirelogClientOptions()
            // Re-entering the same class lock is allowed, since the thread already holds it.
            synchronized(FirelogClientRegistry::class.java) {
                // The factory is created once, under the class lock, and reused after that.
                if (FirelogClientRegistry.factory == null) {
                    FirelogClientRegistry.factory = FirelogClientFactory(0)
                }
                val client = FirelogClientRegistry.factory!!.getClient(options) as FirelogClient
            }
        }
        return FirelogComponent(0)
    }

}

// From SettingsParser:
class SettingsParserUnusedKinds : ComponentBuilder {
    override fun buildComponent(q: com.google.crypto.tink.internal.q_2): Any =
        FirelogComponentWrapper(q.d(FirelogComponent::class.java))

}
