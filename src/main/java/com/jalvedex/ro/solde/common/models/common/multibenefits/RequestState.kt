package com.jalvedex.ro.solde.common.models.common.multibenefits

/**
 * The state a request is shown in, read from its status.
 */
enum class RequestState {
    NEW,
    ORDERED,
    AWAIT_CALLBACK,
    AWAIT_TOP_UP,
    CANCELED,
    REJECTED,
    VALIDATION_FAILED
}
