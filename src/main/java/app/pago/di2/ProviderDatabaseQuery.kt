/*
 * Runs one of several fixed operations picked by kind. Fifteen branches take an SQLiteConnection
 * and prepare a single statement. These either delete every row of one table or read rows into
 * entity objects, a count or a Boolean, and they close the statement in a finally block. The other
 * branches store a config in SessionRegistry.sessions, log a response or an error, test for null,
 * or return a sequence's iterator. Apart from kind, the object keeps no state, so one instance can
 * be invoked any number of times. The caller must pass the parameter type the chosen branch casts
 * to, and must cast the Any? result itself.
 */
package app.pago.di2

import androidx.sqlite.SQLiteConnection
import app.pago.di2.RoomColumns as ClientFactory
import app.config3.AppConfig2
import app.finance.CardItem
import app.listeners3.UserProfile2
import app.rules.SessionRegistry
import app.pago.bills.data.db.entities.BillStaticEntity
import logging.AppLogger
import wa.ProviderCategoryEntity
import wa.ProviderEntity
import wa.TopProviderEntity
import retrofit2.Response

// Shared function object; [kind] selects which body runs.
class ProviderDatabaseQuery(
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Dispatches on kind and returns Unit, a list of entities, an Int, a Boolean, a single entity
     * or an iterator, all typed as Any?. A caller that casts the result to the wrong type fails at
     * the call site, not here. In every branch that casts param, the cast runs first, so a wrong
     * argument throws ClassCastException before any statement is prepared or any shared state is
     * touched.
     */
    override fun invoke(param: Any?): Any? {
        // Kinds with no branch below, such as 0, 1, 17, 19, 21 and 22, fall through to the else
        // branch and throw IllegalArgumentException naming the kind.
        when (kind) {
            2 -> {
                // The connection must already be open; the branch only prepares, steps and closes,
                // and wraps no transaction of its own.
                val sQLiteConnection = param as SQLiteConnection
                // Removes every row of accountEntity with no WHERE clause.
                val _stmt = sQLiteConnection.prepare("DELETE FROM accountEntity")
                try {
                    // A DELETE yields no result rows, so step() is called once to execute it, and
                    // its Boolean return is ignored.
                    _stmt.step()
                } finally {
                    // Runs whether step() returns or throws, so a failing delete still releases
                    // the prepared statement before the exception reaches the caller.
                    _stmt.close()
                }
                // Reached only when the delete finished without throwing; Unit is returned so
                // every branch satisfies the Any? return type.
                return Unit
            }
            3 -> {
                val sQLiteConnection = param as SQLiteConnection
                // Same delete pattern as kind 2, applied to billEntity.
                val _stmt = sQLiteConnection.prepare("DELETE FROM billEntity")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            4 -> {
                val sQLiteConnection = param as SQLiteConnection
                // Same delete pattern, applied to locationEntity.
                val _stmt = sQLiteConnection.prepare("DELETE FROM locationEntity")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            5 -> {
                val sQLiteConnection = param as SQLiteConnection
                // Reads every provider row with no filter and no ORDER BY, so the list comes back
                // in whatever order SQLite scans the table.
                val _stmt = sQLiteConnection.prepare("SELECT * FROM providerEntity")
                try {
                    // Column positions are resolved by name once, before the loop, so the mapping
                    // does not depend on how the table orders its columns, and every row reuses
                    // the same indexes.
                    val _columnIndexOfId = ClientFactory.getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfName = ClientFactory.getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfStatus = ClientFactory.getColumnIndexOrThrow(_stmt, "status")
                    val _columnIndexOfIsPremium = ClientFactory.getColumnIndexOrThrow(_stmt, "isPremium")
                    val _columnIndexOfHasPassword = ClientFactory.getColumnIndexOrThrow(_stmt, "hasPassword")
                    val _columnIndexOfHasQr = ClientFactory.getColumnIndexOrThrow(_stmt, "hasQr")
                    val _columnIndexOfLogoUrl = ClientFactory.getColumnIndexOrThrow(_stmt, "logoUrl")
                    val _columnIndexOfUsernameLabel = ClientFactory.getColumnIndexOrThrow(_stmt, "usernameLabel")
                    val _columnIndexOfUsernameLabelEN = ClientFactory.getColumnIndexOrThrow(_stmt, "usernameLabelEN")
                    val _columnIndexOfPasswordLabel = ClientFactory.getColumnIndexOrThrow(_stmt, "passwordLabel")
                    val _columnIndexOfPasswordLabelEN = ClientFactory.getColumnIndexOrThrow(_stmt, "passwordLabelEN")
                    val _columnIndexOfUsernameRegex = ClientFactory.getColumnIndexOrThrow(_stmt, "usernameRegex")
                    val _columnIndexOfPasswordRegex = ClientFactory.getColumnIndexOrThrow(_stmt, "passwordRegex")
                    val _columnIndexOfRegisterUrl = ClientFactory.getColumnIndexOrThrow(_stmt, "registerUrl")
                    val _columnIndexOfResetCredentialUrl = ClientFactory.getColumnIndexOrThrow(_stmt, "resetCredentialUrl")
                    val _columnIndexOfEnrolmentType = ClientFactory.getColumnIndexOrThrow(_stmt, "enrolmentType")
                    val _columnIndexOfVersion = ClientFactory.getColumnIndexOrThrow(_stmt, "version")
                    val _columnIndexOfUri = ClientFactory.getColumnIndexOrThrow(_stmt, "uri")
                    // Rows are appended in step order. A table with no rows leaves this list empty
                    // rather than returning null.
                    val _result = mutableListOf<ProviderEntity>()
                    while (_stmt.step()) {
                        // The id is kept as a full Long, while version below is narrowed to Int.
                        val _tmpId = _stmt.getLong(_columnIndexOfId)
                        // name, status, enrolmentType and uri are read with getText and no isNull
                        // check, so they are treated as non-null columns.
                        val _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                        // Booleans are stored as integers. Zero maps to false and any other value
                        // to true, so stored values 0, 1 and 2 read as false, true and true.
                        val _tmpIsPremium = _stmt.getLong(_columnIndexOfIsPremium).toInt() != 0
                        val _tmpHasPassword = _stmt.getLong(_columnIndexOfHasPassword).toInt() != 0
                        val _tmpHasQr = _stmt.getLong(_columnIndexOfHasQr).toInt() != 0
                        // Each nullable text column is checked with isNull first and becomes
                        // Kotlin null when empty of a value; otherwise its text is read.
                        val _tmpLogoUrl: String? = if (_stmt.isNull(_columnIndexOfLogoUrl)) null else _stmt.getText(_columnIndexOfLogoUrl)
                        val _tmpUsernameLabel: String? = if (_stmt.isNull(_columnIndexOfUsernameLabel)) null else _stmt.getText(_columnIndexOfUsernameLabel)
                        val _tmpUsernameLabelEN: String? = if (_stmt.isNull(_columnIndexOfUsernameLabelEN)) null else _stmt.getText(_columnIndexOfUsernameLabelEN)
                        val _tmpPasswordLabel: String? = if (_stmt.isNull(_columnIndexOfPasswordLabel)) null else _stmt.getText(_columnIndexOfPasswordLabel)
                        val _tmpPasswordLabelEN: String? = if (_stmt.isNull(_columnIndexOfPasswordLabelEN)) null else _stmt.getText(_columnIndexOfPasswordLabelEN)
                        val _tmpUsernameRegex: String? = if (_stmt.isNull(_columnIndexOfUsernameRegex)) null else _stmt.getText(_columnIndexOfUsernameRegex)
                        val _tmpPasswordRegex: String? = if (_stmt.isNull(_columnIndexOfPasswordRegex)) null else _stmt.getText(_columnIndexOfPasswordRegex)
                        val _tmpRegisterUrl: String? = if (_stmt.isNull(_columnIndexOfRegisterUrl)) null else _stmt.getText(_columnIndexOfRegisterUrl)
                        val _tmpResetCredentialUrl: String? = if (_stmt.isNull(_columnIndexOfResetCredentialUrl)) null else _stmt.getText(_columnIndexOfResetCredentialUrl)
                        val _tmpEnrolmentType = _stmt.getText(_columnIndexOfEnrolmentType)
                        // version is stored as a 64-bit integer and narrowed with toInt. A stored
                        // 7 becomes 7.
                        val _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
                        val _tmpUri = _stmt.getText(_columnIndexOfUri)
                        // Arguments are passed by position, so they must stay in the order in
                        // which ProviderEntity declares its constructor parameters. Swapping two
                        // String? values here would compile but mix up fields.
                        _result.add(ProviderEntity(_tmpId, _tmpName, _tmpStatus, _tmpIsPremium, _tmpHasPassword, _tmpHasQr, _tmpLogoUrl, _tmpUsernameLabel, _tmpUsernameLabelEN, _tmpPasswordLabel, _tmpPasswordLabelEN, _tmpUsernameRegex, _tmpPasswordRegex, _tmpRegisterUrl, _tmpResetCredentialUrl, _tmpEnrolmentType, _tmpVersion, _tmpUri))
                    }
                    // Returning from inside try still runs the finally block, so the statement is
                    // closed after the whole list is built.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            6 -> {
                val sQLiteConnection = param as SQLiteConnection
                // Same delete pattern, applied to ProviderSyncScreenFieldEntity.
                val _stmt = sQLiteConnection.prepare("DELETE FROM ProviderSyncScreenFieldEntity")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            7 -> {
                val sQLiteConnection = param as SQLiteConnection
                // COUNT(*) with no GROUP BY yields exactly one row, so the count is read from
                // column index 0.
                val _stmt = sQLiteConnection.prepare("SELECT COUNT(*) FROM providerEntity")
                try {
                    // With three providers stored, step() returns true and getLong(0) gives 3,
                    // returned as Int 3. The 0 fallback applies only when step() yields no row.
                    val _result = if (_stmt.step()) _stmt.getLong(0).toInt() else 0
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            8 -> {
                val sQLiteConnection = param as SQLiteConnection
                // Same delete pattern, applied to ProviderInputFieldAssociation.
                val _stmt = sQLiteConnection.prepare("DELETE FROM ProviderInputFieldAssociation")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            9 -> {
                val sQLiteConnection = param as SQLiteConnection
                // Keeps only rows whose isForScanFlow matches '0'. order is quoted in backticks
                // because ORDER is an SQL keyword. Rows with order values 2, 0 and 1 come back as
                // 0, 1 and 2.
                val _stmt = sQLiteConnection.prepare("SELECT * FROM topProviderEntity WHERE isForScanFlow = '0' ORDER BY `order` ASC")
                try {
                    // Column indexes are looked up by name once, as in the provider query, and
                    // reused for every row.
                    val _columnIndexOfProviderId = ClientFactory.getColumnIndexOrThrow(_stmt, "providerId")
                    val _columnIndexOfOrder = ClientFactory.getColumnIndexOrThrow(_stmt, "order")
                    val _columnIndexOfIsForScanFlow = ClientFactory.getColumnIndexOrThrow(_stmt, "isForScanFlow")
                    val _result = mutableListOf<TopProviderEntity>()
                    while (_stmt.step()) {
                        val _tmpProviderId = _stmt.getLong(_columnIndexOfProviderId)
                        val _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
                        // The flag is mapped with the same zero-is-false rule used for the
                        // provider booleans.
                        val _tmpIsForScanFlow = _stmt.getLong(_columnIndexOfIsForScanFlow).toInt() != 0
                        _result.add(TopProviderEntity(_tmpProviderId, _tmpOrder, _tmpIsForScanFlow))
                    }
                    // An empty result after filtering yields an empty list.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            10 -> {
                val sQLiteConnection = param as SQLiteConnection
                // Returns every category sorted by its order column ascending, with no filter.
                val _stmt = sQLiteConnection.prepare("SELECT * FROM providerCategoryEntity ORDER BY `order` ASC")
                try {
                    val _columnIndexOfId = ClientFactory.getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfOrder = ClientFactory.getColumnIndexOrThrow(_stmt, "order")
                    val _columnIndexOfDefaultIconUrl = ClientFactory.getColumnIndexOrThrow(_stmt, "defaultIconUrl")
                    val _columnIndexOfName = ClientFactory.getColumnIndexOrThrow(_stmt, "name")
                    val _result = mutableListOf<ProviderCategoryEntity>()
                    while (_stmt.step()) {
                        val _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
                        // Both defaultIconUrl and name may be null here, unlike the provider name,
                        // which is read as non-null.
                        val _tmpDefaultIconUrl: String? = if (_stmt.isNull(_columnIndexOfDefaultIconUrl)) null else _stmt.getText(_columnIndexOfDefaultIconUrl)
                        val _tmpName: String? = if (_stmt.isNull(_columnIndexOfName)) null else _stmt.getText(_columnIndexOfName)
                        // Arguments follow ProviderCategoryEntity's declared order: id, order,
                        // icon URL, name.
                        _result.add(ProviderCategoryEntity(_tmpId, _tmpOrder, _tmpDefaultIconUrl, _tmpName))
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            11 -> {
                val sQLiteConnection = param as SQLiteConnection
                // Runs the same query with the same row mapping as kind 5, so for the same table
                // contents both kinds return equal lists.
                val _stmt = sQLiteConnection.prepare("SELECT * FROM providerEntity")
                try {
                    val _columnIndexOfId = ClientFactory.getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfName = ClientFactory.getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfStatus = ClientFactory.getColumnIndexOrThrow(_stmt, "status")
                    val _columnIndexOfIsPremium = ClientFactory.getColumnIndexOrThrow(_stmt, "isPremium")
                    val _columnIndexOfHasPassword = ClientFactory.getColumnIndexOrThrow(_stmt, "hasPassword")
                    val _columnIndexOfHasQr = ClientFactory.getColumnIndexOrThrow(_stmt, "hasQr")
                    val _columnIndexOfLogoUrl = ClientFactory.getColumnIndexOrThrow(_stmt, "logoUrl")
                    val _columnIndexOfUsernameLabel = ClientFactory.getColumnIndexOrThrow(_stmt, "usernameLabel")
                    val _columnIndexOfUsernameLabelEN = ClientFactory.getColumnIndexOrThrow(_stmt, "usernameLabelEN")
                    val _columnIndexOfPasswordLabel = ClientFactory.getColumnIndexOrThrow(_stmt, "passwordLabel")
                    val _columnIndexOfPasswordLabelEN = ClientFactory.getColumnIndexOrThrow(_stmt, "passwordLabelEN")
                    val _columnIndexOfUsernameRegex = ClientFactory.getColumnIndexOrThrow(_stmt, "usernameRegex")
                    val _columnIndexOfPasswordRegex = ClientFactory.getColumnIndexOrThrow(_stmt, "passwordRegex")
                    val _columnIndexOfRegisterUrl = ClientFactory.getColumnIndexOrThrow(_stmt, "registerUrl")
                    val _columnIndexOfResetCredentialUrl = ClientFactory.getColumnIndexOrThrow(_stmt, "resetCredentialUrl")
                    val _columnIndexOfEnrolmentType = ClientFactory.getColumnIndexOrThrow(_stmt, "enrolmentType")
                    val _columnIndexOfVersion = ClientFactory.getColumnIndexOrThrow(_stmt, "version")
                    val _columnIndexOfUri = ClientFactory.getColumnIndexOrThrow(_stmt, "uri")
                    val _result = mutableListOf<ProviderEntity>()
                    while (_stmt.step()) {
                        val _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                        val _tmpIsPremium = _stmt.getLong(_columnIndexOfIsPremium).toInt() != 0
                        val _tmpHasPassword = _stmt.getLong(_columnIndexOfHasPassword).toInt() != 0
                        val _tmpHasQr = _stmt.getLong(_columnIndexOfHasQr).toInt() != 0
                        val _tmpLogoUrl: String? = if (_stmt.isNull(_columnIndexOfLogoUrl)) null else _stmt.getText(_columnIndexOfLogoUrl)
                        val _tmpUsernameLabel: String? = if (_stmt.isNull(_columnIndexOfUsernameLabel)) null else _stmt.getText(_columnIndexOfUsernameLabel)
                        val _tmpUsernameLabelEN: String? = if (_stmt.isNull(_columnIndexOfUsernameLabelEN)) null else _stmt.getText(_columnIndexOfUsernameLabelEN)
                        val _tmpPasswordLabel: String? = if (_stmt.isNull(_columnIndexOfPasswordLabel)) null else _stmt.getText(_columnIndexOfPasswordLabel)
                        val _tmpPasswordLabelEN: String? = if (_stmt.isNull(_columnIndexOfPasswordLabelEN)) null else _stmt.getText(_columnIndexOfPasswordLabelEN)
                        val _tmpUsernameRegex: String? = if (_stmt.isNull(_columnIndexOfUsernameRegex)) null else _stmt.getText(_columnIndexOfUsernameRegex)
                        val _tmpPasswordRegex: String? = if (_stmt.isNull(_columnIndexOfPasswordRegex)) null else _stmt.getText(_columnIndexOfPasswordRegex)
                        val _tmpRegisterUrl: String? = if (_stmt.isNull(_columnIndexOfRegisterUrl)) null else _stmt.getText(_columnIndexOfRegisterUrl)
                        val _tmpResetCredentialUrl: String? = if (_stmt.isNull(_columnIndexOfResetCredentialUrl)) null else _stmt.getText(_columnIndexOfResetCredentialUrl)
                        val _tmpEnrolmentType = _stmt.getText(_columnIndexOfEnrolmentType)
                        val _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
                        val _tmpUri = _stmt.getText(_columnIndexOfUri)
                        _result.add(ProviderEntity(_tmpId, _tmpName, _tmpStatus, _tmpIsPremium, _tmpHasPassword, _tmpHasQr, _tmpLogoUrl, _tmpUsernameLabel, _tmpUsernameLabelEN, _tmpPasswordLabel, _tmpPasswordLabelEN, _tmpUsernameRegex, _tmpPasswordRegex, _tmpRegisterUrl, _tmpResetCredentialUrl, _tmpEnrolmentType, _tmpVersion, _tmpUri))
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            12 -> {
                val sQLiteConnection = param as SQLiteConnection
                // Selects static bill rows of one type; the type is supplied through a bound
                // parameter instead of being written into the SQL.
                val _stmt = sQLiteConnection.prepare("SELECT * FROM billStaticEntity WHERE type = ?")
                try {
                    // Bind indexes are 1-based, so index 1 fills the single ? with ADDRESS_ICONS.
                    // The value must be bound before the first step().
                    _stmt.bindText(1, "ADDRESS_ICONS")
                    val _columnIndexOfId = ClientFactory.getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfName = ClientFactory.getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfType = ClientFactory.getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfIsDefault = ClientFactory.getColumnIndexOrThrow(_stmt, "isDefault")
                    val _columnIndexOfIconUrl = ClientFactory.getColumnIndexOrThrow(_stmt, "iconUrl")
                    val _result = mutableListOf<BillStaticEntity>()
                    while (_stmt.step()) {
                        // The id column is read as a Long and narrowed to Int for
                        // BillStaticEntity.
                        val _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpType = _stmt.getText(_columnIndexOfType)
                        // isDefault has three states: a SQL NULL gives null, 0 gives false, and
                        // any other integer gives true.
                        val _tmpIsDefault = if (_stmt.isNull(_columnIndexOfIsDefault)) null else _stmt.getLong(_columnIndexOfIsDefault).toInt() != 0
                        val _tmpIconUrl: String? = if (_stmt.isNull(_columnIndexOfIconUrl)) null else _stmt.getText(_columnIndexOfIconUrl)
                        // Arguments follow BillStaticEntity's declared order: id, name, type,
                        // isDefault, icon URL.
                        _result.add(BillStaticEntity(_tmpId, _tmpName, _tmpType, _tmpIsDefault, _tmpIconUrl))
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            13 -> {
                val sQLiteConnection = param as SQLiteConnection
                // Yields 1 when billStaticEntity has no rows and 0 when it has at least one.
                // EXISTS with LIMIT 1 stops at the first row found.
                val _stmt = sQLiteConnection.prepare("SELECT CASE WHEN EXISTS (SELECT 1 FROM billStaticEntity LIMIT 1) THEN 0 ELSE 1 END")
                try {
                    // An empty table gives 1, which maps to true. One or more rows give 0, which
                    // maps to false. The false fallback applies only when step() returns no row.
                    val _result = if (_stmt.step()) _stmt.getLong(0).toInt() != 0 else false
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            14 -> {
                val sQLiteConnection = param as SQLiteConnection
                // Same query, binding and mapping as kind 12, returning an equal list for the same
                // data.
                val _stmt = sQLiteConnection.prepare("SELECT * FROM billStaticEntity WHERE type = ?")
                try {
                    _stmt.bindText(1, "ADDRESS_ICONS")
                    val _columnIndexOfId = ClientFactory.getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfName = ClientFactory.getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfType = ClientFactory.getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfIsDefault = ClientFactory.getColumnIndexOrThrow(_stmt, "isDefault")
                    val _columnIndexOfIconUrl = ClientFactory.getColumnIndexOrThrow(_stmt, "iconUrl")
                    val _result = mutableListOf<BillStaticEntity>()
                    while (_stmt.step()) {
                        val _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpType = _stmt.getText(_columnIndexOfType)
                        val _tmpIsDefault = if (_stmt.isNull(_columnIndexOfIsDefault)) null else _stmt.getLong(_columnIndexOfIsDefault).toInt() != 0
                        val _tmpIconUrl: String? = if (_stmt.isNull(_columnIndexOfIconUrl)) null else _stmt.getText(_columnIndexOfIconUrl)
                        _result.add(BillStaticEntity(_tmpId, _tmpName, _tmpType, _tmpIsDefault, _tmpIconUrl))
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            15 -> {
                val sQLiteConnection = param as SQLiteConnection
                // Writes the type literally instead of binding it. It requires isDefault = 1, so
                // rows with a NULL or 0 flag are never picked. With several default rows, LIMIT 1
                // returns one of them, and no ORDER BY fixes which.
                val _stmt = sQLiteConnection.prepare("SELECT * FROM billStaticEntity WHERE type = 'ADDRESS_ICONS' AND  isDefault = 1 LIMIT 1")
                try {
                    val _columnIndexOfId = ClientFactory.getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfName = ClientFactory.getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfType = ClientFactory.getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfIsDefault = ClientFactory.getColumnIndexOrThrow(_stmt, "isDefault")
                    val _columnIndexOfIconUrl = ClientFactory.getColumnIndexOrThrow(_stmt, "iconUrl")
                    // Declared without a value and assigned in exactly one branch; the other
                    // branch throws, so the compiler accepts the later return.
                    val _result: BillStaticEntity
                    if (_stmt.step()) {
                        val _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpType = _stmt.getText(_columnIndexOfType)
                        // Because of the WHERE clause, a returned row has isDefault stored as 1,
                        // so this maps to true for any row reached here.
                        val _tmpIsDefault: Boolean? = if (_stmt.isNull(_columnIndexOfIsDefault)) null else _stmt.getLong(_columnIndexOfIsDefault).toInt() != 0
                        val _tmpIconUrl: String? = if (_stmt.isNull(_columnIndexOfIconUrl)) null else _stmt.getText(_columnIndexOfIconUrl)
                        _result = BillStaticEntity(_tmpId, _tmpName, _tmpType, _tmpIsDefault, _tmpIconUrl)
                    } else {
                        // An empty result is an error, not null. Callers of this kind must handle
                        // IllegalStateException when no default ADDRESS_ICONS row exists, for
                        // example right after kind 16 has cleared the table.
                        throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <app.pago.bills.`data`.db.entities.BillStaticEntity>.")
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            16 -> {
                val sQLiteConnection = param as SQLiteConnection
                // Clears every static bill row. After it succeeds, kind 13 returns true and kinds
                // 12 and 14 return empty lists.
                val _stmt = sQLiteConnection.prepare("DELETE FROM billStaticEntity")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            18 -> {
                // Expects a Pair whose first is the String key and whose second is the AppConfig2.
                // Both elements are cast, so a pair holding other types throws ClassCastException.
                val pair = param as Pair<*, *>
                val countriesResponse = SessionRegistry.config
                val languageKey = pair.first as String
                val languageAppConfigs = pair.second as AppConfig2
                // Stores the config under the key in the shared SessionRegistry.sessions. This is
                // the only state, outside the database and the logger, that any branch changes.
                SessionRegistry.sessions.put(languageKey, languageAppConfigs)
                return Unit
            }
            20 -> {
                // Only checks that param is a UserProfile2, then returns Unit. A null or any other
                // type throws instead.
                val galdeNorUserProfileAdd = param as UserProfile2
                return Unit
            }
            23 -> {
                // Returns the sequence's iterator without reading any element, so the sequence's
                // own rules decide whether it can be iterated more than once.
                return (param as Sequence<*>).iterator()
            }
            24 -> {
                // Returns true only for null. Any non-null value, including Unit or false, gives
                // false.
                return param == null
            }
            25 -> {
                // The cast is to a nullable Response, so null is accepted. The status and body are
                // never inspected, and the same info line is logged on every call, successful or
                // not.
                val dataResult = param as Response<*>?
                AppLogger.instance.info("FCM token rotation synced to backend")
                return Unit
            }
            26 -> {
                // The nullable cast lets a null Throwable through to the logger unchanged; a
                // non-Throwable argument throws ClassCastException before anything is logged.
                val e = param as Throwable?
                AppLogger.instance.error(e)
                return Unit
            }
            else -> throw IllegalArgumentException("Unknown query kind: $kind")
        }
    }
}
