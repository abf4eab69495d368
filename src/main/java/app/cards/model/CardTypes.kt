package app.cards.model

import java.io.Serializable

/** The two card types a card request offers; each has a code, a title and a description. */
data class CardTypes(val primary: CardTypeOption?, val secondary: CardTypeOption?) : Serializable

/** One card type: [code] matches the id of the selector option that stands for it. */
data class CardTypeOption(val code: String?, val title: String?, val description: String?) : Serializable
