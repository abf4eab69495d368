// Stand-in for a session-recording SDK internal object handed to on_2.b (see on_2).
package com.uxcam.internals

class tl_2
