package androidx.constraintlayout.core.state

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Success listener whose body is chosen by [kind]; [target] is what it captures. Kind 0 hands the
 * task's result to the captured function.
 */
class ResultForwardingListener(private val target: Any?, private val kind: Int) : OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        when (kind) {
            else -> (target as (Any?) -> Any?).invoke(result)
        }
    }
}
