/*
 * Request body for generating an account statement; Gson writes its four strings under snake_case
 * keys such as start_date, and no date format is checked here.
 */
package galdenor.statement

data class GaldeNorFinancialTransactionsAccountStatementGenerateRequest(

    @com.google.gson.annotations.SerializedName("id")
    val id: String,
    @com.google.gson.annotations.SerializedName("start_date")
    val startDate: String,
    @com.google.gson.annotations.SerializedName("end_date")
    val endDate: String,
    @com.google.gson.annotations.SerializedName("type")
    val type: String

)
