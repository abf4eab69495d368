/*
 * Runs one of three statements keyed by a single id on a given connection: deleting an account
 * row, deleting a bill row, or reading the sync screen fields linked to a provider. The read joins
 * fields to their association rows and orders them by fieldOrder. Each row becomes a
 * ProviderSyncScreenFieldEntity with an optional details object. The deletes return Unit, and the
 * read returns the list, which is empty when the provider has no fields.
 */
package data.profile

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.pago.bills.domain.models.provider.ProviderSyncScreenFieldDetails
import wa.ProviderSyncScreenFieldEntity

// kind 0 deletes an account, 1 deletes a bill, any other value loads the sync screen fields of a provider
class ProviderSyncFieldQuery(val id: Long, val kind: Int) : (SQLiteConnection) -> Any? {
    /**
     * For both deletes, an id with no row deletes nothing and still returns Unit.
     */
    override fun invoke(connection: SQLiteConnection): Any? {
        when (this.kind) {
            0 -> {
                val statement = connection.prepare("DELETE FROM accountEntity WHERE id = ?")
                try {
                    statement.bindLong(1, this.id)
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }

            1 -> {
                val statement = connection.prepare("DELETE FROM billEntity WHERE id = ?")
                try {
                    statement.bindLong(1, this.id)
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }

            else -> {
                // Ascending fieldOrder sets the list order, so a field with order 1 comes before
                // one with order 2, whatever order the rows are stored in.
                val sql = "SELECT * FROM ProviderSyncScreenFieldEntity JOIN ProviderInputFieldAssociation ON ProviderSyncScreenFieldEntity.id = ProviderInputFieldAssociation.inputFieldId WHERE providerId = ? ORDER BY fieldOrder ASC"
                val statement = connection.prepare(sql)
                try {
                    statement.bindLong(1, this.id)
                    // Columns are looked up by name in the joined result, and
                    // getColumnIndexOrThrow throws if any listed name is absent.
                    val idColumn = getColumnIndexOrThrow(statement, "id")
                    val nameColumn = getColumnIndexOrThrow(statement, "name")
                    val labelColumn = getColumnIndexOrThrow(statement, "label")
                    val hintColumn = getColumnIndexOrThrow(statement, "hint")
                    val regexColumn = getColumnIndexOrThrow(statement, "regex")
                    val fieldOrderColumn =
                        getColumnIndexOrThrow(statement, "fieldOrder")
                    val inputTypeColumn =
                        getColumnIndexOrThrow(statement, "inputType")
                    val mandatoryColumn =
                        getColumnIndexOrThrow(statement, "mandatory")
                    val errorMessageColumn =
                        getColumnIndexOrThrow(statement, "errorMessage")
                    val messageColumn =
                        getColumnIndexOrThrow(statement, "message")
                    val titleColumn =
                        getColumnIndexOrThrow(statement, "title")
                    val subtitleColumn =
                        getColumnIndexOrThrow(statement, "subtitle")
                    val logoUrlColumn =
                        getColumnIndexOrThrow(statement, "logoUrl")
                    val fields = ArrayList<ProviderSyncScreenFieldEntity>()
                    while (statement.step()) {
                        // Field ids are read as text, unlike the numeric provider id bound above.
                        val fieldId = statement.getText(idColumn)
                        val name = statement.getText(nameColumn)
                        val label = statement.getText(labelColumn)
                        val hint = if (statement.isNull(hintColumn)) null
                        else statement.getText(hintColumn)
                        val regex = if (statement.isNull(regexColumn)) null
                        else statement.getText(regexColumn)
                        val fieldOrder = statement.getLong(fieldOrderColumn).toInt()
                        val inputType = statement.getLong(inputTypeColumn).toInt()
                        // The flag is stored as an integer, and any nonzero value counts as
                        // mandatory.
                        val mandatory = statement.getLong(mandatoryColumn).toInt() != 0
                        val errorMessage = statement.getText(errorMessageColumn)
                        // Details are only built when at least one of their columns has a value
                        val detailsMissing =
                            statement.isNull(messageColumn) && statement.isNull(
                                titleColumn
                            ) && statement.isNull(subtitleColumn) && statement.isNull(
                                logoUrlColumn
                            )
                        // For example, a row with only title set gives details with message,
                        // subtitle and logoUrl null, while a row with all four null gives no
                        // details object.
                        val syncScreenFieldDetails =
                            if (detailsMissing) null else ProviderSyncScreenFieldDetails(
                                if (statement.isNull(messageColumn)) null else statement.getText(
                                    messageColumn
                                ),
                                if (statement.isNull(titleColumn)) null else statement.getText(
                                    titleColumn
                                ),
                                if (statement.isNull(subtitleColumn)) null else statement.getText(
                                    subtitleColumn
                                ),
                                if (statement.isNull(logoUrlColumn)) null else statement.getText(
                                    logoUrlColumn
                                )
                            )
                        fields.add(
                            ProviderSyncScreenFieldEntity(
                                fieldId, name, label, hint, syncScreenFieldDetails, regex,
                                fieldOrder, inputType, mandatory, errorMessage
                            )
                        )
                    }
                    // The finally block closes the statement after the list is returned.
                    return fields
                } finally {
                    statement.close()
                }
            }
        }
    }
}
