/*
 * Draws three horizontal rows of template drawables, stacked in a column that is tilted and
 * enlarged. Each row is a LazyRow that users cannot scroll. PremiumDialogCarousel owns the three
 * list states, in row order, and hands all of them to a LaunchedEffect keyed on autoScroll. It
 * then gives each state to the CircularList that renders that row. The first and third rows use
 * firstHeight and the middle row uses secondHeight.
 */
package app.premium.carousel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mirator.drawai.R

/**
 * Item content comes from CircularListLazyRowFunction, built from itemHeight, listImage and
 * circular. The circular flag matters only through that builder.
 */
@Composable
fun CircularList(
    listImage: List<Int>,
    modifier: Modifier = Modifier,
    circular: Boolean = true,
    listState: LazyListState,
    itemHeight:Dp
) {
    // With userScrollEnabled false, swipes are ignored, so the row's position changes only through
    // calls made on listState.
    LazyRow(
        modifier = modifier,
        state = listState,
        userScrollEnabled = false,
        content = CircularListLazyRowFunction(itemHeight,listImage,circular),
    )
}

/**
 * The heights arrive as plain Doubles and become dp. For example, firstHeight 120.0 gives 120.dp
 * for the first and third rows.
 */
@Composable
fun  PremiumDialogCarousel(
    modifier: Modifier = Modifier,
    firstHeight: Double ,
    secondHeight: Double ,
    autoScroll: Boolean)
   {
       // Each row needs its own remembered state, so the rows keep separate positions across
       // recompositions.
       val listState1 = rememberLazyListState()
       val listState2 = rememberLazyListState()
       val listState3 = rememberLazyListState()

       // Keyed on autoScroll, the effect is cancelled and relaunched whenever the flag changes,
       // with this effect's coroutine scope passed in.
       LaunchedEffect(autoScroll) { AutoScrollCoroutine(autoScroll, listState1,listState2,listState3).invoke(this) }

    // rotate and scale act on drawing only. The column still lays out at full width, then draws
    // tilted by 7 degrees and enlarged 1.2 times.
    Column(modifier = modifier
        .rotate(7f)
        .scale(1.2f)
        .fillMaxWidth(),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        content = {

        CircularList(
            listImage = listOf(
                R.drawable.template_0,
                R.drawable.template_1,
                R.drawable.template_2,
                R.drawable.template_3,
                R.drawable.template_4,
                R.drawable.template_5,
                R.drawable.template_6,
                R.drawable.template_7,
            ),
            listState = listState1,
            itemHeight = firstHeight.dp)


        CircularList(
            listImage = listOf(
                R.drawable.template_8,
                R.drawable.template_9,
                R.drawable.template_10,
                R.drawable.template_11,
                R.drawable.template_12,
                R.drawable.template_13,
            ),
            listState = listState2,
            itemHeight = secondHeight.dp)


        CircularList(
        listImage = listOf(
            R.drawable.template_14,
            R.drawable.template_15,
            R.drawable.template_16,
            R.drawable.template_17,
            R.drawable.template_18,
            R.drawable.template_19,
            R.drawable.template_20,
            R.drawable.template_21,
            R.drawable.template_22,
        ),
        listState = listState3,
        itemHeight = firstHeight.dp)
    })
}
