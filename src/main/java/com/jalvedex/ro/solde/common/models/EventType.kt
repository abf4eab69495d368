package com.jalvedex.ro.solde.common.models

/**
 * What an events spinner entry stands for: a one-off event, or a monthly allowance.
 */
enum class EventType {
    Event,
    Monthly
}
