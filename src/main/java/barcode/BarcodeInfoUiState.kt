package barcode

data class BarcodeInfoUiState(
    val barcode: String,
    val clientCode: String?,
    val amount: String,
    val haveCustomClientCode: Boolean,
    val haveCustomRef: Boolean,
    val isAssociation: Boolean,
    val isShowingCheckBox: Boolean,
    /** Set when the server's dynamic error action asks for another screen. */
    val dynamicScreenState: DynamicBillScreenState? = null,
) {
    /**
     * Computed once at construction. As a body property it is left out of equals and hashCode.
     */
    val isAssociationWithCustomRef = isAssociation && haveCustomRef

    /** The reference code is typed twice when the association provider takes a custom ref. */
    val shouldAskForRefCodeConfirmation get() = isAssociationWithCustomRef
}
