package app.benefit9

/**
 * What the 24Pay screen's error dialogs do when closed, by kind: 0 (the profile lacks contact
 * data) clears the flag so the dialog is not shown again; 1 (the provider periods failed to load,
 * the content is hidden) leaves the screen.
 */
class BenefitCommand(
    private val fragment: BenefitDetailsPay24Fragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.viewModel.profileIncomplete.value = false
            else -> fragment.parentFragmentManager.popBackStack()
        }
    }
}
