package n8

/** A track list of the settings popup (audio or text) of the controls [g]. */
class e_2(@JvmField val g: ControlView)
