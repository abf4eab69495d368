package cards

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The saved cards screen: the cards list and the cards that may be added. */
class CardsListViewModel(val repository: Repository) : ViewModel() {
    val cards = MutableStateFlow<List<Any?>>(emptyList())
    val addableCards = MutableStateFlow<List<Any?>>(emptyList())

    interface Repository {
        suspend fun loadCards(): List<Any?>

        suspend fun loadAddableCards(): List<Any?>
    }
}
