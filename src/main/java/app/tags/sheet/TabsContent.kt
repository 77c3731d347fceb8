/*
 * Draws a row of tabs from tabs, highlighting the entry whose index equals selectedTab and
 * launching scrollToTab in scopeTabs when one is clicked. It also parses a ZIP extended timestamp
 * extra field from source, writing each present time into the caller's Ref holders in
 * milliseconds.
 */
package app.tags.sheet

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.tags.model.Data
import app.ui.systembars.appColors
import app.ui.text.semiBoldText
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okio.BufferedSource

@Composable
fun TabsContent(tabs:List<Data>, selectedTab:MutableState<Int>, scopeTabs:CoroutineScope, scrollStateTabs:ScrollState) { tabs.forEachIndexed{i,tab->val isSelected=i==selectedTab.value
    Tab(selected= isSelected,
        onClick={scopeTabs.launch{scrollToTab(scrollStateTabs,i,selectedTab)}},
        text={semiBoldText(text=tab.name,color=Color.Unspecified,fontSize=16.sp)},
        selectedContentColor=MaterialTheme.appColors().tabSelectedContent,
        unselectedContentColor=MaterialTheme.appColors().tabUnselectedContent) } }

/**
 * Called with each extra field's header id and size; other ids read nothing from source.
 */
class ExtendedTimestampReader(val source:BufferedSource, val modifiedTime:Ref.LongRef, val accessedTime:Ref.LongRef, val createdTime:Ref.LongRef) : (Int,Long)->Unit {override fun invoke(headerId:Int, dataSize:Long) {
    // 0x5455: extended timestamp extra field
    if(headerId == 0x5455) { if(dataSize < 1L) { throw IOException("bad zip: extended timestamp extra too short") }
        val flags = source.readByte().toInt() and 0xff
        val hasModified = (flags and 1) == 1
        val hasAccessed = (flags and 2) == 2
        val hasCreated = (flags and 4) == 4
        // Modified sets the size to 5 and accessed adds 4, so flags 7 need 13 bytes once created
        // is counted, and flags 2 need 5.
        var requiredSize = 1L
        if(hasModified) { requiredSize = 5L }
        if(hasAccessed) { requiredSize += 4L }
        if(dataSize < (if(hasCreated) requiredSize + 4L else requiredSize)) { throw IOException("bad zip: extended timestamp extra too short") }
        // The 1000L factor makes the product a Long.
        if(hasModified) { modifiedTime.element = source.readIntLe() * 1000L }
        if(hasAccessed) { accessedTime.element = source.readIntLe() * 1000L }
        if(hasCreated) { createdTime.element = source.readIntLe() * 1000L } } } }
