/*
 * Binds one of twelve entity types to a prepared SQLite insert and runs it. The integer `kind`
 * chooses both the field binding in `bind` and the matching statement text in `insertSql`. The two
 * `when` blocks must stay in step, because each placeholder position in `bind` is that column's
 * position in the same kind's INSERT list. `insertEntity` and `insertAllEntities` prepare the
 * statement, call `bind`, then step it. A DAO keeps one adapter per table, as
 * `UserExtraInfoDaoImpl` does with kind 0.
 */
package dao

import data.profile.BillWriter
import app.pago.bills.data.db.entities.AccountEntity
import app.pago.bills.data.db.entities.BillEntity
import app.pago.bills.data.db.entities.BillStaticEntity
import app.pago.bills.data.db.entities.location.LocationEntity
import wa.ProviderBarcodeEntity
import wa.ProviderCategoryEntity
import wa.ProviderEntity
import wa.ProviderInputFieldAssociation
import wa.ProviderSyncScreenFieldEntity
import wa.ProviderTypeEntity
import wa.TopProviderEntity
import app.userextra.UserExtraInfoEntity
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// `kind` selects the entity type that is bound and the insert statement that is used.
class EntityInsertionAdapter(val kind: Int) {

    /**
     * Always yields a BillEntity adapter (kind 2), whatever writer is passed.
     */
    constructor(billWriter: BillWriter) : this(2)

