package app.coroutines

import calls.TaskCall
import cancellation.CancelSignal
import checks.Assertions
import common.Holder
import errors.KeyParseException
import helpers.LazyProvider
import input.KeyInput
import java.io.Serializable
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import jobs.ChainedExecutor
import keydata.MaterialKind
import keys.PrimitiveMaker
import sqlite.CompiledStatement
import tasks.PendingTask
import tasks.TaskCompleter
import text.Texts
import app.lazy.LazyValue

/**
 * Shared base whose three fields hold different state depending on the constructor used.
 */
abstract class DatabaseHolder {

    @JvmField
    val primary: Serializable

    @JvmField
    val closed: Any

    @JvmField
    val database: Any

    constructor() {
        this.primary = AtomicInteger(0)
        this.closed = AtomicBoolean(false)
        this.database = TaskQueue(13, false)
    }

    constructor(database: Database) {
        this.database = database
        this.closed = AtomicBoolean(false)
        this.primary = LazyProvider.create(StatementSupplier(this, 1))
    }

    constructor(cls: Class<*>, vararg factories: PrimitiveMaker) {
        this.database = cls
        val hashMap = HashMap<Any?, Any?>()
        for (factory in factories) {
            val cls2 = factory.primitiveClass
            // Each primitive class may map to one factory only; a second factory for the same
            // class throws instead of replacing the first.
            if (hashMap.containsKey(cls2)) {
                throw IllegalArgumentException(
                    Texts.withClassName(
                        cls2,
                        StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")
                    )
                )
            }
            hashMap[cls2] = factory
        }
        // With no factories, the primary class is Void.
        val cls3: Class<*> = if (factories.isNotEmpty()) factories[0].primitiveClass else Void::class.java
        this.primary = cls3
        this.closed = Collections.unmodifiableMap(hashMap)
    }

    open fun acquireStatement(): CompiledStatement {
        (this.database as Database).assertNotMainThread()
        // The compareAndSet claims the cached statement for one caller at a time. If it is already
        // claimed, a fresh statement is compiled instead, so two callers never share the cached
        // instance.
        return if (!(this.closed as AtomicBoolean).compareAndSet(false, true))
            createStatement() else (this.primary as LazyValue).value as CompiledStatement
    }

    open fun runAsync(executor: Executor, callable: Callable<*>, cancellationSignal: CancelSignal): PendingTask {
        // Only the no-arg constructor stores an AtomicInteger here, and it starts at 0. The count
        // must have been raised above zero before any task is submitted.
        Assertions.checkState((this.primary as AtomicInteger).get() > 0)
        // A signal that is already canceled gets back a task that is already canceled, and nothing
        // is queued.
        if ((cancellationSignal.task as PendingTask).isCanceled()) {
            val canceledTask = PendingTask()
            canceledTask.setCanceled()
            return canceledTask
        }
        val tokenSource = Holder(21)
        val taskCompleter = TaskCompleter(tokenSource.value as CancelSignal)
        val wrapper = ChainedExecutor(executor, cancellationSignal, tokenSource, taskCompleter)
        (this.database as TaskQueue).submit(
            TaskCall(this, cancellationSignal, tokenSource, callable, taskCompleter), wrapper
        )
        return taskCompleter.task
    }

    open fun createStatement(): CompiledStatement {
        val query = getQueryString()
        val db = this.database as Database
        db.assertNotMainThread()
        db.assertNotSuspendingTransaction()
        return db.openHelper().writableDatabase().compileStatement(query)
    }

    abstract fun getQueryString(): String

    open fun getVersion(): Int {
        return 1
    }

    abstract fun getTableName(): String

    @Throws(GeneralSecurityException::class)
    open fun getPrimitive(key: com.google.crypto.tink.shaded.protobuf.a_2, primitiveClazz: Class<*>): Any? {
        val factory = (this.closed as Map<*, *>)[primitiveClazz] as PrimitiveMaker?
        if (factory != null) {
            return factory.getPrimitive(key)
        }
        // Asking for a class with no registered factory throws rather than returning null.
        throw IllegalArgumentException("Requested primitive class " + primitiveClazz.canonicalName + " not supported.")
    }

    abstract fun getTypeInfo(): androidx.fragment.app.m_2

    abstract fun getSerializer(): MaterialKind

    @Throws(com.google.crypto.tink.shaded.protobuf.e0_2::class)
    abstract fun parseKey(data: com.google.crypto.tink.shaded.protobuf.i_2): com.google.crypto.tink.shaded.protobuf.a_2

    open fun releaseStatement(statement: CompiledStatement) {
        // Compared by identity, so only returning the cached statement frees it. Statements built
        // by createStatement leave the flag untouched.
        if (statement === (this.primary as LazyValue).value as CompiledStatement) {
            (this.closed as AtomicBoolean).set(false)
        }
    }

    @Throws(KeyParseException::class)
    abstract fun parseKeys(source: KeyInput): List<*>

    @Throws(GeneralSecurityException::class)
    abstract fun validateKey(key: com.google.crypto.tink.shaded.protobuf.a_2)
}
