package app.event

/**
 * Posted on the default EventBus once a card operation has changed the user's cards (the card
 * screen reloads its list first); it carries no data.
 */
class CardsChangedEvent
