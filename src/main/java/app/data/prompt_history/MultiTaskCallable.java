package app.data.prompt_history;

//import a9.e_2;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

//import com.google.android.gms.ads.internal.zzt;
//import com.google.android.gms.common.internal.Preconditions;
//import com.google.android.gms.internal.ads.aa_2;
//import com.google.android.gms.internal.ads.nc_2;
//import com.google.android.gms.internal.ads.w4_2;
//import com.google.android.gms.internal.ads.zzbco;
//import com.google.android.gms.internal.ads.zzbuf;
//import com.google.android.gms.internal.ads.zzbug;
//import com.google.android.gms.internal.ads.zzbuj;
//import com.google.android.gms.internal.mlkit_vision_common.zzkl;
//import com.google.android.gms.internal.mlkit_vision_common.zzlk;
//import com.google.android.gms.measurement.internal.zzgv;
//import com.google.android.gms.measurement.internal.zzha;
//import com.google.android.gms.measurement.internal.zzhb;
//import com.google.android.gms.measurement.internal.zzlh;
//import com.google.android.gms.measurement.internal.zzq;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
//import com.google.mlkit.vision.common.internal.MobileVisionBase;
//import com.google.mlkit.vision.face.internal.FaceDetectorImpl;

import java.time.LocalDateTime;
import java.time.LocalTime;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import dratania.DrataNiaEntity;
import kotlin.jvm.internal.Intrinsics;

//import image.loader.g_2;

//import va.h_2;
//import va.l_2;
//import va.o_2;
//import va.r_2;

//import mlkit.logging.encoders.v3_2;
//import mlkit.logging.encoders.y3_2;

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
        Object owner = this.target;
        Object value = this.argument;
        switch (selected) {
            case 7:
                // Crashlytics report upload/delete, merged here by R8: Crashlytics is not served, so
                // these lines stay as written and the kind fails.
                throw new UnsupportedOperationException("MultiTaskCallable kind " + selected);
//                {
//                    Boolean send = (Boolean) value;
//                    Task task;
//                    // false deletes the files matched by filter and everything in the three report
//                    // folders, then completes p with null and returns an already finished task.
//                    if (!send) {
//                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
//                            Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
//                        }
//                        nc_2 holder = (nc_2) owner;
//                        l_2 controller = (l_2) holder.d;
//                        h_2 filter = l_2.r;
//                        for (File file : (List<File>) za.b_2.m(((File) controller.g.b).listFiles(filter))) {
//                            file.delete();
//                        }
//                        za.b_2 reportStore = ((l_2) holder.d).l.b.b;
//                        za.a_2.a(za.b_2.m(((File) reportStore.d).listFiles()));
//                        za.a_2.a(za.b_2.m(((File) reportStore.e_4).listFiles()));
//                        za.a_2.a(za.b_2.m(((File) reportStore.f).listFiles()));
//                        ((l_2) holder.d).p.trySetResult(null);
//                        task = Tasks.forResult(null);
//                    } else {
//                        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
//                            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
//                        }
//                        boolean booleanValue = send;
//                        nc_2 holder = (nc_2) owner;
//                        r_2 arbiter = ((l_2) holder.d).b;
//                        if (!booleanValue) {
//                            arbiter.getClass();
//                            throw new IllegalStateException("An invalid data collection token was used.");
//                        }
//                        ((TaskCompletionSource) arbiter.h).trySetResult(null);
//                        Executor executor = (Executor) ((l_2) holder.d).e.c;
//                        // The next step runs on this executor only after holder.c succeeds, and a
//                        // failure of holder.c passes through to the returned task.
//                        task = ((Task) holder.c).onSuccessTask(executor, new aa_2(14, this, executor));
//                    }
//                    return task;
//                }
            default:
                // Library internals merged here by R8 (not served): kept as written.
                throw new UnsupportedOperationException("MultiTaskCallable kind " + selected);
//                return o_2.a((o_2) owner, (g_2) value);
        }
    }

    /**
     * Kind 6 runs the argument as a Runnable; every other kind, which is 8 from call, hands target
     * and argument to l_2.a.
     */
    public final void runAction() {
        int selected = this.kind;
        Object value = this.argument;
        switch (selected) {
            case 6:
                ((Runnable) value).run();
                return;
            default:
                // Crashlytics internals merged here by R8 (not served): kept as written.
                throw new UnsupportedOperationException("MultiTaskCallable kind " + selected);
//                l_2.a((l_2) this.target, (String) value);
//                return;
        }
    }

    @Override
    public final Object call() throws /* ec.a_2, */ IOException {
        int selected = this.kind;
        String appInstanceId = null;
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
                            Intrinsics.checkNotNullParameter(dateTimeString, "dateString");
                            LocalDateTime localDateTime = LocalDateTime.parse(dateTimeString);
                            String timeString;
                            if (cursor.isNull(columnIndexOrThrow3)) {
                                timeString = null;
                            } else {
                                timeString = cursor.getString(columnIndexOrThrow3);
                            }
                            Intrinsics.checkNotNullParameter(timeString, "dateString");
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
                    // If the stream does not decode to an image, decodeStream returns null and so
                    // does this kind.
                    try (InputStream stream = ((URL) value).openStream()) {
                        Bitmap bitmap = BitmapFactory.decodeStream(stream);
                        if (bitmap == null) {
                            return null;
                        }
                        bitmap.setDensity(160);
                        return new BitmapDrawable(Resources.getSystem(), bitmap);
                    }
                }
            case 3:
                // Kinds 3 to 5: ads and measurement internals merged here by R8; the served versions of
                // those libraries lack these members, so the lines stay as written and the kinds fail.
                throw new UnsupportedOperationException("MultiTaskCallable kind " + selected);
