// Stand-in for the bundled Firebase Sessions lifecycle client (the SDK is served, but its own class keeps these members private): [b] is
// the messenger of the sessions service once bound (never, here), [q] keeps the messages that could
// not be sent.
package ka

import android.os.Message
import android.os.Messenger

class i_2 {
    @JvmField
    var b: Messenger? = null

    val queued = ArrayList<Message>()

    fun q(message: Message) {
        queued.add(message)
    }

    companion object {
        /** The latest message of kind [what] among [messages], or null. */
        @JvmStatic
        fun a(client: i_2, messages: List<*>, what: Int): Message? =
            messages.filterIsInstance<Message>().filter { it.what == what }.maxByOrNull { it.getWhen() }
    }
}
