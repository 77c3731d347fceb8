package app.scaling.batch;

import android.app.Application;

import app.zip.ZipSource;
import boot.Initializer;
import kotlin.jvm.internal.Intrinsics;
import service.UpscaleService;
import upscale.UpscaleRepository;

public final class AppStartup implements Initializer {
    public final Application application;
    public final ZipSource zipSource;
    public final UpscaleService store;

    /**
     * Only zip is null-checked; application and store are kept as passed. The store argument is
     * typed UpscaleRepository but held as its UpscaleService.
     */
    public AppStartup(Application application, ZipSource zip, UpscaleRepository store) {
        Intrinsics.checkNotNullParameter(zip, "zip");
        this.application = application;
        this.zipSource = zip;
        this.store = store;
    }
}
