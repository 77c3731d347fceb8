/*
 * Makes up to nativeAdRetryCount attempts, two seconds apart, to take a cached native ad and store
 * it as defaultAd in the image state. A subscribed user gets nothing, and a count of zero or less
 * does nothing. Each attempt fires a load request for every ad unit slot from 4 down to 0. It
 * stops at the first slot whose stack already holds an ad, and returns as soon as one is found.
 */
package app.gallery.state

import ads.AdEventListener
import ads.NativeAdCache
import ads.NativeAdLoadedListener
import android.util.Log
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.LogDispatch
import app.logging.LogForest
import java.util.Stack

suspend fun loadNativeAdRetry(viewModel: SingleSharedViewModel, nativeAdRetryCount: Int) {
    val retryCount: Int = nativeAdRetryCount
    val sharedViewModel: SingleSharedViewModel = viewModel
    var tempNativeAd: NativeAd? = null
    if (sharedViewModel.subscriptionListener.isSubscribed()) return
    for (iRepeat in 0 until retryCount) {
        // The delay comes before every attempt, including the first, so a count of 3 can take up
        // to six seconds.
        delay(2000)

        val adManager = sharedViewModel.nativeAdManager
        val nativeAd: NativeAd?
        if (!adManager.subscriptionListener.isSubscribed()) {
            val context = adManager.context
            if (adManager.googleNativeSmall == null) {
                adManager.googleNativeSmall = NativeAdCache(context)
            }
            val cache = adManager.googleNativeSmall
                ?: throw UninitializedPropertyAccessException("googleNativeSmall")
            // Walks the ad unit slots from the last one down, requesting a refill of each
            // and taking the first ad that is already cached.
            var slot = 4
            var popped: NativeAd? = null
            while (true) {
                // After slot 0 has been tried with every stack empty, this attempt yields null.
                if (slot < 0) {
                    Log.e("getDefaultNativeAd", "NullReturned")
                    popped = null
                    break
                }
                // Each slot is a list holding the ad unit id at 0 and its ad stack, possibly null,
                // at 1.
                val entry = cache.adUnits[slot] as ArrayList<*>
                val adUnitId = entry[0] as String
                @Suppress("UNCHECKED_CAST")
                val stack = entry[1] as Stack<NativeAd>?
                AdLoader.Builder(context, adUnitId)
                    .forNativeAd(NativeAdLoadedListener(adUnitId, stack))
                    .withAdListener(AdEventListener(0, cache, adUnitId))
                    .build()
                    .loadAd(AdRequest.Builder().build())
                // loadAd is asynchronous, so this check sees only ads the stack held before the
                // request just made.
                if (stack != null && !stack.isEmpty()) {
                    LogForest.e("ADS_INFO")
                    LogDispatch.log()
                    popped = stack.pop()
                    break
                }
                slot--
            }
            if (popped != null) {
                Log.e("getDefaultNativeAd", "StackPopReturnedNonNull")
            }
            nativeAd = popped
        } else {
            nativeAd = null
        }

        tempNativeAd = nativeAd
        if (tempNativeAd != null) {
            // The state update is emitted on the main dispatcher, and the return then ends all
            // remaining attempts.
            withContext(Dispatchers.Main) {
                sharedViewModel._image.emit(
                    sharedViewModel.image.value.copy(
                        defaultAd = tempNativeAd,
                    )
                )
            }
            return
        }
    }
}
