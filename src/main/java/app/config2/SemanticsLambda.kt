/*
 * Holds function objects that pair one captured label with an integer kind and use the label as
 * that kind decides. The label can be a Compose semantics description, the key that picks which
 * album is marked selected, the value passed to each FunctionBuilder parameter or returns call, or
 * a string prefix. Every call casts its argument to the type its kind expects, so a non-null
 * argument of the wrong type throws a ClassCastException.
 */
package app.config2

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import albums.AlbumItem as AlbumUiModel
import model.Album
import marker.FunctionBuilder
import marker.Qualifiers
import primitives.PrimitiveKind

// Single-argument lambdas selected by kind; label is the captured string.
class SemanticsLambda(val label: String, val kind: Int) : (Any?) -> Any? {
    /**
     * Kinds 0 and 4 to 24 return Unit after mutating the receiver, and kinds 1 to 3 return a new
     * list. Any other kind concatenates: label "ab" with argument "cd" gives "abcd". A non-String
     * argument throws.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val s = p1 as SemanticsPropertyReceiver
            s.contentDescription = label
            // Role.Image lets accessibility services announce the element as an image, with the
            // label read as its description.
            s.role = Role.Image
            Unit
        }
        1, 2, 3 -> {
            val map = p1 as Map<*, *>
            // Every album gets its items re-flagged; the album whose key matches the label is marked selected.
            map.map { (key, value) ->
                val album = value as Album
                // Each item is copied with isSelectable set to true, and the copies are added to
                // the album copy's items.
                val items = album.items.map { item -> item.copy(isSelectable = true) }.toMutableList()
                AlbumUiModel(album.copy().also { it.items.addAll(items) }, key == label)
            }
        }
        4 -> {
            val function = p1 as FunctionBuilder
            // Kinds 4 to 24 differ only in how many parameter and returns calls they make and in
            // which Qualifiers they pass. Every call passes the same label, so kind 8, for
            // example, makes two parameter calls and one returns call, all with the label.
            function.parameter(label, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM)
            Unit
        }
        5 -> {
            val function = p1 as FunctionBuilder
            function.parameter(label, Qualifiers.NOT_PLATFORM)
            Unit
        }
        6 -> {
            val function = p1 as FunctionBuilder
            function.parameter(label, Qualifiers.NOT_PLATFORM)
            function.parameter(label, Qualifiers.NOT_PLATFORM)
            Unit
        }
        7 -> {
            val function = p1 as FunctionBuilder
            function.parameter(label, Qualifiers.NOT_PLATFORM)
            function.returns(label, Qualifiers.NOT_PLATFORM)
            Unit
        }
        8 -> {
            val function = p1 as FunctionBuilder
            function.parameter(label, Qualifiers.NOT_PLATFORM)
            function.parameter(label, Qualifiers.NOT_PLATFORM)
            function.returns(label, Qualifiers.NOT_PLATFORM)
            Unit
        }
        9 -> {
            val function = p1 as FunctionBuilder
            function.returns(label, Qualifiers.NOT_PLATFORM)
            Unit
        }
        10 -> {
            val function = p1 as FunctionBuilder
            function.parameter(label, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM)
            // returnsPrimitive takes a PrimitiveKind instead of the label, so this boolean return
            // does not involve the label.
            function.returnsPrimitive(PrimitiveKind.BOOLEAN)
            Unit
        }
        11 -> {
            val function = p1 as FunctionBuilder
            function.returns(label, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM)
            Unit
        }
        12 -> {
            val function = p1 as FunctionBuilder
            // Kind 12 makes the same call as kind 11.
            function.returns(label, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM)
            Unit
        }
        13 -> {
            val function = p1 as FunctionBuilder
            function.parameter(label, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM)
            Unit
        }
        14 -> {
            val function = p1 as FunctionBuilder
            function.parameter(label, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM)
            Unit
        }
        15 -> {
            val function = p1 as FunctionBuilder
            function.parameter(label, Qualifiers.NOT_PLATFORM)
            function.parameter(label, Qualifiers.NOT_PLATFORM)
            // Kinds 15 and 16 are identical: two NOT_PLATFORM parameters and a NULLABLE return.
            function.returns(label, Qualifiers.NULLABLE)
            Unit
        }
        16 -> {
            val function = p1 as FunctionBuilder
            function.parameter(label, Qualifiers.NOT_PLATFORM)
            function.parameter(label, Qualifiers.NOT_PLATFORM)
            function.returns(label, Qualifiers.NULLABLE)
            Unit
        }
        17 -> {
            val function = p1 as FunctionBuilder
            function.parameter(label, Qualifiers.NOT_PLATFORM)
            function.parameter(label, Qualifiers.NOT_PLATFORM)
            function.parameter(label, Qualifiers.NOT_PLATFORM)
            function.returnsPrimitive(PrimitiveKind.BOOLEAN)
            Unit
        }
        18 -> {
            val function = p1 as FunctionBuilder
            function.parameter(label, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM)
            Unit
        }
        19 -> {
            val function = p1 as FunctionBuilder
            // Kinds 19 to 21 pass NOT_NULLABLE, while kinds 15, 16 and 22 use NULLABLE for the
            // return.
            function.returns(label, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_NULLABLE)
            Unit
        }
        20 -> {
            val function = p1 as FunctionBuilder
            function.returns(label, Qualifiers.NOT_NULLABLE)
            Unit
        }
        21 -> {
            val function = p1 as FunctionBuilder
            function.parameter(label, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_NULLABLE)
            Unit
        }
        22 -> {
            val function = p1 as FunctionBuilder
            function.returns(label, Qualifiers.NULLABLE)
            Unit
        }
        23 -> {
            val function = p1 as FunctionBuilder
            function.parameter(label, Qualifiers.NOT_PLATFORM)
            // Kinds 23 and 24 both return a boolean primitive, after one and two NOT_PLATFORM
            // parameters.
            function.returnsPrimitive(PrimitiveKind.BOOLEAN)
            Unit
        }
        24 -> {
            val function = p1 as FunctionBuilder
            function.parameter(label, Qualifiers.NOT_PLATFORM)
            function.parameter(label, Qualifiers.NOT_PLATFORM)
            function.returnsPrimitive(PrimitiveKind.BOOLEAN)
            Unit
        }
        else -> "$label${p1 as String}"
    }
}
