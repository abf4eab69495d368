/*
 * Marks owners whose crashes were absorbed, and logs and reports each crash when the feature gate
 * allows; isProtected tells whether an owner was marked.
 */
package crash.guard

import app.util5.CrashLogger
import app.util5.CrashReportBuilder
import config.CrashFeatureGate
import report.CrashType
import java.util.Collections
import java.util.WeakHashMap

object CrashGuard {

    var isEnabled = false

    /**
     * Weak keys let guarded owners be garbage collected instead of being kept alive here.
     */
    private val protectedObjects =
        Collections.newSetFromMap(
            WeakHashMap<Any,Boolean>()
        )

    fun guardCrash(
        throwable: Throwable?,
        ownerObject: Any
    ) {
        if (!isEnabled) return
        protectedObjects.add(ownerObject)
        if (CrashFeatureGate.isCrashFeatureEnabled()) {
            CrashLogger.log(throwable)
            CrashReportBuilder.reportFor(throwable, CrashType.CrashShield).send()
        }
    }

    fun isProtected(ownerObject: Any): Boolean {
        return protectedObjects.contains(ownerObject)
    }
}
