/*
 * Groups the location icon's style for four states with an upper-case input flag; only the flag
 * has a default, so each of the four state configs must be passed when building one.
 */
package app.pago.ui.config.models

data class PagoLocationIconConfig(
    val isInputTextUpperCase: Boolean = false,
    val regular: PagoLocationIconStateConfig,
    val disabled: PagoLocationIconStateConfig,
    val selected: PagoLocationIconStateConfig,
    val deselected: PagoLocationIconStateConfig
) {
    companion object {
        /**
         * Ready-made style where regular and disabled set only an icon colour, while selected and
         * deselected add a border: selected's border colour matches its icon colour, deselected's
         * differs from its icon colour, and the two borders share 12f but pass 2 versus 0 as the
         * last argument; isInputTextUpperCase keeps its false default.
         */
        val DEFAULT =
            PagoLocationIconConfig(
                regular = PagoLocationIconStateConfig(
                    color = PagoColor("#161F28"),
                    background = null,
                    border = null
                ),
                disabled = PagoLocationIconStateConfig(
                    color = PagoColor("#98A5BE"),
                    background = null,
                    border = null
                ),
                selected = PagoLocationIconStateConfig(
                    color = PagoColor("#2B59C3"),
                    background = null,
                    border = PagoLocationIconBorderConfig(
                        PagoColor("#2B59C3"),
                        12f,
                        2
                    )
                ),
                deselected = PagoLocationIconStateConfig(
                    color = PagoColor("#98A5BE"),
                    background = null,
                    border = PagoLocationIconBorderConfig(
                        PagoColor("#EFF2F7"),
                        12f,
                        0
                    )
                )
            )
    }
}
