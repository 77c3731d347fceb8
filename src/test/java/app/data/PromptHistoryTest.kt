/*
 * Exercises prompt-history storage on an in-memory Room database opened before each test and
 * closed after it. The tests cover saving through TaggedAdapter, listing, reuse, deletion,
 * replacement on a repeated prompt, and refusal of an entry with no date. Entries are compared as
 * whole DrataNiaEntity values, so the stored date-time and time must come back unchanged. A
 * TaggedAdapter built with disk-cache arguments is shown to throw ClassCastException when saving
 * history.
 */
package app.data

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.media.TaggedAdapter
import app.prompt.model.DrataNiaModel
import com.renlalio.data.local_db.ImagineDatabase
import dratania.DrataNiaEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDateTime
import java.time.LocalTime

/** Prompt history on Robolectric's SQLite: the schema-4 database, its DAO and MultiTaskCallable kinds 0 and 1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromptHistoryTest {

    private lateinit var db: ImagineDatabase

    @Before
    fun open() {
        // In-memory, so every test starts with an empty table and nothing is left on disk
        // afterwards.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ImagineDatabase::class.java).build()
    }

    @After
    fun close() = db.close()

    /**
     * The time is derived from the same date-time, so the two fields always agree in these test
     * entries.
     */
    private fun entry(prompt: String, negative: String, at: LocalDateTime) =
        DrataNiaEntity(prompt, negative, at, at.toLocalTime())

    @Test
    fun aGeneratedPromptIsSavedToHistory() = runBlocking {
        val at = LocalDateTime.of(2024, 6, 1, 8, 15)
        // The expected entity below holds no date text, so the "01-Jun-2024" string passed here is
        // not part of what gets stored.
        TaggedAdapter(db).insertHistory(DrataNiaModel("a red kite", "noisy", "01-Jun-2024", at, at.toLocalTime()))
        // first() takes a single emission of the observed list and then stops collecting.
        assertEquals(listOf(DrataNiaEntity("a red kite", "noisy", at, LocalTime.of(8, 15))), db.imageDao().getAll().first())
    }

    @Test
    fun savingThroughTheDiskCacheAdapterFails() {
        // Built from a kind number, a context and a cache name rather than a database. The test
        // pins that its insertHistory throws ClassCastException.
        val cache = TaggedAdapter(2, ApplicationProvider.getApplicationContext<Application>(), "image_cache")
        val at = LocalDateTime.of(2024, 6, 1, 8, 15)
        assertThrows(ClassCastException::class.java) {
            runBlocking { cache.insertHistory(DrataNiaModel("a red kite", "", "01-Jun-2024", at, at.toLocalTime())) }
        }
    }

    @Test
    fun addListReuseDelete() = runBlocking {
        val at = LocalDateTime.of(2024, 3, 5, 14, 30)
        val dao = db.imageDao()
        dao.insert(entry("a fox in the snow", "blurry", at))
        dao.insert(entry("a lighthouse", "", at.plusMinutes(1)))

        val listed = dao.getAll().first()
        // Compared as a set because the listing order is not part of what is checked.
        assertEquals(setOf("a fox in the snow", "a lighthouse"), listed.map { it.prompt }.toSet())
        val fox = listed.first { it.prompt == "a fox in the snow" }
        // Reusing an entry gives back what was stored, date and time included.
        assertEquals(DrataNiaEntity("a fox in the snow", "blurry", at, LocalTime.of(14, 30)), fox)

        // delete returns the number of rows removed: 1 here for the stored fox entry.
        assertEquals(1, dao.delete(fox))
        assertEquals(listOf("a lighthouse"), dao.getAll().first().map { it.prompt })

        dao.deleteAll()
        assertTrue(dao.getAll().first().isEmpty())
    }

    @Test
    fun samePromptReplacesTheStoredEntry() = runBlocking {
        val at = LocalDateTime.of(2024, 3, 5, 9, 0)
        db.imageDao().insert(entry("a castle", "dark", at))
        // Same prompt, different negative prompt and a date one day later. The assertions below
        // show the later row replaces the first instead of adding a second.
        db.imageDao().insert(entry("a castle", "", at.plusDays(1)))

        val listed = db.imageDao().getAll().first()
        assertEquals(1, listed.size)
        assertEquals("", listed[0].negativePrompt)
        assertEquals(at.plusDays(1), listed[0].localDateTime)
    }

    @Test
    fun deletingAnUnknownPromptDeletesNothing() = runBlocking {
        val at = LocalDateTime.of(2024, 3, 5, 9, 0)
        db.imageDao().insert(entry("a castle", "", at))
        // A prompt that was never stored removes no row and leaves the stored castle in place.
        val deleted = db.imageDao().delete(DrataNiaEntity("a tower", "", at, at.toLocalTime()))
        assertEquals(0, deleted)
        assertTrue(db.imageDao().getAll().first().isNotEmpty())
    }

    @Test
    fun anEntryWithoutADateIsNotStored() = runBlocking {
        // A null date fails with NullPointerException before any row is written, so the list stays
        // empty afterwards.
        val failure = runCatching { db.imageDao().insert(DrataNiaEntity("a castle", "", null, null)) }.exceptionOrNull()
        assertTrue(failure is NullPointerException)
        assertTrue(db.imageDao().getAll().first().isEmpty())
    }
}
