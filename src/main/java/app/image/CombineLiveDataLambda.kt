/*
 * Callback for a MediatorLiveData. Each call ignores its argument and sets pendent to action
 * applied to the present values of current and event.
 */
package app.image

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

class combineLiveData(
    private val pendent: MediatorLiveData<Any?>,
    private val action: (Any?, Any?) -> Any?,
    private val current: LiveData<Any?>,
    private val event: MutableLiveData<Any?>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        pendent.value = action(current.value, event.value)
    }
}
