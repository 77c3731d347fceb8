package app.navigation3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/*
 * For BottomNavComponentsKt.java: the layout and Material 3 functions it calls take Dp and Color,
 * whose JVM names Java cannot write. These hand on to them, with a Dp as its float and a Color as
 * its packed long.
 */

fun heightDp(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

fun paddingValuesDp(all: Float): PaddingValues = PaddingValues(Dp(all))

@Composable
fun navigationBarItemColors(
    selectedIconColor: Long,
    selectedTextColor: Long,
    indicatorColor: Long,
    unselectedIconColor: Long,
    unselectedTextColor: Long,
): NavigationBarItemColors = NavigationBarItemDefaults.colors(
    selectedIconColor = Color(selectedIconColor.toULong()),
    selectedTextColor = Color(selectedTextColor.toULong()),
    indicatorColor = Color(indicatorColor.toULong()),
    unselectedIconColor = Color(unselectedIconColor.toULong()),
    unselectedTextColor = Color(unselectedTextColor.toULong()),
)

@Composable
fun navigationBar(
    modifier: Modifier,
    containerColor: Long,
    windowInsets: WindowInsets,
    content: @Composable RowScope.() -> Unit,
) {
    NavigationBar(
        modifier = modifier,
        containerColor = Color(containerColor.toULong()),
        windowInsets = windowInsets,
        content = content,
    )
}
