package com.bumptech.glide

import android.app.Activity
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ai.prinolix.premium.models.ResourceCompat
import billing2.BillingFailureException
import billing3.BillingError
import billing3.BillingOutcome
import billing3.SuccessResult

/**
 * Base of the result-screen modes and of the error dialog types, and merged helpers: the
 * shared-preference write, combining two LiveData, the logged UI-thread action and billing results.
 */
abstract class e_2 {

    companion object {

        /**
         * Writes one value under key and applies it. The value's type picks the put call, the same
         * types the settings read back; any other type throws.
         */
        @JvmStatic
        fun r(key: String, value: Any?, prefs: SharedPreferences) {
            val editor = prefs.edit()
            when (value) {
                is String -> editor.putString(key, value)
                is Int -> editor.putInt(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Float -> editor.putFloat(key, value)
                is Long -> editor.putLong(key, value)
                else -> throw UnsupportedOperationException("Not yet implemented")
            }
            editor.apply()
        }

        /** A LiveData that holds combine(first, second) again whenever either source changes. */
        @JvmStatic
        fun <A, B, R> combineLiveData(first: LiveData<A>, second: LiveData<B>, combine: (A?, B?) -> R): LiveData<R> {
            val result = MediatorLiveData<R>()
            result.addSource(first) { result.value = combine(it, second.value) }
            result.addSource(second) { result.value = combine(first.value, it) }
            return result
        }

        /**
         * Runs [action] on the activity's main thread; [key] names the step for the log. Results
         * screen clicks go through here (save, long-press save).
         */
        @JvmStatic
        fun runLoggedOnUiThread(activity: Activity, key: String, action: () -> Unit) {
            Log.d("ActivityAction", key)
            activity.runOnUiThread(action)
        }

        /** The paywall's loading state of a billing outcome: its data, or the failure as an error. */
        @JvmStatic
        fun <T> x(outcome: BillingOutcome<T>): ResourceCompat<T> = when (outcome) {
            is SuccessResult -> ResourceCompat.Success(outcome.data)
            is BillingError -> ResourceCompat.ErrorResult(v(outcome))
        }

        /** The failure of a billing call as an exception carrying its response code and message. */
        @JvmStatic
        fun v(error: BillingError<*>): Throwable = BillingFailureException(error.code, error.message)
    }
}
