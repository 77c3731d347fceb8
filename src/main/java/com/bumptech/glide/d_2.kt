package com.bumptech.glide

import android.content.Context
import android.graphics.Bitmap
import app.imagegen.GeneratedImage
import app.result3.SelectedImage
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import android.net.ConnectivityManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Merged helpers: size conversion, preference and image-info lookups. */
object d_2 {

    /** The billing client repository of the process, made once by the graph on first request. */
    @JvmField
    var b: app.billing.BillingRepository? = null

    /** The data a resource holds, or null while there is none. */
    @JvmStatic
    fun <T> dataOf(res: resource.Resource<T>): T? = res.data

    /** The resource with its data replaced by [transform] of it; the kind and message stay. */
    @JvmStatic
    fun <T, R> mapData(res: resource.Resource<T>, transform: (T) -> R): resource.Resource<R> {
        val data = res.data?.let(transform)
        return when (res) {
            is resource.Resource.Success -> resource.Resource.Success(data as R)
            is resource.Resource.Error -> resource.Resource.Error(res.message.orEmpty(), data)
            else -> resource.Resource.Loading(data)
        }
    }

    /**
     * The picture the results show: the state's collection with that collection's picture and
     * variation (-1 for the picture itself). With no such collection, picture 0 and no variation.
     */
    @JvmStatic
    fun selectedImagePosition(vm: SingleSharedViewModel): SelectedImage {
        val index = vm.uiState.value.selectedCollectionIndex
        val collection = vm.imagesCollections.getOrNull(index)
        return SelectedImage(index, collection?.selectedImageIndex ?: 0, collection?.selectedVariationIndex ?: -1)
    }

    /** The picture at [selected]: the variation it names, else the picture itself. */
    @JvmStatic
    fun generatedImageAt(vm: SingleSharedViewModel, selected: SelectedImage): GeneratedImage {
        val image = vm.imagesCollections[selected.collectionIndex].generatedImagesList[selected.imageIndex] as GeneratedImage
        return if (selected.variationIndex == -1) image else image.variateImages[selected.variationIndex] as GeneratedImage
    }

    /** The picture shown for [selected], as [generatedImageAt]. */
    @JvmStatic
    fun shownImageAt(vm: SingleSharedViewModel, selected: SelectedImage): GeneratedImage = generatedImageAt(vm, selected)

    // The settings of the collection [selected] names.
    @JvmStatic
    fun promptAt(vm: SingleSharedViewModel, selected: SelectedImage): String = vm.imagesCollections[selected.collectionIndex].prompt

    @JvmStatic
    fun negativePromptAt(vm: SingleSharedViewModel, selected: SelectedImage): String = vm.imagesCollections[selected.collectionIndex].negativePrompt

    @JvmStatic
    fun cfgStrengthAt(vm: SingleSharedViewModel, selected: SelectedImage): Float = vm.imagesCollections[selected.collectionIndex].cfgStrength

    @JvmStatic
    fun strengthAt(vm: SingleSharedViewModel, selected: SelectedImage): Float = vm.imagesCollections[selected.collectionIndex].strength

    /** The remix input picture and its path. */
    @JvmStatic
    fun remixImageAt(vm: SingleSharedViewModel, selected: SelectedImage): Bitmap? = vm.imagesCollections[selected.collectionIndex].drasaRia

    @JvmStatic
    fun remixImagePathAt(vm: SingleSharedViewModel, selected: SelectedImage): String? = vm.imagesCollections[selected.collectionIndex].drasaRiaPath

    /** The in-painting mask and its path. */
    @JvmStatic
    fun imageMaskAt(vm: SingleSharedViewModel, selected: SelectedImage): Bitmap? = vm.imagesCollections[selected.collectionIndex].imageMask

    @JvmStatic
    fun imageMaskPathAt(vm: SingleSharedViewModel, selected: SelectedImage): String? = vm.imagesCollections[selected.collectionIndex].imageMaskPath

    /** Pixels to dp with the density of the composition's context; 300 px at density 2 is 150. */
    @Composable
    @JvmStatic
    fun pxToDp(px: Int): Float = px.toFloat() / LocalContext.current.resources.displayMetrics.density

    /**
     * Whether a VPN carries the connection, as CommonUtils.isVpnConnected: false without asking
     * the system while the remote flag "Enable_VPN" is off.
     */
    @JvmStatic
    fun A(context: Context?): Boolean =
        if (FirebaseRemoteConfig.getInstance().getBoolean("Enable_VPN")) {
            val connectivityManager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_VPN)?.isConnectedOrConnecting == true
        } else false
}
