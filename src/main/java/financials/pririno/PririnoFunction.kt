package financials.pririno

/** The Rx consumer the pririno screens hand their request callbacks in (consumers.ConsumerAdapter). */
typealias PririnoFunction = consumers.ConsumerAdapter
