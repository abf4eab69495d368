package util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Sets [value] only when it differs from the current one, so observers hear of real changes
 * only. The live data must be a mutable one (a MediatorLiveData, say).
 */
fun <T> setValueIfChanged(liveData: LiveData<T>, value: T) {
    if (liveData.value != value) {
        (liveData as MutableLiveData<T>).value = value
    }
}
