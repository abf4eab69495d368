package prompts

/**
 * The answers to a prompt: confirmed, dismissed, or cancelled.
 */
interface PromptCallback {
    fun onConfirm()

    fun onDismiss()

    fun onCancel()
}