    /**
     * Writes every field of `entity` into `statement` at 1-based positions, using the branch for
     * `kind`. The cast throws ClassCastException when the entity is not that kind's type. Each
     * branch binds every parameter of its statement on every call, so values from the previous row
     * never carry over into a reused statement. Nullable fields bind SQL NULL instead of a value.
     */
    fun bind(statement: SQLiteStatement, entity: Any) {
        when (kind) {
            0 -> {
                val a = entity as UserExtraInfoEntity
                statement.bindText(1, a.keyValue)
                val b = a.valueString
                if (b == null) statement.bindNull(2) else statement.bindText(2, b)
                val c = a.valueBoolean
                // A nullable Boolean becomes 1, 0 or NULL, so the column keeps three states: true
                // binds 1, false binds 0 and null binds NULL.
                val integer = if (c != null) (if (c) 1 else 0) else null
                if (integer == null) statement.bindNull(3) else statement.bindLong(3, integer.toLong())
                val d = a.valueDate
                if (d == null) statement.bindNull(4) else statement.bindText(4, d)
                Unit
            }
            1 -> {
                val a = entity as AccountEntity
                statement.bindLong(1, a.id)
                statement.bindText(2, a.username)
                statement.bindText(3, a.uri)
                statement.bindText(4, a.accountType)
                statement.bindInt(5, a.version)
                Unit
            }
            2 -> {
                val d = entity as BillEntity
                statement.bindLong(1, d.id)
                statement.bindText(2, d.ref)
                val c1 = d.dueDate
                // The due date is stored as its `time` long, and a missing date binds NULL rather
                // than 0.
                val l = if (c1 != null) c1.time else null
                if (l == null) statement.bindNull(3) else statement.bindLong(3, l)
                statement.bindText(4, d.issueDate)
                // Booleans are stored as the integers 1 or 0 here and in the other branches, since
                // SQLite has no boolean column type.
                statement.bindLong(5, if (d.hasPdf) 1L else 0L)
                statement.bindDouble(6, d.amount)
                statement.bindDouble(7, d.amountDue)
                statement.bindLong(8, d.locationId)
                statement.bindText(9, d.providerUri)
                val j = d.status
                // Status is stored by its `name` text, or as NULL when absent.
                val s = if (j != null) j.name else null
                if (s == null) statement.bindNull(10) else statement.bindText(10, s)
                Unit
            }
            3 -> {
                val b1 = entity as LocationEntity
                statement.bindLong(1, b1.id)
                val b2 = b1.service
                if (b2 == null) statement.bindNull(2) else statement.bindText(2, b2)
                val c1 = b1.details
                if (c1 == null) statement.bindNull(3) else statement.bindText(3, c1)
                val d = b1.identifier
                if (d == null) statement.bindNull(4) else statement.bindText(4, d)
                statement.bindLong(5, b1.accountId)
                statement.bindText(6, b1.alias)
                statement.bindLong(7, if (b1.hidden) 1L else 0L)
                val h = b1.iconId
                // iconId is widened to a long for binding, and NULL keeps "no icon" apart from an
                // id of 0.
                if (h == null) statement.bindNull(8) else statement.bindLong(8, h.toLong())
                statement.bindLong(9, if (b1.isIconSet) 1L else 0L)
                Unit
            }
            4 -> {
                val d = entity as ProviderEntity
                statement.bindLong(1, d.id)
                statement.bindText(2, d.name)
                statement.bindText(3, d.status)
                statement.bindLong(4, if (d.isPremium) 1L else 0L)
                statement.bindLong(5, if (d.hasPassword) 1L else 0L)
                statement.bindLong(6, if (d.hasQr) 1L else 0L)
                val g = d.logoUrl
                if (g == null) statement.bindNull(7) else statement.bindText(7, g)
                val h2 = d.usernameLabel
                if (h2 == null) statement.bindNull(8) else statement.bindText(8, h2)
                val i2 = d.usernameLabelEN
                if (i2 == null) statement.bindNull(9) else statement.bindText(9, i2)
                val j2 = d.passwordLabel
                if (j2 == null) statement.bindNull(10) else statement.bindText(10, j2)
                val k2 = d.passwordLabelEN
                if (k2 == null) statement.bindNull(11) else statement.bindText(11, k2)
                val l2 = d.usernameRegex
                if (l2 == null) statement.bindNull(12) else statement.bindText(12, l2)
                val m2 = d.passwordRegex
                if (m2 == null) statement.bindNull(13) else statement.bindText(13, m2)
                val n2 = d.registerUrl
                if (n2 == null) statement.bindNull(14) else statement.bindText(14, n2)
                val o2 = d.resetCredentialUrl
                if (o2 == null) statement.bindNull(15) else statement.bindText(15, o2)
                statement.bindText(16, d.enrolmentType)
                statement.bindInt(17, d.version)
                statement.bindText(18, d.uri)
                Unit
            }
            5 -> {
                val b1 = entity as ProviderBarcodeEntity
                statement.bindLong(1, b1.id)
                statement.bindLong(2, b1.providerId)
                statement.bindInt(3, b1.barcodeLength)
                statement.bindLong(4, if (b1.customClientCode) 1L else 0L)
                statement.bindLong(5, if (b1.customRef) 1L else 0L)
                val f1 = b1.pattern
                if (f1 == null) statement.bindNull(6) else statement.bindText(6, f1)
                Unit
            }
            6 -> {
                val providerType = entity as ProviderTypeEntity
                statement.bindLong(1, providerType.providerTypeId)
                statement.bindLong(2, providerType.providerId)
                statement.bindInt(3, providerType.providerOrder)
                statement.bindLong(4, if (providerType.defaultType) 1L else 0L)
                Unit
            }
            7 -> {
                val c1 = entity as ProviderCategoryEntity
                statement.bindLong(1, c1.id)
                statement.bindInt(2, c1.order)
                val cc = c1.defaultIconUrl
                if (cc == null) statement.bindNull(3) else statement.bindText(3, cc)
                val d = c1.name
                if (d == null) statement.bindNull(4) else statement.bindText(4, d)
                Unit
            }
            8 -> {
                val topProvider = entity as TopProviderEntity
                statement.bindLong(1, topProvider.providerId)
                statement.bindInt(2, topProvider.order)
                statement.bindLong(3, if (topProvider.isForScanFlow) 1L else 0L)
                Unit
            }
            9 -> {
                val field = entity as ProviderSyncScreenFieldEntity
                statement.bindText(1, field.id)
                statement.bindText(2, field.name)
                statement.bindText(3, field.label)
                val d = field.hint
                if (d == null) statement.bindNull(4) else statement.bindText(4, d)
                val f1 = field.regex
                if (f1 == null) statement.bindNull(5) else statement.bindText(5, f1)
                statement.bindInt(6, field.fieldOrder)
                statement.bindInt(7, field.inputType)
                statement.bindLong(8, if (field.mandatory) 1L else 0L)
                statement.bindText(9, field.errorMessage)
                // The nested detailsScreen is flattened into columns 10 to 13. When it is null all
                // four are bound NULL, and when it is present each of its own nullable fields can
                // still be NULL on its own.
                val e = field.detailsScreen
                if (e != null) {
                    val message = e.message
                    if (message == null) statement.bindNull(10) else statement.bindText(10, message)
                    val title = e.title
                    if (title == null) statement.bindNull(11) else statement.bindText(11, title)
                    val subtitle = e.subtitle
                    if (subtitle == null) statement.bindNull(12) else statement.bindText(12, subtitle)
                    val logoUrl = e.logoUrl
                    if (logoUrl == null) statement.bindNull(13) else statement.bindText(13, logoUrl)
                } else {
                    statement.bindNull(10)
                    statement.bindNull(11)
                    statement.bindNull(12)
                    statement.bindNull(13)
                }
                Unit
            }
            10 -> {
                val association = entity as ProviderInputFieldAssociation
                statement.bindLong(1, association.providerId)
                statement.bindText(2, association.inputFieldId)
                Unit
            }
            else -> {
                // Fallback for any kind outside 0 to 10, including negative values: kind 11 and
                // kind -1 both bind a BillStaticEntity, so an unknown kind only fails here if the
                // entity is not a BillStaticEntity.
                val billStatic = entity as BillStaticEntity
                statement.bindInt(1, billStatic.id)
                statement.bindText(2, billStatic.name)
                statement.bindText(3, billStatic.type)
                val d = billStatic.isDefault
                // Same three-state encoding as kind 0: a null isDefault binds NULL, otherwise 1 or
                // 0.
                val integer = if (d != null) (if (d) 1 else 0) else null
                if (integer == null) statement.bindNull(4) else statement.bindLong(4, integer.toLong())
                val e = billStatic.iconUrl
                if (e == null) statement.bindNull(5) else statement.bindText(5, e)
                Unit
            }
        }
    }

