package app.ui.listeners

import android.app.Application
import app.cards.cache.CardRepository
import app.ui2.BaseViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import repository.UserRepository

/**
 * The card settings screen's view model, over the user and card repositories (its Koin
 * definition builds it; no screen reads it by this name yet).
 */
class CardSettingsViewModel(
    application: Application,
    val userRepository: UserRepository,
    val cardRepository: CardRepository,
    val disposables: CompositeDisposable
) : BaseViewModel(application)
