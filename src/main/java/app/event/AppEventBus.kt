package app.event

/** The event bus the dashboard's result handler posts to: greenrobot's EventBus, which the dashboard subscribes on. */
typealias AppEventBus = org.greenrobot.eventbus.EventBus
