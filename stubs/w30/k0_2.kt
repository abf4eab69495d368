// Stand-in for the bundled Firebase Sessions code's lifecycle message order (the SDK is not served
// here): oldest first.
package w30

import android.os.Message

class k0_2 : Comparator<Message> {
    override fun compare(first: Message, second: Message): Int = first.getWhen().compareTo(second.getWhen())
}
