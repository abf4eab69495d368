package dao

import androidx.compose.runtime.Composer
import androidx.lifecycle.Lifecycle
import data.profile.BillWriter
import app.pago.bills.data.db.entities.AccountEntity
import app.pago.bills.data.db.entities.BillEntity
import app.pago.bills.data.db.entities.BillStaticEntity
import ea0.x_2
import f2.f_2
import g2.l_2
import h2.r_2
import h3.s0_2
import k3.s1
import app.pago.bills.data.db.entities.location.LocationEntity
import p8.k
import wa.ProviderBarcodeEntity
import wa.ProviderCategoryEntity
import wa.ProviderEntity
import wa.ProviderInputFieldAssociation
import wa.ProviderSyncScreenFieldEntity
import wa.ProviderTypeEntity
import wa.TopProviderEntity
import r8.m_2
import r8.n_2
import r8.o_2
import app.userextra.UserExtraInfoEntity
import app.util5.lf_2
import x1.v_2
import x1.y1_2

// `kind` selects the entity type that is bound and the insert statement that is used.
class EntityInsertionAdapter(val kind: Int) {

    /**
     * The writer argument is not kept; this adapter always binds BillEntity rows (kind 2).
     */
    constructor(billWriter: BillWriter) : this(2)

    /**
     * Placeholder indexes are 1-based and must follow the column order of insertSql() for the same
     * kind. The entity must be of the type that kind expects, or the cast throws
     * ClassCastException. Nullable fields are bound with j(index), which writes SQL NULL.
     */
    fun bind(statement: l9.c_2, entity: Any) {
        when (kind) {
            0 -> {
                val a = entity as UserExtraInfoEntity
                statement.E(1, a.keyValue)
                val b = a.valueString
                if (b == null) statement.j(2) else statement.E(2, b)
                val c = a.valueBoolean
                // A nullable Boolean has three stored states: true is 1, false is 0, null is NULL.
                val integer = if (c != null) (if (c) 1 else 0) else null
                if (integer == null) statement.j(3) else statement.a(3, integer.toLong())
                val d = a.valueDate
                if (d == null) statement.j(4) else statement.E(4, d)
                Unit
            }
            1 -> {
                val a = entity as AccountEntity
                statement.a(1, a.id)
                statement.E(2, a.username)
                statement.E(3, a.uri)
                statement.E(4, a.accountType)
                statement.a(5, a.version)
                Unit
            }
            2 -> {
                val d = entity as BillEntity
                statement.a(1, d.id)
                statement.E(2, d.ref)
                val c1 = d.dueDate
                // The date is stored as its Long `time` value, and a missing date becomes NULL.
                val l = if (c1 != null) c1.time else null
                if (l == null) statement.j(3) else statement.a(3, l)
                statement.E(4, d.issueDate)
                statement.a(5, if (d.hasPdf) 1L else 0L)
                // b() takes the value first and the index second, the reverse of the other binders
                // here.
                statement.b(d.amount, 6)
                statement.b(d.amountDue, 7)
                statement.a(8, d.locationId)
                statement.E(9, d.providerUri)
                val j = d.status
                // Status is stored by its name. Renaming a constant leaves rows that were written
                // under the old name.
                val s = if (j != null) j.name else null
                if (s == null) statement.j(10) else statement.E(10, s)
                Unit
            }
            3 -> {
                val b1 = entity as LocationEntity
                statement.a(1, b1.id)
                val b2 = b1.service
                if (b2 == null) statement.j(2) else statement.E(2, b2)
                val c1 = b1.details
                if (c1 == null) statement.j(3) else statement.E(3, c1)
                val d = b1.identifier
                if (d == null) statement.j(4) else statement.E(4, d)
                statement.a(5, b1.accountId)
                statement.E(6, b1.alias)
                statement.a(7, if (b1.hidden) 1L else 0L)
                val h = b1.iconId
                // The Int icon id is widened to Long because there is only a Long binder; null
                // stays NULL.
                if (h == null) statement.j(8) else statement.a(8, h.toLong())
                statement.a(9, if (b1.isIconSet) 1L else 0L)
                Unit
            }
            4 -> {
                val d = entity as ProviderEntity
                statement.a(1, d.id)
                statement.E(2, d.name)
                statement.E(3, d.status)
                statement.a(4, if (d.isPremium) 1L else 0L)
                statement.a(5, if (d.hasPassword) 1L else 0L)
                statement.a(6, if (d.hasQr) 1L else 0L)
                val g = d.logoUrl
                if (g == null) statement.j(7) else statement.E(7, g)
                val h2 = d.usernameLabel
                if (h2 == null) statement.j(8) else statement.E(8, h2)
                val i2 = d.usernameLabelEN
                if (i2 == null) statement.j(9) else statement.E(9, i2)
                val j2 = d.passwordLabel
                if (j2 == null) statement.j(10) else statement.E(10, j2)
                val k2 = d.passwordLabelEN
                if (k2 == null) statement.j(11) else statement.E(11, k2)
                val l2 = d.usernameRegex
                if (l2 == null) statement.j(12) else statement.E(12, l2)
                val m2 = d.passwordRegex
                if (m2 == null) statement.j(13) else statement.E(13, m2)
                val n2 = d.registerUrl
                if (n2 == null) statement.j(14) else statement.E(14, n2)
                val o2 = d.resetCredentialUrl
                if (o2 == null) statement.j(15) else statement.E(15, o2)
                statement.E(16, d.enrolmentType)
                statement.a(17, d.version)
                statement.E(18, d.uri)
                Unit
            }
            5 -> {
                val b1 = entity as ProviderBarcodeEntity
                statement.a(1, b1.id)
                statement.a(2, b1.providerId)
                statement.a(3, b1.barcodeLength)
                statement.a(4, if (b1.customClientCode) 1L else 0L)
                statement.a(5, if (b1.customRef) 1L else 0L)
                val f1 = b1.pattern
                if (f1 == null) statement.j(6) else statement.E(6, f1)
                Unit
            }
            6 -> {
                val providerType = entity as ProviderTypeEntity
                statement.a(1, providerType.providerTypeId)
                statement.a(2, providerType.providerId)
                statement.a(3, providerType.providerOrder)
                statement.a(4, if (providerType.defaultType) 1L else 0L)
                Unit
            }
            7 -> {
                val c1 = entity as ProviderCategoryEntity
                statement.a(1, c1.id)
                statement.a(2, c1.order)
                val cc = c1.defaultIconUrl
                if (cc == null) statement.j(3) else statement.E(3, cc)
                val d = c1.name
                if (d == null) statement.j(4) else statement.E(4, d)
                Unit
            }
            8 -> {
                val topProvider = entity as TopProviderEntity
                statement.a(1, topProvider.providerId)
                statement.a(2, topProvider.order)
                statement.a(3, if (topProvider.isForScanFlow) 1L else 0L)
                Unit
            }
            9 -> {
                val field = entity as ProviderSyncScreenFieldEntity
                statement.E(1, field.id)
                statement.E(2, field.name)
                statement.E(3, field.label)
                val d = field.hint
                if (d == null) statement.j(4) else statement.E(4, d)
                val f1 = field.regex
                if (f1 == null) statement.j(5) else statement.E(5, f1)
                statement.a(6, field.fieldOrder)
                statement.a(7, field.inputType)
                statement.a(8, if (field.mandatory) 1L else 0L)
                statement.E(9, field.errorMessage)
                val e = field.details
                // The details fields are flattened into columns 10 to 13. Both branches bind all
                // four, so every placeholder of the 13-column insert gets a value on each row.
                if (e != null) {
                    val message = e.message
                    if (message == null) statement.j(10) else statement.E(10, message)
                    val title = e.title
                    if (title == null) statement.j(11) else statement.E(11, title)
                    val subtitle = e.subtitle
                    if (subtitle == null) statement.j(12) else statement.E(12, subtitle)
                    val logoUrl = e.logoUrl
                    if (logoUrl == null) statement.j(13) else statement.E(13, logoUrl)
                } else {
                    statement.j(10)
                    statement.j(11)
                    statement.j(12)
                    statement.j(13)
                }
                Unit
            }
            10 -> {
                val association = entity as ProviderInputFieldAssociation
                statement.a(1, association.providerId)
                statement.E(2, association.inputFieldId)
                Unit
            }
            else -> {
                // Every kind other than 0 to 10 falls through to here, so an unknown kind binds as
                // BillStaticEntity.
                val billStatic = entity as BillStaticEntity
                statement.a(1, billStatic.id)
                statement.E(2, billStatic.name)
                statement.E(3, billStatic.type)
                val d = billStatic.isDefault
                val integer = if (d != null) (if (d) 1 else 0) else null
                if (integer == null) statement.j(4) else statement.a(4, integer.toLong())
                val e = billStatic.iconUrl
                if (e == null) statement.j(5) else statement.E(5, e)
                Unit
            }
        }
    }

