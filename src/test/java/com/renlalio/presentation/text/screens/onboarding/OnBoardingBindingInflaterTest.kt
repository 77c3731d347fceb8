/*
 * Tests OnBoardingBindingInflater.inflate against the real onboarding layout. It checks that the
 * binding holds the layout's VideoView and that the attach flag decides whether the root is added
 * to the given parent.
 */
package com.renlalio.presentation.text.screens.onboarding

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.VideoView
import androidx.test.core.app.ApplicationProvider
import com.mirator.drawai.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnBoardingBindingInflaterTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun bindsTheVideoViewOfTheOnboardingLayoutWithoutAttaching() {
        val parent = FrameLayout(context)
        // With false, the root is built but left unattached, as the asserts below check: the
        // parent has no children and the root has no parent.
        val binding = OnBoardingBindingInflater.inflate(LayoutInflater.from(context), parent, false)

        assertTrue(binding.mediaView is VideoView)
        assertEquals(R.id.media_view, binding.mediaView.id)
        // The video view is a direct child of the binding's root view.
        assertSame(binding.rootView, binding.mediaView.parent)
        assertEquals(0, parent.childCount)
        assertNull(binding.rootView.parent)
    }

    @Test
    fun attachesTheRootWhenAsked() {
        val parent = FrameLayout(context)
        val binding = OnBoardingBindingInflater.inflate(LayoutInflater.from(context), parent, true)

        assertEquals(1, parent.childCount)
        // With true, the binding's root becomes the parent's only child.
        assertSame(binding.root, parent.getChildAt(0))
        // The video the onboarding plays in this view is an MP4 resource (an "ftyp" box first).
        val head = context.resources.openRawResource(R.raw.imagine_onboarding_video).use { it.readNBytes(8) }
        // An MP4 box starts with a 4-byte size, so its type is in bytes 4 to 7.
        assertEquals("ftyp", String(head, 4, 4))
    }
}
