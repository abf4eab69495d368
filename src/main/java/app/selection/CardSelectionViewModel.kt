package app.selection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Keeps which card option is selected (null: none). */
class CardSelectionViewModel : ViewModel() {
    val selectedIndex = MutableLiveData<Int?>()
}
