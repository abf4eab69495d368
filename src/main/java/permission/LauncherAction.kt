package permission

/**
 * The buttons of the sheets [PermissionRequester.showPermissionDialog] shows. Kinds 0 and 2 are the
 * rationale sheet's close and continue callbacks: like the scan helper's data-safety intro, the
 * flow goes on however the sheet closes, so both remember the shown request (the denied sheet
 * repeats its texts) and launch the system permission request. Kind 1 is its skip callback: it
 * closes the sheet without asking. Kind 3 is the denied sheet's continue callback: the denial is
 * acknowledged, so the stored request is dropped.
 */
class LauncherAction(private val requester: PermissionRequester, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0, 2 -> {
                requester.lastRequest = requester.pendingRequest
                requester.pendingDialog = null
                requester.launcher.launch(requester.permissionName)
            }
            1 -> {
                requester.pendingDialog?.dismissAllowingStateLoss()
                requester.pendingDialog = null
            }
            3 -> requester.lastRequest = null
            else -> throw IllegalArgumentException("LauncherAction kind $kind")
        }
    }
}
