package galdenor.statement

/**
 * Body for generating a statement. Both dates stay plain strings and are not checked here.
 */
data class GaldeNorFinancialTransactionsAccountStatementGenerateRequest(

    @a40.b("id")
    val id: String,
    @a40.b("start_date")
    val startDate: String,
    @a40.b("end_date")
    val endDate: String,
    @a40.b("type")
    val type: String

)
