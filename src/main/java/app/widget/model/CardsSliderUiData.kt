package app.widget.model

import app.finance.CardItem

/**
 * The cards a home cards slider shows.
 */
data class CardsSliderUiData(val items: List<CardItem>?)
