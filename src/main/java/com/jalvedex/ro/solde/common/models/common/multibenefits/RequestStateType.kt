package com.jalvedex.ro.solde.common.models.common.multibenefits

/**
 * The statuses the server gives a request.
 */
enum class RequestStateType(val stateType: String) {
    NEW("new"),
    ORDERED("ordered"),
    AWAIT_CALLBACK("await_callback"),
    AWAIT_TOP_UP("await_top_up"),
    CANCELED("canceled"),
    REJECTED("rejected"),
    VALIDATION_FAILED("validation_failed")
}
