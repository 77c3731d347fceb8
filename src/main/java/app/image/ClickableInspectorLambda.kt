/*
 * Supplies debug inspector data for clickableSingle by setting the name to "clickable" and
 * recording enabled, onClickLabel, role and onClick as properties.
 */
package app.image

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.Role

class ClickableInspectorLambda(
	private val enabled: Boolean,
	private val onClickLabel: String?,
	private val role: Role?,
	private val onClick: () -> Unit,
) : (InspectorInfo) -> Unit {
	override fun invoke(info: InspectorInfo) {
		info.name = "clickable"
		info.properties["enabled"] = enabled
		info.properties["onClickLabel"] = onClickLabel
		info.properties["role"] = role
		info.properties["onClick"] = onClick
	}
}
