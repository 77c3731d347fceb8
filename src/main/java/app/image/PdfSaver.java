/*
 * Exports a bitmap as a single-page PDF. invoke returns the body's result: the target uri on
 * success, or null if writing throws IOException. With no uri given, it builds a timestamped file
 * in the public Documents directory. The file is opened for writing through the environment
 * context's ContentResolver.
 */
package app.image;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Environment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import tapjoy.core.ResultKt;

public final class PdfSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final Uri uri;
    public final ExportEnvironment deps;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PdfSaver) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Writes the bitmap as a one-page PDF; without a target uri it goes to the public Documents folder.
    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The timestamped name is used only when no target uri was passed in.
        String fileName = "Imagine_" + System.currentTimeMillis() + ".pdf";
        PdfDocument pdfDocument = new PdfDocument();
        // The page matches the bitmap size, one pixel to one unit, and is numbered 1. The bitmap
        // is drawn at the origin with no scaling.
        PdfDocument.PageInfo.Builder builder = new PdfDocument.PageInfo.Builder(this.bitmap.getWidth(), this.bitmap.getHeight(), 1);
        PdfDocument.Page page = pdfDocument.startPage(builder.create());
        page.getCanvas().drawBitmap(this.bitmap, 0.0F, 0.0F, null);
        pdfDocument.finishPage(page);
        Uri uri = this.uri;
        if (uri == null) {
            // The directory is created when missing; the result of mkdirs is not checked.
            File file = new File(String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)));
            if (!file.exists()) {
                file.mkdirs();
            }
            Uri uri2 = Uri.fromFile(new File(file, fileName));
            uri = uri2;
        }
        try {
            AssetFileDescriptor openAssetFileDescriptor = this.deps.context.getContentResolver().openAssetFileDescriptor(uri, "w");
            // If the resolver returns no descriptor, nothing is written, yet the uri is still
            // returned as success.
            if (openAssetFileDescriptor != null) {
                pdfDocument.writeTo(new FileOutputStream(openAssetFileDescriptor.getFileDescriptor()));
                openAssetFileDescriptor.close();
            }
        } catch (IOException e) {
            // IO failures are logged and no uri is returned, since nothing usable was written.
            e.printStackTrace();
            // The document is closed on both the failure path and the success path, so its page
            // resources are released either way.
            pdfDocument.close();
            return null;
        }
        pdfDocument.close();
        return uri;
    }

    public PdfSaver(Bitmap bitmap, Uri uri, ExportEnvironment exportEnvironment, Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.uri = uri;
        this.deps = exportEnvironment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PdfSaver(this.bitmap, this.uri, this.deps, continuation);
    }
}
