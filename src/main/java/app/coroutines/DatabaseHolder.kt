/*
 * Holds three untyped fields whose contents depend on which constructor built the object, and each
 * method casts them back to the types that constructor stored. The no-argument form feeds
 * runAsync, which queues work on a TaskQueue. The RoomDatabase form feeds the statement methods:
 * acquireStatement hands out one lazily compiled shared statement while a flag marks it taken, and
 * releaseStatement clears that flag. The class-and-factories form feeds getPrimitive through a map
 * from primitive class to factory. Calling a method on an object built with a different
 * constructor fails at the cast with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import calls.TaskCall
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.crypto.tink.config.internal.TinkFipsUtil
import com.google.crypto.tink.internal.PrimitiveFactory
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.MessageLite
import com.google.mlkit.common.sdkinternal.TaskQueue
import com.google.android.gms.tasks.CancellationToken
import errors.KeyParseException
import input.KeyInput
import java.io.Serializable
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import jobs.CancellingExecutor

/**
 * Shared base whose three fields hold different state depending on the constructor used.
 */
abstract class DatabaseHolder {

    /**
     * AtomicInteger counter in the no-argument form, Lazy shared statement in the Room form, or
     * the first factory's primitive class (Void when no factory was given) in the factory form.
     */
    @JvmField
    val primary: Serializable

    /**
     * AtomicBoolean that is true while the shared statement is handed out, or an unmodifiable
     * primitive-class-to-factory map in the factory form.
     */
    @JvmField
    val closed: Any

    /**
     * The TaskQueue, the RoomDatabase or the key class, depending on the constructor.
     */
    @JvmField
    val database: Any

    constructor() {
        // The counter starts at zero, so runAsync fails its checkState until the counter is raised
        // above zero.
        this.primary = AtomicInteger(0)
        this.closed = AtomicBoolean(false)
        this.database = TaskQueue()
    }

    constructor(database: RoomDatabase) {
        this.database = database
        // False means the shared statement is free to hand out.
        this.closed = AtomicBoolean(false)
        // The shared statement is compiled on first use.
        this.primary = lazy { createStatement() } as Serializable
    }

    /**
     * Maps each factory's primitive class to that factory. Two factories with the same primitive
     * class throw IllegalArgumentException before any field is set.
     */
    constructor(cls: Class<*>, vararg factories: PrimitiveFactory<*, *>) {
        this.database = cls
        val hashMap = HashMap<Any?, Any?>()
        for (factory in factories) {
            val cls2 = primitiveClassOf(factory)
            if (hashMap.containsKey(cls2)) {
                throw IllegalArgumentException(
                    "KeyTypeManager constructed with duplicate factories for primitive " + cls2.canonicalName
                )
            }
            hashMap[cls2] = factory
        }
        // With factories for classes A then B, primary becomes A; with no factories it becomes
        // Void's class.
        val cls3: Class<*> = if (factories.isNotEmpty()) primitiveClassOf(factories[0]) else Void::class.java
        this.primary = cls3
        this.closed = Collections.unmodifiableMap(hashMap)
    }

    /**
     * Hands out the shared statement to the first caller and a freshly compiled one to any caller
     * that arrives while it is taken. Must be called off the main thread.
     */
    open fun acquireStatement(): SupportSQLiteStatement {
        (this.database as RoomDatabase).assertNotMainThread()
        // compareAndSet succeeds only when the flag was false, so it both tests and claims the
        // shared statement in one atomic step; a failure means the statement is in use.
        return if (!(this.closed as AtomicBoolean).compareAndSet(false, true))
            createStatement() else (this.primary as Lazy<*>).value as SupportSQLiteStatement
    }

    /**
     * Queues callable through the TaskQueue and returns a task that completes through
     * taskCompleter. Requires the counter in primary to be above zero, or checkState throws
     * IllegalStateException.
     */
    open fun runAsync(executor: Executor, callable: Callable<*>, cancellationSignal: CancellationToken): Task<*> {
        Preconditions.checkState((this.primary as AtomicInteger).get() > 0)
        // A signal that is already cancelled gives a cancelled task without queuing anything.
        if (cancellationSignal.isCancellationRequested) {
            val canceledTask = Tasks.forCanceled<Any?>()
            return canceledTask
        }
        val tokenSource = CancellationTokenSource()
        // Because the completion source is bound to tokenSource's token, cancelling tokenSource
        // moves the returned task to cancelled.
        val taskCompleter = TaskCompletionSource<Any?>(tokenSource.token as CancellationToken)
        // The wrapper executor and the TaskCall share the same signal, token source and completer,
        // so both sides act on the one returned task.
        val wrapper = CancellingExecutor(executor, cancellationSignal, tokenSource, taskCompleter)
        (this.database as TaskQueue).submit(
            wrapper, TaskCall(this, cancellationSignal, tokenSource, callable, taskCompleter)
        )
        return taskCompleter.task
    }

    /**
     * Compiles a new statement from getQueryString on the writable database on every call. It
     * rejects the main thread and a suspending transaction before compiling.
     */
    open fun createStatement(): SupportSQLiteStatement {
        val query = getQueryString()
        val db = this.database as RoomDatabase
        db.assertNotMainThread()
        db.assertNotSuspendingTransaction()
        return db.openHelper.writableDatabase.compileStatement(query)
    }

    abstract fun getQueryString(): String

    open fun getVersion(): Int {
        return 1
    }

    abstract fun getTableName(): String

    @Throws(GeneralSecurityException::class)
    open fun getPrimitive(key: MessageLite, primitiveClazz: Class<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val factory = (this.closed as Map<*, *>)[primitiveClazz] as PrimitiveFactory<Any?, MessageLite>?
        if (factory != null) {
            return factory.getPrimitive(key)
        }
        throw IllegalArgumentException("Requested primitive class " + primitiveClazz.canonicalName + " not supported.")
    }

    abstract fun getTypeInfo(): TinkFipsUtil.AlgorithmFipsCompatibility

    abstract fun getSerializer(): KeyData.KeyMaterialType

    @Throws(InvalidProtocolBufferException::class)
    abstract fun parseKey(data: ByteString): MessageLite

    /**
     * Only the shared statement, matched by identity, frees the flag. Any other statement leaves
     * the flag unchanged, and reading the Lazy value compiles the shared statement if it was never
     * compiled.
     */
    open fun releaseStatement(statement: SupportSQLiteStatement) {
        if (statement === (this.primary as Lazy<*>).value as SupportSQLiteStatement) {
            (this.closed as AtomicBoolean).set(false)
        }
    }

    @Throws(KeyParseException::class)
    abstract fun parseKeys(source: KeyInput): List<*>

    @Throws(GeneralSecurityException::class)
    abstract fun validateKey(key: MessageLite)
}

/**
 * The primitive class a factory builds. Tink keeps the getter package-private, so it is read
 * reflectively (a direct call would need an accessor inside the library).
 */
private fun primitiveClassOf(factory: PrimitiveFactory<*, *>): Class<*> {
    // getDeclaredMethod throws NoSuchMethodException if the library has no method by this name.
    val getter = PrimitiveFactory::class.java.getDeclaredMethod("getPrimitiveClass")
    getter.isAccessible = true
    return getter.invoke(factory) as Class<*>
}
