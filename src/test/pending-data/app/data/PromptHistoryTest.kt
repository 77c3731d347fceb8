package app.data

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.art.repository.InsertHistoryCoroutine
import app.mlkit.TaggedAdapter
import app.prompt.model.DrataNiaModel
import com.renlalio.data.local_db.ImagineDatabase
import dratania.DrataNiaEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDateTime
import java.time.LocalTime

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromptHistoryTest {

    private lateinit var db: ImagineDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ImagineDatabase::class.java).build()
    }

    @After
    fun close() = db.close()

    private fun model(prompt: String, negative: String, at: LocalDateTime) =
        DrataNiaModel(prompt, negative, "", at, at.toLocalTime())

    @Test
    fun addListReuseDelete() = runBlocking {
        val at = LocalDateTime.of(2024, 3, 5, 14, 30)
        InsertHistoryCoroutine(TaggedAdapter(db), model("a fox in the snow", "blurry", at)).invoke()
        InsertHistoryCoroutine(TaggedAdapter(db), model("a lighthouse", "", at.plusMinutes(1))).invoke()

        val dao = db.imageDao()
        val listed = dao.getAll().first()
        assertEquals(setOf("a fox in the snow", "a lighthouse"), listed.map { it.prompt }.toSet())
        val fox = listed.first { it.prompt == "a fox in the snow" }
        // Reusing an entry gives back what was stored, date and time included.
        assertEquals(DrataNiaEntity("a fox in the snow", "blurry", at, LocalTime.of(14, 30)), fox)

        assertEquals(1, dao.delete(fox))
        assertEquals(listOf("a lighthouse"), dao.getAll().first().map { it.prompt })
    }

    @Test
    fun samePromptReplacesTheStoredEntry() = runBlocking {
        val at = LocalDateTime.of(2024, 3, 5, 9, 0)
        InsertHistoryCoroutine(TaggedAdapter(db), model("a castle", "dark", at)).invoke()
        InsertHistoryCoroutine(TaggedAdapter(db), model("a castle", "", at.plusDays(1))).invoke()

        val listed = db.imageDao().getAll().first()
        assertEquals(1, listed.size)
        assertEquals("", listed[0].negativePrompt)
        assertEquals(at.plusDays(1), listed[0].localDateTime)
    }

    @Test
    fun deletingAnUnknownPromptDeletesNothing() = runBlocking {
        val at = LocalDateTime.of(2024, 3, 5, 9, 0)
        InsertHistoryCoroutine(TaggedAdapter(db), model("a castle", "", at)).invoke()
        val deleted = db.imageDao().delete(DrataNiaEntity("a tower", "", at, at.toLocalTime()))
        assertEquals(0, deleted)
        assertTrue(db.imageDao().getAll().first().isNotEmpty())
    }
}