    /**
     * OR REPLACE means a row that conflicts on a key is deleted and the new row is written in its
     * place, so inserting twice acts as an update. Each column list must stay in step with the
     * indexes in bind().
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
            9 -> "INSERT OR REPLACE INTO `ProviderSyncScreenFieldEntity` (`id`,`name`,`label`,`hint`,`regex`,`fieldOrder`,`inputType`,`mandatory`,`errorMessage`,`message`,`title`,`subtitle`,`logoUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
            10 -> "INSERT OR REPLACE INTO `ProviderInputFieldAssociation` (`providerId`,`inputFieldId`) VALUES (?,?)"
            else -> "INSERT OR REPLACE INTO `BillStaticEntity` (`id`,`name`,`type`,`isDefault`,`iconUrl`) VALUES (?,?,?,?,?)"
        }
    }

    /**
     * A null collection does nothing and null elements are skipped. One statement is compiled and
     * reused for every row. `use` closes it even when a bind or step throws.
     */
    fun insertAllEntities(connection: l9.a_2, entities: Iterable<Any?>?) {
        if (entities == null) return
        connection.s0(this.insertSql()).use { statement ->
            for (entity in entities) {
                if (entity != null) {
                    bind(statement, entity)
                    statement.m0()
                    // The statement is reset after each execution so it can run again with the
                    // next row's values.
                    statement.reset()
                }
            }
        }
    }

