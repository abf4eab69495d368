package prompts

/** Callbacks of a permission prompt shown over a host screen. */
interface PromptCallbacks {
    fun onResume()
    fun applyPermissionState()
    fun onCancel()
}
