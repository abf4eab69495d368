package app.card

/**
 * The host of the new-card request sheet (the financials payments screen sets itself). The sheet
 * keeps only the user's choice itself, so it asks nothing of its host yet.
 */
interface RequestNewCardViewModel
