package ai

import app.pago.sync.PreloadDependencies
import kotlinx.coroutines.CoroutineScope
import okio.BufferedSource

/**
 * The invoice writer (SuspendTaskRunner case 2) as the invoice collector builds it inside its
 * coroutine scope: writes [content] as the invoice [invoiceId]'s PDF file.
 */
fun CoroutineScope.SuspendTaskRunner(
    dependencies: PreloadDependencies,
    invoiceId: String,
    content: BufferedSource,
): SuspendTaskRunner = SuspendTaskRunner(this, dependencies, invoiceId, content, 2)
