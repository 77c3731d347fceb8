package app.data.prompt_history;


import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.android.gms.tasks.Task;

import java.time.LocalDateTime;
import java.time.LocalTime;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import dratania.DrataNiaEntity;




/**
 * Runs one of several unrelated tasks, selected by {@code kind}, on {@code target} and {@code argument}.
 */
public final class MultiTaskCallable implements Callable {
    /**
     * kind picks the branch in call, callTask, runAction and finalize. Kinds 6 and 8 run through
     * runAction, 7 and 9 through callTask, and 10 or any unlisted kind falls to the default of
     * call.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiTaskCallable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Reached from call only for kinds 7 and 9; 9 takes the default branch.
     */
    public final Task callTask() {
        int selected = this.kind;
        switch (selected) {
            case 7:
            default:
                // These kinds ran library internals (crash-report upload) that R8 had merged into
                // this class; nothing in the app builds them and the served libraries do not
                // expose those members.
                throw new UnsupportedOperationException("MultiTaskCallable kind " + selected);
        }
    }

    /**
     * Kind 6 runs the argument as a Runnable; every other kind, which is 8 from call, is not built.
     */
    public final void runAction() {
        int selected = this.kind;
        Object value = this.argument;
        switch (selected) {
            case 6:
                ((Runnable) value).run();
                return;
            default:
                // Library internals merged here by R8; nothing in the app builds this kind.
                throw new UnsupportedOperationException("MultiTaskCallable kind " + selected);
        }
    }

    @Override
    public final Object call() throws IOException {
        int selected = this.kind;
        Object owner = this.target;
        Object value = this.argument;
        switch (selected) {
            case 0:
                {
                    // Insert a prompt history entry inside a transaction and return its row id
                    DrataNiaDaoImpl dao = (DrataNiaDaoImpl) owner;
                    ((RoomDatabase) dao.database).beginTransaction();
                    try {
                        // setTransactionSuccessful must come before endTransaction in the finally
                        // block, or the insert is rolled back; an exception from the insert skips
                        // it, so nothing is kept.
                        long insertAndReturnId = ((EntityInsertionAdapter) ((DrataNiaDaoImpl) owner).insertionAdapter).insertAndReturnId((DrataNiaEntity) value);
                        ((RoomDatabase) ((DrataNiaDaoImpl) owner).database).setTransactionSuccessful();
                        return insertAndReturnId;
                    } finally {
                        ((RoomDatabase) dao.database).endTransaction();
                    }
                }
            case 1:
                {
                    // Read all prompt history entries returned by the query
                    Cursor cursor = DBUtil.query((RoomDatabase) ((DrataNiaDaoImpl) owner).database, (RoomSQLiteQuery) value, false, null);
                    ArrayList list;
                    try {
                        // Each lookup throws if the query result lacks that column, so the query
                        // must select all four.
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "prompt");
                        int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, "negativePrompt");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "localDateTime");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "localTime");
                        // Sized to the row count up front so the list does not grow while rows are
                        // added.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String prompt = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                            String negativePrompt = cursor.isNull(columnIndexOrThrow1) ? null
                                    : cursor.getString(columnIndexOrThrow1);
                            String dateTimeString;
                            if (cursor.isNull(columnIndexOrThrow2)) {
                                dateTimeString = null;
                            } else {
                                dateTimeString = cursor.getString(columnIndexOrThrow2);
                            }
                            // A null date or time column is not skipped: the row reaches parse and
                            // the whole read fails, not only that row.
                            og.c_2.w(dateTimeString, "dateString");
                            LocalDateTime localDateTime = LocalDateTime.parse(dateTimeString);
                            String timeString;
                            if (cursor.isNull(columnIndexOrThrow3)) {
                                timeString = null;
                            } else {
                                timeString = cursor.getString(columnIndexOrThrow3);
                            }
                            og.c_2.w(timeString, "dateString");
                            LocalTime localTime = LocalTime.parse(timeString);
                            list.add(new DrataNiaEntity(prompt, negativePrompt, localDateTime, localTime));
                        }
                    } finally {
                        // Closed even when parsing fails. The query itself is not released here;
                        // finalize does that for kind 1.
                        cursor.close();
                    }
                    return list;
                }
            case 2:
                {
                    // If the stream does not decode to an image, decodeStream returns null and
                    // setDensity throws NullPointerException.
                    Bitmap bitmap = BitmapFactory.decodeStream(((URL) value).openStream());
                    bitmap.setDensity(160);
                    return new BitmapDrawable(Resources.getSystem(), bitmap);
                }
            case 3:
            case 4:
            case 5:
                // Ads and measurement internals merged here by R8; nothing in the app builds these
                // kinds and the served libraries do not expose those members.
                throw new UnsupportedOperationException("MultiTaskCallable kind " + selected);
            case 6:
                runAction();
                return null;
            case 7:
                return callTask();
            case 8:
                runAction();
                return null;
            case 9:
                return callTask();
            default:
                // ML Kit detector timing merged here by R8; ML Kit is not served here and nothing
                // in the app builds this kind.
                throw new UnsupportedOperationException("MultiTaskCallable kind " + selected);
        }
    }

    /**
     * Kind 1 releases its query only here, not in call, so the query stays usable for every call
     * made before this object is collected.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (kind) {
            case 1:
                ((RoomSQLiteQuery) argument).release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Kind 10 keeps the image as target and the detector as argument, matching the casts in the
     * default branch of call.
     */
    public MultiTaskCallable(Object detector, Object image) {
        this.kind = 10;
        this.argument = detector;
        this.target = image;
    }
}
