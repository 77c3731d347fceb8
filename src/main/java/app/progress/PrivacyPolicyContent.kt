/*
 * Renders a rounded card asking the user to accept the privacy policy and terms of service, with
 * an underlined link for each and an accept button. PrivacyPolicyContent implements a composable
 * function type, so an instance is built with its callbacks and Context, and invoking it emits the
 * card. The Context is used only to build the SupportActionLambda that runs when a link is tapped.
 * Closing and accepting go straight to onClose and onAccept. Colors come from
 * MaterialTheme.current(), so the card follows the active theme.
 */
package app.progress

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mirator.drawai.R
import app.ui.text.CustomTexts
import theme.current
import app.support.SupportActionLambda

class PrivacyPolicyContent(
    val showCloseIcon: Boolean,
    val onClose: () -> Unit,
    val onAccept: () -> Unit,
    val context: Context
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // A Box lets the close button be pinned to the top-end corner over the Column instead of
        // taking a row of its own. clip precedes background, so the fill follows the 27dp corners.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.85f)
                .clip(RoundedCornerShape(27.dp))
                .background(MaterialTheme.current().v)
        ) {

            if (showCloseIcon) {
                IconButton(
                    onClick = onClose, modifier = Modifier
                        .padding(6.dp)
                        .align(Alignment.TopEnd)
                ) {
                    CloseIconContent()
                }
            }
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // This 25dp gap is added whether or not the close icon is shown.
                Spacer(modifier = Modifier.height(25.dp))
                CustomTexts.boldText(
                    text = stringResource(R.string.privacy_policy_and_tos),
                    fontSize = 20.sp
                )

                Spacer(modifier = Modifier.height(8.dp))
                CustomTexts.mediumText(
                    text = stringResource(R.string.privacy_policy_description),
                    textAlign = TextAlign.Center,
                    textColor = MaterialTheme.current().d,
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
                Spacer(modifier = Modifier.height(30.dp))
                // Each link builds a new SupportActionLambda from the context and a fixed integer,
                // 3 here and 4 for the terms link. Its bound invoke is passed as the click
                // handler, and the object is recreated on every recomposition.
                CustomTexts.regularText(
                    text = stringResource(R.string.privacy_policy),
                    modifier = Modifier.clickable(onClick = SupportActionLambda(context, 3)::invoke),
                    textColor = MaterialTheme.current().r,
                    fontSize = 14.sp,
                    textDecoration = TextDecoration.Underline
                )
                Spacer(modifier = Modifier.height(5.dp))
                CustomTexts.regularText(
                    text = stringResource(R.string.terms_of_service),
                    modifier = Modifier.clickable(onClick = SupportActionLambda(context, 4)::invoke),
                    textColor = MaterialTheme.current().r,
                    fontSize = 14.sp,
                    textDecoration = TextDecoration.Underline
                )
                Spacer(modifier = Modifier.height(24.dp))
                // fillMaxWidth spans the Column's width inside its 24dp padding on each side. The
                // 48dp-high button is therefore as wide as the card minus 48dp, e.g. 292dp in a
                // 340dp card.
                Button(
                    onClick = onAccept,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.current().x)
                ) {
                    AcceptButtonContent()
                }
            }
        }
    }
}
