// Stand-in for the bundled Firebase Sessions local settings (the SDK is not served here): [a] is
// their data store; [a] (static) writes a settings snapshot to it.
package y30

import p5.e_2
import s5.b

class j_2(@JvmField val a: e_2<Any?>) {
    companion object {
        @JvmStatic
        suspend fun a(settings: j_2, preferences: b) {
            settings.a.a { preferences }
        }
    }
}
