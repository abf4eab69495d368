/*
 * Immutable UI state for the provider sync status screen: texts, visibility flags, the animation
 * file and the current ProviderStatus, where only secondaryBtnText may be null.
 */
package app.pago.compose

data class SyncProviderStatusState(
    val providerIcon: String,
    val headerText: String,
    val bodyText: String,
    val isBodyTextVisible: Boolean,
    val isLottieVisible: Boolean,
    val lottieFile: String,
    val primaryBtnText: String,
    val secondaryBtnText: String?,
    val syncState: ProviderStatus
) {
    /**
     * Replaces the generated toString with a hand-built string of all nine properties in
     * declaration order; equals, hashCode and copy stay generated.
     */
    override fun toString(): String {
        return ("SyncProviderStatusScreenState(providerIcon=" + this.providerIcon + ", headerText=" + this.headerText + ", bodyText=" + this.bodyText + ", isBodyTextVisible=" + this.isBodyTextVisible + ", isLottieVisible=" + this.isLottieVisible + ", lottieFile=" + this.lottieFile + ", primaryBtnText=" + this.primaryBtnText + ", secondaryBtnText=" + this.secondaryBtnText + ", syncState=" + this.syncState + ")")
    }
}
