package evnenia

import app.bills.flow.PositionCalculator
import ui.background.ItemPosition

/** The data sources' labelFactory gives a row's position as PositionCalculator's static does. */
fun PositionCalculator.positionOf(index: Int, size: Int): ItemPosition = PositionCalculator.positionOf(index, size)
