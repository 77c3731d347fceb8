/*
 * Static SQL helpers over SupportSQLiteDatabase. execSql checks that sql is non-null and then
 * throws UnsupportedOperationException, and supportsWriteAheadLogging returns false.
 */
package app.sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public abstract class DatabaseUtil {
    public static void execSql(SupportSQLiteDatabase database, String sql, Object[] bindArgs) {
        Intrinsics.checkNotNullParameter(sql, "sql");
        throw new UnsupportedOperationException();
    }

    public static boolean supportsWriteAheadLogging(SupportSQLiteDatabase database) {
        return false;
    }
}
