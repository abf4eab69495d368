package eventbus

/**
 * The shortened event-bus names the notification updates screen imports: the real greenrobot
 * EventBus and its @Subscribe annotation (see library-names.txt).
 */
typealias EventBus = org.greenrobot.eventbus.EventBus

typealias Subscribe = org.greenrobot.eventbus.Subscribe