    /**
     * A null entity does nothing; otherwise a single statement is executed and then closed.
     */
    fun insertEntity(connection: l9.a_2, entity: Any?) {
        if (entity == null) return
        connection.s0(this.insertSql()).use { statement ->
            bind(statement, entity)
            statement.m0()
        }
    }

    companion object {

        // Shows a dialog for every back stack entry of the navigator that has reached STARTED
        // (every entry while in inspection mode).
        @JvmStatic
        fun showDialogs(dialogNavigator: o_2, composer: Composer, changed: Int) {
            // The dirty bits for dialogNavigator are 4 when it changed and 2 when it did not. For
            // example, changed = 0 with an unchanged navigator gives dirty = 2, so the body may be
            // skipped if the composer is skipping.
            val currentComposer = composer.startRestartGroup(294589392)
            val dirty = changed or (if (currentComposer.changed(dialogNavigator)) 4 else 2)
            if ((dirty and 3) != 2 || !currentComposer.skipping) {
                val saveableStateHolder = l_2.d(currentComposer)
                val backStackState = v_2.j(dialogNavigator.b().e, currentComposer)
                val backStack = backStackState.value as List<*>
                val inInspectionMode = currentComposer.consume(s1.a) as Boolean
                val backStackChanged = currentComposer.changed(backStack)
                var rememberedDialogs = currentComposer.rememberedValue()
                val empty = x1.o_2.b
                // The dialog list is rebuilt only when the back stack changes or on first
                // composition. Otherwise the remembered list is reused.
                if (backStackChanged || rememberedDialogs === empty) {
                    val dialogs = r_2<k>()
                    rememberedDialogs = dialogs
                    val started = ArrayList<k>()
                    for (element in backStack) {
                        val entry = element as k
                        // Entries below STARTED are left out, except in inspection mode, where
                        // every entry is shown.
                        if (inInspectionMode || entry.h.d >= Lifecycle.State.STARTED) {
                            started.add(entry)
                        }
                    }
                    dialogs.addAll(started)
                    currentComposer.updateRememberedValue(rememberedDialogs)
                }
                val visibleDialogs = rememberedDialogs as r_2<k>
                // This keeps visibleDialogs updated as each back stack entry's lifecycle moves,
                // between back stack changes.
                trackVisibleEntries(visibleDialogs, backStackState.value as Collection<k>, currentComposer, 0)
                val transitionsState = v_2.j(dialogNavigator.b().f, currentComposer)
                var rememberedToDispose = currentComposer.rememberedValue()
                // This list is created once and lives as long as this composition. Entries are
                // queued here for disposal.
                if (rememberedToDispose === empty) {
                    rememberedToDispose = r_2<k>()
                    currentComposer.updateRememberedValue(rememberedToDispose)
                }
                val dialogsToDispose = rememberedToDispose as r_2<k>
                // The number of dialogs varies between recompositions, so they sit in their own
                // replace group.
                currentComposer.startReplaceGroup(1361037007)
                val iterator = visibleDialogs.listIterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val destination = entry.b as n_2
                    // (dirty and 0xe) == 4 means the navigator instance changed. The dismiss
                    // callback captures it, so it must then be rebuilt.
                    val navigatorChanged = (dirty and 0xe) == 4
                    val dismissChanged = navigatorChanged or currentComposer.changedInstance(entry)
                    var onDismiss = currentComposer.rememberedValue()
                    if (dismissChanged || onDismiss === empty) {
                        onDismiss = bc0.c_2(dialogNavigator, 26, entry)
                        currentComposer.updateRememberedValue(onDismiss)
                    }
                    lf_2.a(
                        onDismiss as n90.a_2,
                        destination.l,
                        f_2.d(
                            1129586364,
                            r8.k(entry, dialogNavigator, saveableStateHolder, dialogsToDispose, destination),
                            currentComposer
                        ),
                        currentComposer,
                        384
                    )
                }
                currentComposer.endReplaceGroup()
                val transitions = transitionsState.value as Set<*>
                // The effect captures both the transitions state and the navigator, so it is
                // rebuilt if either changes.
                val effectChanged = currentComposer.changed(transitionsState) or ((dirty and 0xe) == 4)
                var effect = currentComposer.rememberedValue()
                if (effectChanged || effect === empty) {
                    effect = bx.c_2(transitionsState, dialogNavigator, dialogsToDispose, null, 13)
                    currentComposer.updateRememberedValue(effect)
                }
                v_2.f(transitions, dialogsToDispose, effect as n90.f_2, currentComposer)
            } else {
                currentComposer.skipToGroupEnd()
            }
            // A non-null scope means this call can be recomposed. It is given a lambda that calls
            // again with the same navigator and flags.
            val scope = currentComposer.endRestartGroup()
            if (scope != null) {
                (scope as y1_2).d = x_2(changed, 9, dialogNavigator)
            }
        }