//                {
//                    zzbuj cache = (zzbuj) owner;
//                    WeakHashMap entries = cache.a;
//                    Context context = (Context) value;
//                    w4_2 cached = (w4_2) entries.get(context);
//                    zzbug info;
//                    // The cached b is reused only while cached.a plus the configured amount is not
//                    // below the current value of zzt.zzB().a(); otherwise a fresh zzbuf is built.
//                    // In both cases the entry is replaced, and being weakly keyed, it goes once
//                    // the Context is collected.
//                    if (cached != null && (Long) zzbco.a.d() + cached.a >= zzt.zzB().a()) {
//                        info = new zzbuf(context, cached.b).a();
//                    } else {
//                        info = new zzbuf(context).a();
//                    }
//                    cache.a.put(context, new w4_2(info));
//                    return info;
//                }
            case 4:
                throw new UnsupportedOperationException("MultiTaskCallable kind " + selected);
//                {
//                    zzgv service = (zzgv) owner;
//                    service.c.a();
//                    e_2 store = service.c.e;
//                    zzlh.H(store);
//                    return store.a0((String) value);
//                }
            case 5:
                throw new UnsupportedOperationException("MultiTaskCallable kind " + selected);
//                {
//                    zzlh manager = (zzlh) owner;
//                    zzq appInfo = (zzq) value;
//                    String appId = appInfo.c;
//                    Preconditions.i(appId);
//                    zzhb consent = manager.M(appId);
//                    zzha storage = zzha.ANALYTICS_STORAGE;
//                    // An app instance id is returned only when both the stored consent for appId
//                    // and the consent built from appInfo.x allow ANALYTICS_STORAGE; otherwise this
//                    // logs and returns null.
//                    if (consent.f(storage) && zzhb.b(100, appInfo.x).f(storage)) {
//                        appInstanceId = manager.I(appInfo).G();
//                    } else {
//                        manager.s().q.a("Analytics storage consent denied. Returning null app instance id");
//                    }
//                    return appInstanceId;
//                }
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
                // ML Kit face-detector timing merged here by R8; ML Kit is not served: kept as written.
                throw new UnsupportedOperationException("MultiTaskCallable kind " + selected);
//                {
//                    // Run the detector on the image while timing it
//                    MobileVisionBase base = (MobileVisionBase) value;
//                    nc.a_2 image = (nc.a_2) owner;
//                    base.getClass();
//                    HashMap timers = zzkl.j;
//                    zzlk.a();
//                    int level = y3_2.a;
//                    zzlk.a();
//                    zzkl timer;
//                    if (!Boolean.parseBoolean("")) {
//                        timer = v3_2.k;
//                    } else {
//                        HashMap timerMap = zzkl.j;
//                        if (timerMap.get("detectorTaskWithResource#run") == null) {
//                            timerMap.put("detectorTaskWithResource#run", new zzkl("detectorTaskWithResource#run"));
//                        }
//                        timer = (zzkl) timerMap.get("detectorTaskWithResource#run");
//                    }
//                    timer.e();
//                    List list;
//                    try {
//                        // The timer is started before detection and closed on both the normal and
//                        // the failing path.
//                        list = base.d.e(image);
//                    } catch (Throwable error) {
//                        try {
//                            timer.close();
//                        } catch (Throwable closeError) {
//                            try {
//                                // A failure while closing is attached to the detection error as
//                                // suppressed, and the detection error is what gets rethrown; if
//                                // attaching fails, the close error is dropped.
//                                Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(error, closeError);
//                            } catch (Exception ignored) {}
//                        }
//                        throw error;
//                    }
//                    timer.close();
//                    return list;
//                }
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
    public MultiTaskCallable(Object /* FaceDetectorImpl */ detector, Object /* nc.a_2 */ image) {
        this.kind = 10;
        this.argument = detector;
        this.target = image;
    }
}
