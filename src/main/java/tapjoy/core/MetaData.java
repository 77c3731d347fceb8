/*
 * Immutable message of three optional strings, built with the shared SERIALIZER and a set of
 * unknown fields. equals compares the unknown fields and all three strings with null-aware
 * equality. hashCode folds the same four values together and caches the result in cachedHashCode.
 * toString lists only the strings that are non-null.
 */
package tapjoy.core;

public final class MetaData extends BaseRequest {
    public static final MessageAdapter SERIALIZER =
            new MessageAdapter(3);

    public final String change7Days;
    public final String change30Days;
    public final String pushId;

    /**
     * Short form with no pushId and an empty unknown-field set.
     */
    public MetaData( String change7Days, String change30Days ) {
        super( SERIALIZER, RawBytes.EMPTY );
        this.change7Days = change7Days;
        this.change30Days = change30Days;
        this.pushId = null;
    }

    public MetaData(String str, String str2, String str3, RawBytes rawBytes) {
        super(SERIALIZER, rawBytes);
        this.change7Days = str;
        this.change30Days = str2;
        this.pushId = str3;
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = true;
        if (object == this) {
            return true;
        }
        if (!(object instanceof MetaData)) {
            return false;
        }
        MetaData other = (MetaData) object;
        // Unknown fields must match too, so two messages with equal strings but different extra
        // data are not equal.
        if (unknownFields().equals(other.unknownFields()) && SdkUtils.equal(this.change7Days, other.change7Days) && SdkUtils.equal(this.change30Days, other.change30Days) && SdkUtils.equal(this.pushId, other.pushId)) {
            return z;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed, so an object whose hash really works out to 0 is recomputed
        // on each call.
        int m = this.cachedHashCode;
        if (m == 0) {
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0:
            // for unknown-field hash u and string hashes a, b, c the result is
            // ((u*37+a)*37+b)*37+c, with int overflow wrapping.
            m = (unknownFields().hashCode() * 37);
            String string = this.change7Days;
            int i = 0;
            if (string != null) {
                i = string.hashCode();
            }
            int i2 = (m + i) * 37;
            String string2 = this.change30Days;
            int j = 0;
            if (string2 != null) {
                j = string2.hashCode();
            }
            m = (i2 + j) * 37;
            String string3 = this.pushId;
            int k = 0;
            if (string3 != null) {
                k = string3.hashCode();
            }
            m = m + k;
            this.cachedHashCode = m;
        }
        return m;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.change7Days != null) {
            stringBuilder.append(", fq7Change=");
            stringBuilder.append(this.change7Days);
        }
        if (this.change30Days != null) {
            stringBuilder.append(", fq30Change=");
            stringBuilder.append(this.change30Days);
        }
        if (this.pushId != null) {
            stringBuilder.append(", pushId=");
            stringBuilder.append(this.pushId);
        }
        // Every appended part begins with ", ", so overwriting the first two characters turns that
        // separator into the prefix: only pushId p gives "Meta{pushId=p}", and all-null fields
        // give "Meta{}" because replace clamps its end to the empty builder.
        stringBuilder.replace(0, 2, "Meta{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

}
