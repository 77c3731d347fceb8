/*
 * Checks value classes and a navigation handler in isolation. DrawerUiState is compared by its
 * four lists, and a null list is rejected. ErrorResult compares and prints by its message, and
 * DrawerItem maps a numeric type to a named constant. PurchaseState is looked up by value.
 * NavigateOnResultLambda navigates a real NavHostController on NavigateTo events and hands every
 * other event to its fallback callback.
 */
package foundation

import android.app.Application
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.drawer.model.DrawerItem
import app.event.Back
import app.event.NavEvent
import app.event.NavigateTo
import app.navigation4.NavigateOnResultLambda
import app.result2.ErrorResult
import billing3.PurchaseState
import drawer.DrawerUiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FoundationBagsTest {

    @Test
    fun drawerStateEqualityAndHashFollowTheLists() {
        // Two states built from equal lists must be equal and hash alike; replacing only the third
        // list with listOf(9) must break equality.
        val a = DrawerUiState(listOf(1), listOf(2), listOf(3), listOf(4))
        val b = DrawerUiState(listOf(1), listOf(2), listOf(3), listOf(4))
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        assertNotEquals(a, DrawerUiState(listOf(1), listOf(2), listOf(9), listOf(4)))
    }

    @Test(expected = NullPointerException::class)
    fun drawerStateRejectsANullList() {
        // A null second list must fail at construction with NullPointerException.
        DrawerUiState(listOf(1), null, listOf(3), listOf(4))
    }

    @Test
    fun errorResultComparesAndPrintsItsMessage() {
        assertEquals(ErrorResult("x"), ErrorResult("x"))
        assertNotEquals(ErrorResult("x"), ErrorResult("y"))
        // The printed form uses the label "Error" and the field name "error", not the class name.
        assertEquals("Error(error=x)", ErrorResult("x").toString())
    }

    @Test
    fun drawerItemTypeZeroCountsAsNull() {
        // Type 1 resolves to CONTACT_SUPPORT, which appears first in the printed item.
        assertTrue(DrawerItem(1, 2, 3).toString().startsWith("DrawerItem(type=CONTACT_SUPPORT"))
        try {
            // Type 0 must throw NullPointerException; if construction succeeds, the AssertionError
            // below is not caught by the NPE handler and fails the test.
            DrawerItem(0, 2, 3)
            throw AssertionError("type 0 was accepted")
        } catch (expected: NullPointerException) {
        }
    }

    @Test
    fun purchaseStatesAreLookedUpByValue() {
        // Value 2 must return the same PENDING instance, and the lookup table holds exactly three
        // entries.
        assertSame(PurchaseState.PENDING, PurchaseState.stateByValue[2])
        assertEquals(3, PurchaseState.stateByValue.size)
    }

    @Test
    fun navigateToEventsGoToTheRouteAndOthersToTheFallback() {
        val controller = NavHostController(ApplicationProvider.getApplicationContext())
        // ComposeNavigator has to be registered before a graph with composable destinations is
        // set, or the graph cannot be built.
        controller.navigatorProvider.addNavigator(ComposeNavigator())
        controller.graph = controller.createGraph(startDestination = "start") {
            composable("start") {}
            composable("Results") {}
        }
        val passedOn = mutableListOf<NavEvent>()
        // Events that are not NavigateTo are collected in passedOn, so the test can see what
        // reached the fallback.
        val handler = NavigateOnResultLambda(0, controller) { passedOn += it }

        handler(NavigateTo("Results"))
        assertEquals("Results", controller.currentDestination?.route)

        // Back goes to the fallback and does not move the controller, so the destination stays
        // "Results".
        handler(Back.INSTANCE)
        assertEquals(listOf<NavEvent>(Back.INSTANCE), passedOn)
        assertEquals("Results", controller.currentDestination?.route)
    }
}
