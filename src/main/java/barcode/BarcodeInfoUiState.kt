package barcode

internal data class BarcodeInfoUiState(
    val barcode: String,
    val clientCode: String?,
    val amount: String,
    val haveCustomClientCode: Boolean,
    val haveCustomRef: Boolean,
    val isAssociation: Boolean,
    val isShowingCheckBox: Boolean
) {
    /**
     * Computed once at construction. As a body property it is left out of equals and hashCode.
     */
    val isAssociationWithCustomRef = isAssociation && haveCustomRef
}
