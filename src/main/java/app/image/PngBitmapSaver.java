/*
 * Implements Codec, whose build returns a ResourceConverter tied to the stored context. saveBitmap
 * writes a PNG of a bitmap into Pictures/Imagine and reports success with the new MediaStore uri.
 * instantiateModule and rethrowInstantiationFailure load a class by name reflectively and turn
 * each outcome into a RuntimeException or IllegalArgumentException.
 */
package app.image;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import app.core.ComposeUtils;

import app.loader.Codec;
import app.loader.Converter;
import app.loader.LoaderRegistry;
import app.loader.ResourceConverter;

import app.util.AppUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;

import kotlin.Pair;

import kotlin.random.Random;

public final class PngBitmapSaver implements Codec {
    public Context context;

    /**
     * The no-argument and int constructors leave context null. build and saveBitmap read context,
     * and saveBitmap fails with a NullPointerException unless a context was given.
     */
    public PngBitmapSaver() {}

    public PngBitmapSaver(int unused) {}

    public PngBitmapSaver(Context context) {
        this.context = context;
    }

    @Override
    public Converter build(LoaderRegistry registry) {
        return new ResourceConverter(context, 2);
    }

    // Loads the named class reflectively; every outcome ends in an exception.
    public static void instantiateModule(String className) {
        Class clCurrent;
        try {
            clCurrent = Class.forName(className);
        } catch (ClassNotFoundException cnfE) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", cnfE);
        }
        Object module;
        try {
            // The class must have an accessible no-argument constructor. Each reflective failure
            // is wrapped with the class in the message.
            module = clCurrent.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            rethrowInstantiationFailure(clCurrent, e);
            throw null;
        } catch (IllegalAccessException e) {
            rethrowInstantiationFailure(clCurrent, e);
            throw null;
        } catch (NoSuchMethodException e) {
            rethrowInstantiationFailure(clCurrent, e);
            throw null;
        } catch (InvocationTargetException e) {
            rethrowInstantiationFailure(clCurrent, e);
            throw null;
        }
        // Reached only after successful construction, and it still throws, naming the created
        // object.
        throw new RuntimeException(ComposeUtils.appendObject("Expected instanceof GlideModule, but found: ", module));
    }

    public static void rethrowInstantiationFailure(Class gClazz, ReflectiveOperationException roeE) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + gClazz, roeE);
    }

    // Saves a PNG copy under Pictures/Imagine and registers it with the MediaStore.
    public Pair<Boolean, Uri> saveBitmap(Bitmap mainBitmap) {
        Uri uri;
        OutputStream oStream;
        try {
            // Compresses a mutable ARGB_8888 copy, so the caller's bitmap is never changed. A
            // large copy can run out of memory, which is caught below.
            Bitmap copy = mainBitmap.copy(Bitmap.Config.ARGB_8888, true);
            Context c = this.context;
            ContentResolver cResolver = c.getContentResolver();
            // The display name is a random number from the range built on 0 and 100000000, with no
            // file extension. For example, 4821 becomes an entry named "4821".
            int integerPart = AppUtils.randomIntOrThrow(Random.Default, AppUtils.createIntRange(0, 100000000));
            // From API 29 the file is written through MediaStore into a relative path. Older
            // versions write straight to the public Pictures directory and then register the file
            // path.
            if (Build.VERSION.SDK_INT >= 29) {
                ContentValues cValues = new ContentValues();
                cValues.put("_display_name", String.valueOf(integerPart));
                cValues.put("mime_type", "image/png");
                cValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/Imagine");
                // The entry stays pending while the bytes are written and is cleared only after
                // the stream closes, so other apps do not see a half-written image.
                cValues.put("is_pending", Boolean.TRUE);
                uri = cResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cValues);
                if (uri != null) {
                    oStream = cResolver.openOutputStream(uri);
                    copy.compress(Bitmap.CompressFormat.PNG, 100, oStream);
                    oStream.close();
                    cValues.put("is_pending", Boolean.FALSE);
                    cResolver.update(uri, cValues, null, null);
                } else {
                    // A failed insert, and any IO or memory failure, returns false with Uri.EMPTY
                    // rather than null.
                    return new Pair<>(false, Uri.EMPTY);
                }
            } else {
                File currentDire = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                String str = File.separator;
                File dire = new File(currentDire + str + "Imagine");
                if (!dire.exists()) {
                    dire.mkdirs();
                }
                File file = new File(dire, String.valueOf(integerPart));
                oStream = new FileOutputStream(file);
                copy.compress(Bitmap.CompressFormat.PNG, 100, oStream);
                oStream.close();
                ContentValues cValues2 = new ContentValues();
                cValues2.put("mime_type", "image/png");
                cValues2.put("_data", file.getAbsolutePath());
                // On older versions the file already exists on disk before the insert. A null uri
                // here still reports failure, and the written file is left in place.
                uri = cResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cValues2);
                if (uri == null) {
                    return new Pair<>(false, Uri.EMPTY);
                }
            }
            return new Pair<>(true, uri);
        } catch (FileNotFoundException e) {
            return new Pair<>(false, Uri.EMPTY);
        } catch (IOException e) {
            return new Pair<>(false, Uri.EMPTY);
        } catch (OutOfMemoryError e2) {
            return new Pair<>(false, Uri.EMPTY);
        }
    }
}
