/*
 * Provides reflection lookups that report unexpected failures to CrashGuard and return null
 * instead of throwing. It also has helpers that add a RecyclerView divider and emit time slices of
 * grouped items. The reflection helpers skip the attempt entirely while CrashGuard.isProtected
 * reports this class. The slice helpers read start times and items from a CoroutineDispatcher and
 * pass GroupSlice values to a GroupConsumer. emitGroupsInRange walks forward from an anchor and,
 * when reversed, wraps around to the beginning.
 */
package app.util4

import androidx.recyclerview.widget.RecyclerView
import app.koin.BaseFragment
import app.pago.ui.config.models.PagoColor
import app.util6.DimensionUtils
import consumer.GroupConsumer
import crash.guard.CrashGuard
import divider.DividerBuilder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import theme.ThemeProvider
import timing.Anchor
import timing.CoroutineDispatcher
import timing.GroupSlice

object ReflectionUtils {
    /**
     * A missing class gives null silently; any other failure, such as an error from the class's
     * static initializer, is reported to CrashGuard first.
     */
    fun findClass(name: String): Class<*>? {
        if (!CrashGuard.isProtected(ReflectionUtils::class.java)) {
            try {
                return Class.forName(name)
            } catch (ignored: ClassNotFoundException) {
            } catch (t: Throwable) {
                CrashGuard.guardCrash(t, ReflectionUtils::class.java)
            }
        }
        return null
    }

    /**
     * Finds methods of any visibility declared on clazz itself, not inherited ones; a missing
     * method gives null without a report.
     */
    fun findDeclaredMethod(clazz: Class<*>, name: String, vararg parameterTypes: Class<*>): Method? {
        if (!CrashGuard.isProtected(ReflectionUtils::class.java)) {
            try {
                try {
                    return clazz.getDeclaredMethod(name, *parameterTypes)
                } catch (e: NoSuchMethodException) {
                }
            } catch (t: Throwable) {
                CrashGuard.guardCrash(t, ReflectionUtils::class.java)
            }
        }
        return null
    }

    /**
     * Unlike findDeclaredMethod, this searches only public methods but includes inherited ones.
     */
    fun findPublicMethod(clazz: Class<*>, name: String, vararg parameterTypes: Class<*>): Method? {
        if (!CrashGuard.isProtected(ReflectionUtils::class.java)) {
            try {
                try {
                    return clazz.getMethod(name, *parameterTypes)
                } catch (e: NoSuchMethodException) {
                }
            } catch (t: Throwable) {
                CrashGuard.guardCrash(t, ReflectionUtils::class.java)
            }
        }
        return null
    }

    /**
     * A null result can mean a void method, a null return, an access error or an exception thrown
     * inside the method. Only other failures reach CrashGuard, such as a ClassCastException when
     * instance is not a clazz.
     */
    fun invokeMethod(clazz: Class<*>, instance: Any?, method: Method, vararg args: Any?): Any? {
        if (!CrashGuard.isProtected(ReflectionUtils::class.java)) {
            try {
                return method.invoke(if (instance == null) null else clazz.cast(instance), *args)
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            } catch (t: Throwable) {
                CrashGuard.guardCrash(t, ReflectionUtils::class.java)
            }
        }
        return null
    }

    /**
     * The slice covers the items of the group at index, from its start time up to the next start
     * time; start times 10 and 25 give a slice at 10 lasting 15. Equal start times give duration
     * 0, so nothing is emitted. A non-empty last group throws because it has no following start
     * time.
     */
    fun emitGroupAt(data: CoroutineDispatcher, index: Int, emitter: GroupConsumer) {
        val group = data.getStartTime(index)
        val items = data.getItems(group)
        if (items.isNotEmpty()) {
            if (index == data.getCount() - 1) {
                throw IllegalStateException()
            }
            val duration: Long = data.getStartTime(index + 1) - data.getStartTime(index)
            if (duration > 0) {
                emitter.accept(GroupSlice(items, group, duration))
            }
        }
    }

    /**
     * Draws a 1dp divider between items but not after the last one, and the color from type
     * overrides the theme divider color. Nothing is added when recyclerView is null.
     */
    fun addDivider(fragment: BaseFragment, recyclerView: RecyclerView?, type: PagoColor? = null) {
        // Fails fast when the fragment's view helper is missing
        fragment.viewHelper!!
        if (recyclerView != null) {
            val builder = DividerBuilder(recyclerView.context)
            builder.showLastDivider = false
            builder.width = DimensionUtils.dpToPx(1)
            val color = if ((type != null)) type.color else ThemeProvider.theme.generalDividerColor.color
            builder.color = color
            builder.drawable.setTint(color)
            builder.insetStart = DimensionUtils.dpToPx(0)
            builder.insetEnd = DimensionUtils.dpToPx(0)
            recyclerView.addItemDecoration(builder)
        }
    }

    fun emitGroupsInRange(
        data: CoroutineDispatcher,
        anchor: Anchor,
        emitter: GroupConsumer
    ) {
        val lowerGroup = anchor.position
        val lowerIndex: Int

        // Long.MIN_VALUE + 1 marks an unset start time
        lowerIndex =
            if (lowerGroup == Long.MIN_VALUE + 1L) {
                0
            } else {
                // When the previous group starts exactly at the anchor, the index steps back one
                // so that group is included. A result of -1 becomes the count, so the forward loop
                // emits nothing.
                val result: Int = data.indexOfTime(lowerGroup)
                if (result == -1) {
                    data.getCount()
                } else if (result > 0 && data.getStartTime(result - 1) == lowerGroup) {
                    result - 1
                } else {
                    result
                }
            }
        var emittedLower = false
        if (lowerGroup != Long.MIN_VALUE + 1L) {
            val items = data.getItems(lowerGroup)
            if (items.isNotEmpty() && lowerIndex < data.getCount()) {
                val upperGroup: Long = data.getStartTime(lowerIndex)
                // start equals lowerGroup here, so the partial slice runs from the anchor up to
                // the next group's start.
                val start = anchor.position
                if (start < upperGroup) {
                    emitter.accept(GroupSlice(items, start, upperGroup - start))
                    emittedLower = true
                }
            }
        }
        for (i in lowerIndex until data.getCount()) {
            emitGroupAt(data, i, emitter)
        }
        // Wraps to the beginning. Take start times 0, 10, 20 and 30, an anchor at 15, and
        // indexOfTime returning 2. The forward pass emits from 15 onward. With the partial slice
        // emitted, toIndex is 1, so this emits the group at 0 and then a final slice starting at
        // 10 and lasting 5.
        if (anchor.reversed) {
            val toIndex = if (emittedLower) lowerIndex - 1 else lowerIndex
            for (i in 0 until toIndex) {
                emitGroupAt(data, i, emitter)
            }
            if (emittedLower) {
                emitter.accept(
                    GroupSlice(
                        data.getItems(lowerGroup),
                        data.getStartTime(toIndex),
                        lowerGroup - data.getStartTime(toIndex)
                    )
                )
            }
        }
    }
}
