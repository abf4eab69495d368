package app.usecases

/**
 * The dismiss use case handed to GaldeNorClicksViewModel; the view model only keeps it, so it
 * carries no members of its own yet.
 */
class DismissEventUseCase
