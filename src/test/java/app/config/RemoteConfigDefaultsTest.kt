/*
 * Reads the defaults XML resource into a key-to-value map. It checks that each JSON-valued entry
 * parses and carries the field names its serializer needs, and that numeric and flag entries read
 * as their types. defaults walks the pull parser while tracking the current tag. firstOf takes the
 * first object of a JSON array value. A missing key or malformed value fails by throwing rather
 * than through an assertion, and both tests re-read the resource.
 */
package app.config

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.mirator.drawai.R
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser

/**
 * The defaults the config loaders read: every key is there and each JSON value has the element
 * names the loaders' serializers ask for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigDefaultsTest {
    /**
     * Each entry's key element must come before its value. A value text is stored under whatever
     * key text came last. For example, a key text of generate_max_limit followed by a value text
     * of 5 gives map["generate_max_limit"] = "5". A repeated key overwrites the earlier value.
     */
    private fun defaults(): Map<String, String> {
        val parser = ApplicationProvider.getApplicationContext<Application>().resources.getXml(R.xml.remote_config_defaults)
        val map = HashMap<String, String>()
        var tag = ""
        var key = ""
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                // Text is taken only while inside a key or value tag. Text met elsewhere, such as
                // whitespace between elements, is ignored.
                XmlPullParser.TEXT -> if (tag == "key") key = parser.text else if (tag == "value") map[key] = parser.text
                // Resetting the tag at every end tag keeps whitespace that follows a closing value
                // tag from being stored as another value.
                XmlPullParser.END_TAG -> tag = ""
            }
        }
        return map
    }

    /**
     * value!! throws on a missing key, the cast throws if the value is not a JSON array, and [0]
     * throws on an empty array, so each case fails the test.
     */
    private fun firstOf(value: String?): JsonObject = (Json.parseToJsonElement(value!!) as JsonArray)[0].jsonObject

    @Test
    fun listsCarryTheElementsTheirSerializersRequire() {
        val map = defaults()
        assertTrue(firstOf(map["text_to_image_styles"]).keys.containsAll(listOf("style_id", "id", "style_name", "style_thumb")))
        assertTrue(firstOf(map["image_remix_new_styles"]).keys.containsAll(listOf("style_id", "id", "style_name", "style_thumb")))
        assertTrue(firstOf(map["text_to_image_models"]).keys.containsAll(listOf("model_id", "id", "name", "thumb")))
        assertTrue(firstOf(map["image_remix_models"]).keys.containsAll(listOf("model_id", "id", "name", "thumb")))
        // Aspect-ratio objects must have exactly these two keys, whereas the other lists above
        // only need to include theirs.
        assertEquals(setOf("id", "ratio"), firstOf(map["text_to_image_aspect_ratios"]).keys)
        assertTrue(firstOf(map["Image_remix_new_modes"]).keys.containsAll(listOf("displayName", "parameter", "isPremium", "images", "thumbnail")))
        assertTrue(firstOf(map["inspirations"]).keys.containsAll(listOf("inspiration_id", "prompt", "inspiration_thumb", "style_id", "aspect_ratio", "seed")))
        // These two entries are JSON objects, not arrays, and their key sets must match exactly.
        assertEquals(setOf("Depth", "OpenPose", "Scribble"), Json.parseToJsonElement(map["Image_Remix_Modes"]!!).jsonObject.keys)
        assertEquals(setOf("Image Remix", "In Painting", "Text to Image"), Json.parseToJsonElement(map["Pinned_Toggle"]!!).jsonObject.keys)
        // Ratios are "w:h" with whole numbers, as the crop screen splits them.
        firstOf(map["image_remix_aspect_ratios"])["ratio"].toString().trim('"').split(":").forEach { it.toInt() }
    }

    @Test
    fun numbersAndFlagsReadAsTheirTypes() {
        val map = defaults()
        // toLong throws on any text that is not a whole number, so a decimal such as "1.5" or an
        // empty value fails the test.
        listOf("generate_max_limit", "skip_an_ad", "batch_upscale_selection_limit", "Prompt_Generator_Free_Tries",
            "default_text_to_image_style", "default_image_remix_style", "force_update_version_code").forEach { map[it]!!.toLong() }
        // Flags are compared as exact lowercase strings, so "True" or "1" would fail.
        assertEquals("true", map["save_dialog"])
        assertEquals("false", map["Enable_VPN"])
    }
}