        // Observes the lifecycle of each entry to keep the list of visible entries up to date.
        @JvmStatic
        fun trackVisibleEntries(visibleEntries: List<k>, entries: Collection<k>, composer: Composer, changed: Int) {
            val currentComposer = composer.startRestartGroup(1537894851)
            // The mask 0x13 keeps the bits for both arguments plus bit 0. 18 = 2 + 16 means
            // neither argument changed, and only then can skipping happen. For example, changed =
            // 0 with both lists the same instances gives 2 or 16 = 18.
            if ((((if (currentComposer.changedInstance(visibleEntries)) 4 else 2) or changed or
                    (if (currentComposer.changedInstance(entries)) 32 else 16)) and 0x13) == 18 &&
                currentComposer.skipping
            ) {
                currentComposer.skipToGroupEnd()
            } else {
                val inInspectionMode = currentComposer.consume(s1.a) as Boolean
                for (entry in entries) {
                    val lifecycle = entry.h
                    // The per-entry effect is rebuilt when inspection mode, the visible list or
                    // the entry itself changes. Otherwise the remembered one keeps observing.
                    val invalid = currentComposer.changed(inInspectionMode) or
                        currentComposer.changedInstance(visibleEntries) or
                        currentComposer.changedInstance(entry)
                    var effect = currentComposer.rememberedValue()
                    if (invalid || effect === x1.o_2.b) {
                        effect = m_2(visibleEntries, entry, inInspectionMode)
                        currentComposer.updateRememberedValue(effect)
                    }
                    // A lifecycle effect is registered for each entry, keyed on that entry's
                    // lifecycle `h`.
                    v_2.d(lifecycle, effect as n90.d_2, currentComposer)
                }
            }
            val scope = currentComposer.endRestartGroup()
            if (scope != null) {
                (scope as y1_2).d = s0_2(visibleEntries, entries, changed, 5)
            }
        }
    }
}
