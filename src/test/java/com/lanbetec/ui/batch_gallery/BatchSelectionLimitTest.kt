package com.lanbetec.ui.batch_gallery

import android.app.Application
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.gallery.data.MediaSource
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import model.Item
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The batch gallery takes pictures up to the configured limit (batch_upscale_selection_limit, 5) and no more. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BatchSelectionLimitTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun item(n: Int) = Item(Uri.parse("content://media/$n"), "/pictures/$n.jpg", "Camera", "$n.jpg", 1000, 0, 0, 64, 64, false, true, false, 0)

    @Test
    fun aPictureOverTheLimitIsRefused() {
        val model = BatchGalleryViewModel(MediaSource(app))
        assertEquals(5L, model.selectionLimitState.value.maxCount)
        (1..6).forEach { model.addItem(item(it)) }
        assertEquals(5, model.selectedItemsListAlias.size)
        assertFalse(model.selectedItemsListAlias.contains(item(6)))
        assertTrue(model.selectionLimitState.value.isLimitReached)

        model.onItemClicked(item(2), 1)
        model.onItemClicked(item(6), 5)
        assertTrue(model.selectedItemsListAlias.contains(item(6)))
        assertEquals(5, model.selectionLimitState.value.selectedCount)
        // The view model's first gallery load (on Dispatchers.IO) ends before the test does, so it
        // reads no media store that the test's end has closed.
        runBlocking { model.viewModelScope.coroutineContext.job.children.forEach { it.join() } }
    }
}
