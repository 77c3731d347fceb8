/*
 * Robolectric tests of FavStylesRepository through KeyStore. In these calls a second argument of 0
 * adds the given style and 1 removes it. Each check reads the set of names from the first emission
 * of stylesFlow, and the stored favourites survive a new repository.
 */
package app.braveno

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.config.KeyStore
import app.imagegen.Style
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavouriteStylesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Only id and name vary. The name also gives the image file name, and every other field is
     * fixed.
     */
    private fun style(id: Int, name: String) =
        Style(id, id, name, "$name.png", "", "", false, false, false, 1000L + id)

    /**
     * Names are compared as a set, so the order in which the repository lists favourites does not
     * matter.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun listed(repository: FavStylesRepository) =
        (repository.stylesFlow.first() as List<FavouriteStyle>).map { it.name }.toSet()

    @Test
    fun addRemoveAndKeptAcrossRestarts() = runBlocking {
        val repository = FavStylesRepository(context, Json)
        KeyStore(repository, 0).invoke(style(2, "Anime"))
        KeyStore(repository, 0).invoke(style(3, "Watercolor"))
        assertEquals(setOf("Anime", "Watercolor"), listed(repository))

        // A new repository reads the same preferences file, as after a restart.
        val restarted = FavStylesRepository(context, Json)
        assertEquals(setOf("Anime", "Watercolor"), listed(restarted))

        // The removal goes through the second repository, which shows that state read from the
        // file can be changed as well.
        KeyStore(restarted, 1).invoke(style(2, "Anime"))
        // A third, fresh repository shows the removal was written to storage, not just held in
        // memory.
        assertEquals(setOf("Watercolor"), listed(FavStylesRepository(context, Json)))
    }

    @Test
    fun removingAStyleThatIsNoFavouriteChangesNothing() = runBlocking {
        val repository = FavStylesRepository(context, Json)
        KeyStore(repository, 0).invoke(style(4, "Pencil"))
        // Removing Neon, which was never added, must leave Pencil in place.
        KeyStore(repository, 1).invoke(style(5, "Neon"))
        assertTrue("Pencil" in listed(repository))
    }
}
