package app.ui.handlers

import sync.ConnectionSyncController

/**
 * The sync screen's progress label by elapsed time (ResultHandler's default kind): the controller
 * shows the message, as app.coroutines.DispatchLambda does for the same labels.
 */
internal fun ConnectionSyncController.setLabel(messageId: Int) = showMessage(messageId)
