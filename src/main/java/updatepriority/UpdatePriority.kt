package updatepriority

/** How urgent an available in-app update is: Play's priority 5 is high, anything lower low. */
enum class UpdatePriority {
    HIGH,
    LOW,
}
