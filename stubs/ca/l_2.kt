// Stand-in for Lottie's default network-cache provider (an anonymous class in the library): holds
// the context whose cache directory the network cache lives in.
package ca

import android.content.Context

class l_2(@JvmField val a: Context)
