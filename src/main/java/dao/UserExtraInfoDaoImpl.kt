package dao

import app.coroutines.d0_2
import app.coroutines.e0_2
import app.coroutines.m0
import app.coroutines.r_2
import aa0.g0_2
import aa0.k
import app.pago.buffer.data.db.UserExtraInfoDao
import app.coroutine.h_2
import app.coroutine.n_2
import app.pago.coroutines.ActionSuspendLambda
import keyqueries.ProviderRequestCoroutine
import app.language.ModuleLambda
import app.userextra.UserExtraInfoEntity
import app.util5.h1_2
import app.util5.mc_2
import app.util5.vd_2
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class UserExtraInfoDaoImpl(val database: e0_2) : UserExtraInfoDao {

    /**
     * Kind 0 binds UserExtraInfoEntity rows with INSERT OR REPLACE on keyValue.
     */
    val `__insertionAdapterOfUserExtraInfoEntity`: EntityInsertionAdapter = EntityInsertionAdapter(0)

    override suspend fun delete(entity: UserExtraInfoEntity) {
        // Writes pass false, true and reads pass true, false. Keep that pairing when adding
        // methods.
        vd_2.e(
            this.database,
            false,
            true,
            r_2(this, entity)
        )
    }

    override suspend fun delete(str: String) {
        vd_2.e(
            this.database,
            false,
            true,
            ProviderRequestCoroutine(str, 1)
        )
    }

    override suspend fun deleteAll() {
        vd_2.e(
            this.database,
            false,
            true,
            ModuleLambda(7)
        )
    }

    /**
     * The array names the tables this query depends on. A query reading other tables would need
     * them listed too.
     */
    override fun getAll(): h_2 {
        return h1_2.a(
            this.database,
            false,
            arrayOf("userExtraInfoEntity"),
            ModuleLambda(8)
        )
    }

    override suspend fun getAllOnce(): Any? {
        return vd_2.e(
            this.database,
            true,
            false,
            ModuleLambda(9)
        )
    }

    override suspend fun getByKey(str: String): Any? {
        return vd_2.e(
            this.database,
            true,
            false,
            ProviderRequestCoroutine(str, 2)
        )
    }

    override fun getByKeyAsFlowable(key: String): h_2 {
        return h1_2.a(
            this.database,
            false,
            arrayOf("userExtraInfoEntity"),
            ProviderRequestCoroutine(key, 3)
        )
    }

    override suspend fun insert(entity: UserExtraInfoEntity) {
        vd_2.e(
            this.database,
            false,
            true,
            ActionSuspendLambda(this, 27, entity)
        )
    }

    override suspend fun insertAll(list: List<UserExtraInfoEntity>) {
        vd_2.e(
            this.database,
            false,
            true,
            ActionSuspendLambda(this, 28, list)
        )
    }

    override suspend fun isEmpty(): Any? {
        return vd_2.e(
            this.database,
            true,
            false,
            ModuleLambda(6)
        )
    }

    override suspend fun replaceAll(list: List<UserExtraInfoEntity>) {
        // The replace block runs as one transaction, so readers never see the table half replaced.
        val replaceBlock = n_2(this, list, null, 2)
        val db = this.database
        if (db.p()) {
            val transactionBlock = d0_2(n_2(db, replaceBlock, null, 1), null, 1)
            // If the current coroutine already carries a dispatcher under m0.c, the transaction
            // runs there instead of taking a new thread.
            val dispatcher = coroutineContext[m0.c]?.a
            if (dispatcher != null) {
                g0_2.I(dispatcher, transactionBlock)
            } else {
                // Runs the transaction on the database's transaction executor and suspends until it finishes.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val context = continuation.context
                    val cancellable = k<Any?>(1, mc_2.b(continuation))
                    cancellable.t()
                    try {
                        db.e.execute(a9.g0_2(context, cancellable, db, transactionBlock, 0))
                    } catch (e: RejectedExecutionException) {
                        // A rejected executor resumes the caller with an IllegalStateException
                        // that carries the cause, instead of throwing from inside the suspend
                        // block.
                        cancellable.i(
                            IllegalStateException(
                                "Unable to acquire a thread to perform the database transaction.",
                                e
                            )
                        )
                    }
                    // This returns the finished result, or the suspended marker if the transaction
                    // is still running.
                    cancellable.s()
                }
            }
        } else {
            // When p() is false, the block runs on db.b.a without the executor hand-off above.
            g0_2.I(db.b.a, ec.o0_2(db, replaceBlock, null, 9))
        }
    }
}
