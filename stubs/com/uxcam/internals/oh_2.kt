// Stand-in for a session-recording SDK internal object handed to oj_2.b (see oj_2).
package com.uxcam.internals

class oh_2
