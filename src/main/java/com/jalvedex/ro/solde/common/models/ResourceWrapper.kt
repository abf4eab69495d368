package com.jalvedex.ro.solde.common.models

/**
 * The state of a value that is being loaded: LOADING (with the value so far, if any), SUCCESS
 * with the value, or ERROR with the throwable that ended the load. Each state is also its own
 * subclass, so callers can either compare status or match on the type.
 */
sealed class ResourceWrapper<out T>(
    val status: Status,
    val data: T?,
    val error: Throwable?,
) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING,
    }

    class Success<out T>(data: T?) : ResourceWrapper<T>(Status.SUCCESS, data, null)

    class Error<out T>(error: Throwable?, data: T? = null) : ResourceWrapper<T>(Status.ERROR, data, error)

    class Loading<out T>(data: T?) : ResourceWrapper<T>(Status.LOADING, data, null)

    val isSuccess: Boolean
        get() = status == Status.SUCCESS

    val isError: Boolean
        get() = status == Status.ERROR

    val isLoading: Boolean
        get() = status == Status.LOADING

    override fun toString(): String = "ResourceWrapper(status=$status, data=$data, error=$error)"

    companion object {
        @JvmStatic
        @JvmOverloads
        fun <T> success(data: T? = null): ResourceWrapper<T> = Success(data)

        @JvmStatic
        @JvmOverloads
        fun <T> error(error: Throwable? = null, data: T? = null): ResourceWrapper<T> = Error(error, data)

        @JvmStatic
        @JvmOverloads
        fun <T> loading(data: T? = null): ResourceWrapper<T> = Loading(data)
    }
}