    /**
     * Returns the INSERT OR REPLACE text for `kind`. With OR REPLACE, a row whose primary or
     * unique key clashes is deleted and the new one written, so inserting an existing key
     * overwrites that row instead of failing. The column list order here defines the placeholder
     * positions used by `bind`.
     */
    fun insertSql(): String {
        return when (kind) {
            0 -> "INSERT OR REPLACE INTO `UserExtraInfoEntity` (`keyValue`,`valueString`,`valueBoolean`,`valueDate`) VALUES (?,?,?,?)"
            1 -> "INSERT OR REPLACE INTO `AccountEntity` (`id`,`username`,`uri`,`accountType`,`version`) VALUES (?,?,?,?,?)"
            2 -> "INSERT OR REPLACE INTO `BillEntity` (`id`,`ref`,`dueDate`,`issueDate`,`hasPdf`,`amount`,`amountDue`,`locationId`,`providerUri`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?)"
            3 -> "INSERT OR REPLACE INTO `LocationEntity` (`id`,`service`,`details`,`identifier`,`accountId`,`alias`,`hidden`,`iconId`,`isIconSet`) VALUES (?,?,?,?,?,?,?,?,?)"
            4 -> "INSERT OR REPLACE INTO `ProviderEntity` (`id`,`name`,`status`,`isPremium`,`hasPassword`,`hasQr`,`logoUrl`,`usernameLabel`,`usernameLabelEN`,`passwordLabel`,`passwordLabelEN`,`usernameRegex`,`passwordRegex`,`registerUrl`,`resetCredentialUrl`,`enrolmentType`,`version`,`uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            5 -> "INSERT OR REPLACE INTO `ProviderBarcodeEntity` (`id`,`providerId`,`barcodeLength`,`customClientCode`,`customRef`,`pattern`) VALUES (?,?,?,?,?,?)"
            6 -> "INSERT OR REPLACE INTO `ProviderTypeEntity` (`providerTypeId`,`providerId`,`providerOrder`,`defaultType`) VALUES (?,?,?,?)"
            7 -> "INSERT OR REPLACE INTO `ProviderCategoryEntity` (`id`,`order`,`defaultIconUrl`,`name`) VALUES (?,?,?,?)"
            8 -> "INSERT OR REPLACE INTO `TopProviderEntity` (`providerId`,`order`,`isForScanFlow`) VALUES (?,?,?)"
            // Thirteen columns: the nine field columns plus the four flattened detailsScreen
            // columns, bound at positions 10 to 13.
            9 -> "INSERT OR REPLACE INTO `ProviderSyncScreenFieldEntity` (`id`,`name`,`label`,`hint`,`regex`,`fieldOrder`,`inputType`,`mandatory`,`errorMessage`,`message`,`title`,`subtitle`,`logoUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
            10 -> "INSERT OR REPLACE INTO `ProviderInputFieldAssociation` (`providerId`,`inputFieldId`) VALUES (?,?)"
            else -> "INSERT OR REPLACE INTO `BillStaticEntity` (`id`,`name`,`type`,`isDefault`,`iconUrl`) VALUES (?,?,?,?,?)"
        }
    }

    /**
     * A null iterable does nothing, and null items inside it are skipped. An empty iterable still
     * prepares and closes one statement.
     */
    fun insertAllEntities(connection: SQLiteConnection, entities: Iterable<Any?>?) {
        if (entities == null) return
        // One prepared statement serves the whole batch, and `use` closes it even if a bind or
        // step throws. Rows already stepped stay written unless the caller's transaction rolls
        // back.
        connection.prepare(this.insertSql()).use { statement ->
            for (entity in entities) {
                if (entity != null) {
                    bind(statement, entity)
                    statement.step()
                    // Reset returns the statement to its start so that the next step runs the
                    // insert again; bindings are then overwritten by the next `bind`.
                    statement.reset()
                }
            }
        }
    }

    /**
     * Same as the batch path for a single entity; null is a no-op.
     */
    fun insertEntity(connection: SQLiteConnection, entity: Any?) {
        if (entity == null) return
        connection.prepare(this.insertSql()).use { statement ->
            bind(statement, entity)
            // No reset is needed because `use` closes the statement right after this single step.
            statement.step()
        }
    }
}
