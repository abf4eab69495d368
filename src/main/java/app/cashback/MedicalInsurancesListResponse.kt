/*
 * Top-level JSON wrapper whose data array Gson turns into the list of MedicalInsurance records.
 */
package app.cashback

import com.google.gson.annotations.SerializedName

data class MedicalInsurancesListResponse(
    @SerializedName("data") val data: List<MedicalInsurance>
) {
    override fun toString(): String = "GaldeNorRenraBexInsurancesListResponse(data=$data)"
}
