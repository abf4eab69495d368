package app.format

import app.util5.AmountFormatter

/** A plan's price as the payment screens print amounts ("49,99 lei"). */
fun formatStringPrice(price: Double): String = AmountFormatter.format(price)
