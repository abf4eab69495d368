package camera

import app.ui.callbacks2.ScanViewModel

/** The camera screen's view model (MultiCaseLambda kind 4 resolves it with the screen's parameters). */
typealias CameraViewModel = ScanViewModel
