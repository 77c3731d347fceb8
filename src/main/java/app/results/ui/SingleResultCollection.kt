/*
 * Draws a horizontal strip of generated-image thumbnails in which the user can pick one image, or
 * one of its variations, and remove a selection. SingleResultCollection turns each entry of an
 * ImagesCollection into a SingleGeneratedImage row, and each row draws its main thumbnail and any
 * variations through SingleCrossAbleThumb. The selection lives outside these functions as a
 * SelectedImage value: it is passed down for reading, and taps report a new SelectedImage back up
 * through the callbacks.
 */
package app.results.ui

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.f_2
import com.mirator.drawai.R
import image.BitmapImage
import app.imagegen.GeneratedImage
import app.imagegen.ImagesCollection
import app.result3.SelectedImage
import status.EnabledStatus
import status.EnabledStatus as PreviewEffect
import app.ui.systembars.AppColors

/**
 * Draws a 70 by 78 dp thumbnail with a 62 dp rounded image 8 dp below the top, which leaves the
 * top-right corner free for the remove badge.
 */
@Composable
fun SingleCrossAbleThumb(
    modifier: Modifier = Modifier,
    thumbnail: Bitmap,
    enabledStatus: EnabledStatus,
    onSelect: () -> Unit,
    onRemove: () -> Unit,
    removable: Boolean,
    thumbSize: Int = 68
) {
    // A tap anywhere in the outer box runs onSelect through f_2.clickableWithoutRipple.
    Box(
        modifier = f_2.clickableWithoutRipple(
            Modifier
                .height(78.dp)
                .width(70.dp)
        ) { onSelect() }
    ) {
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .align(Alignment.TopStart)
                .size(62.dp)
                .clip(RoundedCornerShape(12.dp))
        ) {
            BitmapImage(
                modifier = Modifier.fillMaxSize(),
                imageBitmap = thumbnail,
                contentDescription = "Style Slider Item",
                contentScale = ContentScale.Crop,
                colorFilter = when (enabledStatus) {
                    // All three active states get the selection tint drawn over the bitmap, and
                    // every other status shows the bitmap untinted.
                    PreviewEffect.Active, PreviewEffect.ActiveWithVariations, PreviewEffect.ActiveSelected -> ColorFilter.tint(
                        AppColors.selectionTint,
                        BlendMode.SrcOver
                    )
                    else -> null
                }
            )
        }
        // The remove badge appears only for plain Active, so an ActiveSelected or
        // ActiveWithVariations thumbnail shows no badge even when removable is true.
        if (enabledStatus == PreviewEffect.Active && removable) {
            Image(
                painter = painterResource(id = R.drawable.cancel_icon_dialog),
                contentDescription = "Selected",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(22.dp)
                    .clip(CircleShape)
                    .background(AppColors.cancelBackground)
                    .clickable { onRemove() }
                    .padding(6.dp),
                colorFilter = ColorFilter.tint(Color.White)
            )
        }
    }
}

/**
 * Works out one status for the main thumbnail from enabled, the expanded flag and the selected
 * variation index, then draws the main thumbnail followed by any variation thumbnails.
 */
@Composable
fun SingleGeneratedImage(
    generatedImage: GeneratedImage,
    selectedImage: SelectedImage,
    enabled: Boolean,
    onSelect: (Int) -> Unit,
    onRemove: (SelectedImage) -> Unit,
    removable: Boolean
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = (if (generatedImage.variateImages.isNotEmpty()) {
            Modifier
                .padding(end = 7.dp)
                .height(78.dp)
                .clip(RoundedCornerShape(12))
                .background(AppColors.variationsBackground)
                .padding(start = 8.dp)
        } else {
            Modifier.height(78.dp).clip(RoundedCornerShape(12))
        })
    ) {
        // An index of -1 means the main image itself is the selected one
        val index = selectedImage.variationIndex
        val isSelected = generatedImage.variateResultsExpanded
        // The first matching branch wins; for example, enabled with an expanded flag and index -1
        // gives ActiveSelected, enabled and collapsed with two variations gives
        // ActiveWithVariations, and enabled, expanded and index 1 falls through to Selected.
        val status = if (enabled && isSelected && index == -1) PreviewEffect.ActiveSelected
        else if (enabled && generatedImage.variateImages.size > 0 && index == -1) PreviewEffect.ActiveWithVariations
        else if (enabled && index == -1) PreviewEffect.Active
        else if (isSelected) PreviewEffect.Selected
        else if (!enabled && generatedImage.variateImages.size > 0) PreviewEffect.DisabledWithVariations
        else PreviewEffect.Inactive
        // Tapping the main thumbnail always reports -1, even when this row is not enabled, and the
        // caller turns that into a selection of this image.
        SingleCrossAbleThumb(
            thumbnail = generatedImage.bitmap,
            onSelect = { onSelect(-1) },
            onRemove = { onRemove(selectedImage) },
            enabledStatus = status,
            removable = removable
        )
        // Variations are listed only while the image is selected
        if (isSelected) {
            // A tap on a variation is ignored unless this row is enabled and that variation is not
            // already selected. Variation badges are removable no matter what the caller passed,
            // and removing one hands back the whole current selection.
            generatedImage.variateImages.forEachIndexed { i, it ->
                SingleCrossAbleThumb(
                    thumbnail = (it as GeneratedImage).bitmap,
                    onSelect = { if (enabled && selectedImage.variationIndex != i) onSelect(i) },
                    onRemove = { onRemove(selectedImage) },
                    enabledStatus = if (index == i && enabled) PreviewEffect.Active else PreviewEffect.Inactive,
                    removable = true
                )
            }
        }
    }
}

/**
 * Reports selections as SelectedImage(collectionIndex, image position, variation index), keeping
 * the collection index of the current selection.
 */
@Composable
fun SingleResultCollection(
    modifier: Modifier = Modifier,
    singleResultCollection: ImagesCollection,
    imageIndex: SelectedImage,
    onItemSelected: (SelectedImage) -> Unit = {},
    onItemRemove: (SelectedImage) -> Unit = {},
    displayDeleteIcon: Boolean = true
) {
    Box(modifier = modifier.wrapContentWidth()) {
        // Only the item whose position equals imageIndex.imageIndex is enabled, so at most one row
        // can show an active state at a time.
        LazyRow(modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            reverseLayout = false,
            content = {
                itemsIndexed(singleResultCollection.generatedImagesList.toList()) { i, image ->
                    SingleGeneratedImage(
                        generatedImage = image as GeneratedImage,
                        selectedImage = imageIndex,
                        enabled = i == imageIndex.imageIndex,
                        onSelect = { onItemSelected(SelectedImage(imageIndex.collectionIndex, i, it)) },
                        onRemove = onItemRemove,
                        removable = displayDeleteIcon
                    )
                }
            })
    }
}
