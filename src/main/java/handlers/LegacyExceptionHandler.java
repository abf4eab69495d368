/*
 * On Android releases below API 28, forwards a coroutine exception to the thread's
 * uncaught-exception pre-handler, found by reflection on Thread.getUncaughtExceptionPreHandler. On
 * API 28 and later, handleException does nothing. After the first lookup, the result, either the
 * Method or null, is cached in _preHandler and reused.
 */
package handlers;

import async.GroupKey;
import async.SortOrders;

import android.os.Build;

import contexts.ContextElementBase;
import contexts.ExecutionContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class LegacyExceptionHandler extends ContextElementBase implements GroupKey {

    /**
     * Holds this object itself until the first lookup, then the Method or null. Using this as the
     * marker keeps a null result apart from a lookup that has not happened yet.
     */
    private volatile Object _preHandler;

    public LegacyExceptionHandler() {
        super(SortOrders.key);
        this._preHandler = this;
    }

    @Override // async.GroupKey
    public final void handleException(ExecutionContext context, Throwable throwable) throws IllegalAccessException, InvocationTargetException {
        Method method;
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
        if (Build.VERSION.SDK_INT < 28) {
            Object obj = this._preHandler;
            if (obj != this) {
                method = (Method) obj;
            } else {
                // Look up Thread.getUncaughtExceptionPreHandler once and cache the result (null if unusable)
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // A method that exists but is not both public and static counts as absent.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable ignored) {
                    method = null;
                }
                this._preHandler = method;
            }
            Object preHandler = null;
            if (method != null) {
                // The method is static, so it is invoked with a null receiver. Reflective failures
                // here propagate as the declared exceptions.
                preHandler = method.invoke(null, new Object[0]);
            }
            // A null return, or a return that is not a handler, leaves no handler, and the
            // exception then goes nowhere.
            if (preHandler instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) preHandler;
            } else {
                uncaughtExceptionHandler = null;
            }
            if (uncaughtExceptionHandler != null) {
                // The current thread is reported as the thread where the exception occurred.
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }
}
