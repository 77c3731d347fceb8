/*
 * Creates, drops, opens and validates the Room schema for ImagineDatabase_Impl. Room calls
 * createAllTables and onCreate on a new database, dropAllTables on a destructive migration, and
 * onOpen each time the database opens. onValidateSchema checks the table after creation or
 * migration. Each lifecycle method passes the event on to the database's registered callbacks,
 * which it reads through static accessors on ImagineDatabase_Impl.
 */
package database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renlalio.data.local_db.ImagineDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room open helper for schema version 4, with one table, DrataNiaEntity.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {

    public final ImagineDatabase_Impl database;

    public SchemaDelegate(ImagineDatabase_Impl database) {
        // Schema version handed to Room. Room compares it with the stored version to decide
        // whether migrations run, so it must rise whenever the table layout changes.
        super(4);
        this.database = database;
    }

    public void createAllTables(SupportSQLiteDatabase db) {
        // prompt is the primary key, so at most one row exists per prompt text; the two time
        // columns are nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DrataNiaEntity` (`prompt` TEXT NOT NULL, `negativePrompt` TEXT NOT NULL, `localDateTime` TEXT, `localTime` TEXT, PRIMARY KEY(`prompt`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads this identity hash from row 42 when it opens the database and compares it
        // with the hash it expects, so the value must stay in step with the schema validated
        // below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3be6d03ece463a083fc73757cd69d771')");
    }

    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `DrataNiaEntity`");
        // The callback list may be null when none were registered. When it is present, each
        // callback hears onDestructiveMigration after the table is gone, in list order.
        if (ImagineDatabase_Impl.getCallbacks(this.database) != null) {
            int size = ImagineDatabase_Impl.getCallbacksForDropSize(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) ImagineDatabase_Impl.getCallbacksForDropItem(this.database).get(i)).onDestructiveMigration(db);
            }
        }
    }

    public void onCreate(SupportSQLiteDatabase db) {
        // Runs after createAllTables and notifies each registered callback in list order.
        if (ImagineDatabase_Impl.getCallbacksForCreateCheck(this.database) != null) {
            int size = ImagineDatabase_Impl.getCallbacksForCreateSize(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) ImagineDatabase_Impl.getCallbacksForCreateItem(this.database).get(i)).onCreate(db);
            }
        }
    }

    public void onOpen(SupportSQLiteDatabase db) {
        // The database reference and the invalidation tracker are set before any callback runs, so
        // a callback that queries through the database finds it ready.
        ImagineDatabase_Impl.setDatabase(this.database, db);
        this.database.internalInitInvalidationTracker(db);
        if (ImagineDatabase_Impl.getCallbacksForOpenCheck(this.database) != null) {
            int size = ImagineDatabase_Impl.getCallbacksForOpenSize(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) ImagineDatabase_Impl.getCallbacksForOpenItem(this.database).get(i)).onOpen(db);
            }
        }
    }

    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
    }

    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Describes the table the entity expects: prompt at primary key position 1, prompt and
        // negativePrompt not null, and no foreign keys or indices.
        HashMap<String, TableInfo.Column> hashMap = new HashMap<>(4);
        hashMap.put("prompt", new TableInfo.Column("prompt", "TEXT", true, 1, null, 1));
        hashMap.put("negativePrompt", new TableInfo.Column("negativePrompt", "TEXT", true, 0, null, 1));
        hashMap.put("localDateTime", new TableInfo.Column("localDateTime", "TEXT", false, 0, null, 1));
        hashMap.put("localTime", new TableInfo.Column("localTime", "TEXT", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
        HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
        TableInfo tableInfo = new TableInfo("DrataNiaEntity", hashMap, hashSet, hashSet2);
        TableInfo read = TableInfo.read(db, "DrataNiaEntity");
        // TableInfo equality compares the name, columns, foreign keys and indices. Any difference
        // in the table actually read gives a failed result whose message shows the expected and
        // found tables side by side.
        if (tableInfo.equals(read)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("DrataNiaEntity(com.renlalio.data.local_db.entity.DrataNiaEntity).\n Expected:\n");
        sb2.append(tableInfo);
        sb2.append("\n Found:\n");
        sb2.append(read);
        return new RoomOpenHelper.ValidationResult(false, sb2.toString());
    }

    public void onPostMigrate(SupportSQLiteDatabase db) {
    }
}
