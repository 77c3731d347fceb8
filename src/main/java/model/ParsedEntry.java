/*
 * Holds one parsed entry: a list of items, a char id, a ratio, a title and a module id.
 */
package model;

import com.google.android.gms.internal.ads.fl_2;

import java.util.ArrayList;
import java.util.List;

public final class ParsedEntry {
    public final List items;
    public final char oid;
    public final double ratio;
    public final String title;
    public final String ugcModuleId;

    public ParsedEntry(ArrayList items, char oid, double ratio, String title, String ugcModuleId) {
        this.items = items;
        this.oid = oid;
        this.ratio = ratio;
        this.title = title;
        this.ugcModuleId = ugcModuleId;
    }

    public final int hashCode() {
        // Only ugcModuleId, oid and title feed the hash; items and ratio do not. A null title
        // throws NullPointerException here.
        return fl_2.b(this.ugcModuleId, this.oid * 31, 31) + this.title.hashCode();
    }
}
