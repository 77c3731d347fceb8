package app.result

import app.editor.events.CloseMoreSheet
import app.editor.events.OpenAdvanceSheet
import app.editor.events.ShowDialog
import app.progress.CreateScreen
import org.junit.Assert.assertEquals
import org.junit.Test

/** The result screen's generate button: what it sends for each origin of the current generation. */
class GenerateImageDispatcherTest {
    private fun sent(origin: String, iType: Int?): List<Any?> {
        val events = mutableListOf<Any?>()
        val triple = Triple(origin, "success", "fail")
        val dispatcher = if (iType == null) GenerateImageDispatcher(triple) { events += it }
        else GenerateImageDispatcher({ events += it }, triple, iType)
        dispatcher()
        return events
    }

    @Test
    fun homeGenerationClosesTheMoreSheet() {
        assertEquals(listOf(CloseMoreSheet.INSTANCE), sent("Hs_Generate_Image", null))
        assertEquals(listOf(OpenAdvanceSheet.INSTANCE, CloseMoreSheet.INSTANCE), sent("Hs_Generate_Image", 0))
    }

    @Test
    fun otherOriginsOpenTheAdvanceSheetAndTheCreateDialog() {
        val expected = listOf(OpenAdvanceSheet.INSTANCE, ShowDialog(CreateScreen))
        assertEquals(expected, sent("Rs_Gen_More_Image", null))
        assertEquals(expected, sent("Rs_Edit_Image", 2))
    }
}
