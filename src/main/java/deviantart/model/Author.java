/*
 * Holds one author record of four strings (type, userIcon, id, name) that AuthorSerializer
 * decodes. The serializer passes a bitmask of the elements it read, so a missing element fails
 * construction. equals, hashCode and toString all work over the same four fields in the same
 * order.
 */
package deviantart.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.android.gms.internal.ads.fl_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 0)
public final class Author {
    public static final AuthorCompanion Companion = new AuthorCompanion();

    public final String type;
    public final String userIcon;
    public final String id;
    public final String name;

    /**
     * seen carries one bit per element in descriptor order: 1 type, 2 userIcon, 4 id, 8 name. For
     * example, input without name yields seen 7, and 7 & 15 is 7, not 15, so construction fails.
     */
    public Author(int seen, String type, String userIcon, String id, String name) {
        // all four fields are required
        if (15 != (seen & 15)) {
            // The helper throws MissingFieldException naming the absent elements, so the following
            // statement is not reached when the helper throws.
            PluginExceptionsKt.throwMissingFieldException(seen, 15, AuthorSerializer.descriptor);
            throw null;
        }
        this.type = type;
        this.userIcon = userIcon;
        this.id = id;
        this.name = name;
    }

    public int hashCode() {
        // Hashes the same four fields that equals compares, starting from type's hash times 31 and
        // adding name's hash last, so equal authors hash equally.
        return this.name.hashCode() + fl_2.b(this.id, fl_2.b(this.userIcon, this.type.hashCode() * 31, 31), 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Author(type=");
        builder.append(this.type);
        builder.append(", userIcon=");
        builder.append(this.userIcon);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", name=");
        return fl_2.i(builder, this.name, ")");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Author)) {
            return false;
        }
        Author author = (Author) obj;
        // areEqual treats two nulls as equal and otherwise defers to equals.
        return Intrinsics.areEqual(this.type, author.type) && Intrinsics.areEqual(this.userIcon, author.userIcon) && Intrinsics.areEqual(this.id, author.id) && Intrinsics.areEqual(this.name, author.name);
    }
}
