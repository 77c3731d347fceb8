/*
 * Adapts one object to many callback, loader and provider interfaces by pairing an int type tag
 * with an untyped holder object. Each method casts holder to the class it needs, so callers must
 * use only the methods that match what the instance was built with; a mismatch ends in
 * ClassCastException. The methods shared by several roles (build, zzb and both zza overloads)
 * switch on the tag to pick a branch. The int-only constructor creates the holder itself for the
 * stack, map, table and set roles. Among its roles it balances byte sequences into ropes, keeps an
 * id file, and relays ad SDK, image loader and network callbacks.
 */
package libraryversion;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import bytes.ByteSeq;
import bytes.RopeSeq;

import calls.PendingResult;
import calls.RemoteCall;
import calls.ResultAdapter;
import calls.ResultCallback;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import com.google.ads.mediation.inmobi.InMobiMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.fl_2;
import com.google.android.gms.internal.ads.jq;
import com.google.android.gms.internal.ads.tj_2;
import com.google.android.gms.internal.ads.zzblz;
import com.google.android.gms.internal.ads.zzbzo;
import com.google.android.gms.internal.ads.zzcai;
import com.google.android.gms.internal.ads.zzcra;
import com.google.android.gms.internal.ads.zzcsh;
import com.google.android.gms.internal.ads.zzdvu;
import com.google.android.gms.internal.ads.zzejh;
import com.google.android.gms.internal.ads.zzejl;
import com.google.android.gms.internal.ads.zzezj;
import com.google.android.gms.internal.ads.zzfcy;
import com.google.android.gms.internal.ads.zzfex;
import com.google.android.gms.internal.ads.zzfif;
import com.google.android.gms.internal.ads.zzfkf;
import com.google.android.gms.internal.ads.zzfve;
import com.google.android.gms.internal.ads.zzgpe;
import com.google.android.gms.internal.ads.zzgpm;
import com.google.android.gms.internal.ads.zzyl;
import com.google.android.gms.internal.ads.zzyr;
import com.google.android.gms.measurement.internal.zzlh;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.inmobi.sdk.SdkInitializationListener;

import tapjoy.core.Poster;
import common.Streams;
import common.TextEncoding;

import config.ConfigHolder;

import continuation.ListHead;

import definitions.DefinitionTable;

import descriptors.ClassEntity;
import descriptors.Classifier;

import events.DefaultLambdas;
import events.GenerateStateEvent;

import graph.Neighbors;

import inject.ObjectProvider;
import inject.ObjectSource;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.UUID;

import linked.LinkedNode;

import loaded.LoadedAd;

import loader.AssetFetchers;
import loader.AssetLoader;
import app.loader.Codec;
import app.loader.Converter;
import app.loader.LoaderRegistry;
import app.loader.ResourceDecoderAdapter;
import loader.UriFetchers;
import loader.UriLoader;

import mapped.MappedClass;

import mediation.InitListener;
import mediation.PendingAd;

import network.ResponseListener;

import reflect.PropertyRef;

import registry.AdRegistry;

import report.Placement;
import report.ReportListener;

import net.brimeza.DrawerRepository;

import resolve.SupertypeResolver;

import rewarded.RewardedAdapter;

import sdkinit.SdkInitializer;

import serial.FormatDescriptor;

import source.SourceModel;

import typesystem.TypeRef;

public final class TypedHolder implements Codec, AssetFetchers, UriFetchers, SdkInitializationListener, zzfkf, zzcai, zzfve, zzejl, tj_2, jq, ResponseListener, ObjectProvider, Continuation, Poster, ReportListener, OnUserEarnedRewardListener, Neighbors, ResultAdapter {
    public static volatile TypedHolder instance;
    /**
     * Target object that every method casts to its own expected class; its runtime class must
     * match the role the caller uses.
     */
    public Object holder;
    /**
     * Tag fixed by the constructor; the switch-based methods dispatch on it, and any value a
     * switch does not list falls to that switch's default branch.
     */
    public int type;

    /**
     * Same effect as the (Object, int) constructor; only the argument order differs.
     */
    public TypedHolder(int type, Object holder) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        // A new GenerateStateEvent is built around the source's current value on every call, so no
        // event is cached.
        Object value = ((ObjectSource) this.holder).get();
        return new GenerateStateEvent((DefaultLambdas) value);
    }

    @Override
    public final void b(zzyl target) {
        // The default display is fetched from the held WindowManager on each call, then handed
        // with the target's field to zzyr.b.
        Display defaultDisplay = ((WindowManager) this.holder).getDefaultDisplay();
        zzyr.b(target.a, defaultDisplay);
    }

    // Writes a fresh id only when no readable id exists yet
    public final synchronized boolean createIdFile() {
        // Returns false when a non-empty id already exists or the write fails; synchronized on
        // this instance so the check and the write of one caller are not interleaved with
        // another's.
        String readIdFile = readIdFile();
        if (readIdFile != null) {
            return false;
        }
        try {
            writeIdFile();
        } catch (IOException e) {
            return false;
        }
        // Re-reads the file so true is returned only if the write left non-empty text behind.
        return readIdFile() != null;
    }

    @Override
    public final Converter build(LoaderRegistry registry) {
        Converter converter;
        // Type 2 and the default branch pass this instance on as the fetcher, so openAsset or
        // openUri must suit the holder as well.
        switch (this.type) {
            case 2:
                converter = new AssetLoader((AssetManager) this.holder, this);
                return converter;
            case 3:
                // Type 3 decodes resources through whatever loader the registry resolves for Uri
                // to InputStream.
                converter = new ResourceDecoderAdapter((Resources) this.holder, registry.buildLoadPath(Uri.class, InputStream.class));
                return converter;
            default:
                // Every other tag builds a UriLoader whose fetches come back to openUri, which
                // needs a ContentResolver holder.
                converter = new UriLoader(this);
                return converter;
        }
    }

    @Override
    public final Object adapt(RemoteCall call) {
        // The PendingResult is returned at once, before the enqueued call completes; the
        // ResultCallback receives both this adapter and that result.
        PendingResult result = new PendingResult(call);
        call.enqueue(new ResultCallback(0, this, result));
        return result;
    }

    @Override
    public final Iterable getNeighbors(Object obj) {
        SupertypeResolver resolver = (SupertypeResolver) this.holder;
        Classifier classifier = (ClassEntity) obj;
        PropertyRef[] properties = SupertypeResolver.properties;
        // Throws if the resolver is null, before any supertype is read.
        Intrinsics.checkNotNullParameter(resolver, "this$0");
        // Walks the direct supertypes of the given class to produce its neighbours in a supertype
        // graph.
        Collection supertypes = classifier.getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(supertypes, "it.typeConstructor.supertypes");
        Iterable<TypeRef> iterable = (Iterable) supertypes;
        ArrayList list = new ArrayList();
        for (TypeRef typeRef : iterable) {
            Classifier declared = typeRef.getConstructor().getClassifier();
            MappedClass mapped = null;
            Classifier original;
            // A supertype without a classifier, or whose original is not a ClassEntity, is skipped
            // rather than failing.
            if (declared != null) {
                original = declared.getOriginal();
            } else {
                original = null;
            }
            ClassEntity entity = original instanceof ClassEntity ? (ClassEntity) original : null;
            if (entity != null) {
                mapped = resolver.resolve(entity);
            }
            // Supertypes the resolver cannot map are dropped, so a class with no mappable
            // supertype yields an empty list.
            if (mapped != null) {
                list.add(mapped);
            }
        }
        return list;
    }

    public final String readIdFile() {
        // A missing file, an empty file and a read IOException all give null, so createIdFile
        // treats each of them as no id.
        if (((File) this.holder).exists()) {
            try {
                String content = FilesKt.readText((File) this.holder, Charsets.UTF_8);
                if (content.length() > 0) {
                    return content;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    public final void writeIdFile() throws IOException {
        // Any IOException deletes the file before rethrowing, so a partly written id is not left
        // for readIdFile to return.
        try {
            File file = (File) this.holder;
            // A new random UUID string becomes the id on each write, replacing any previous
            // content.
            String uuid = UUID.randomUUID().toString();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                OutputStreamWriter writer = new OutputStreamWriter(fileOutputStream, TextEncoding.CHARSET);
                writer.write(uuid);
                // Flushing pushes the writer's buffered characters into the stream before the
                // finally block closes it.
                writer.flush();
            } finally {
                // The stream is closed even when writing fails.
                Streams.close(fileOutputStream);
            }
        } catch (IOException e) {
            ((File) this.holder).delete();
            throw e;
        }
    }

    // Pushes the piece onto the stack, merging smaller neighbours into balanced ropes
    public final void balance(ByteSeq piece) {
        // Only leaves are placed on the stack; ropes are taken apart first so their leaves arrive
        // in left-to-right order.
        if (piece.isLeaf()) {
            int size = piece.size();
            int[] lengths = RopeSeq.depthLengths;
            // When the size is not found, the negative result becomes the insertion point minus
            // one, the index of the largest entry below the size; e.g. a size of 4 lying between
            // entries 3 and 5 at indexes 2 and 3 gives -4, then 2, so depthLength is 3 and
            // nextLength 5.
            int binarySearch = Arrays.binarySearch(lengths, size);
            if (binarySearch < 0) {
                binarySearch++;
                binarySearch = (-binarySearch) - 1;
            }
            int nextLength = lengths[binarySearch + 1];
            // The leaf is pushed alone when the stack is empty or the top piece is already at
            // least nextLength long.
            if (((Stack) this.holder).isEmpty() || ((ByteSeq) ((Stack) this.holder).peek()).size() >= nextLength) {
                ((Stack) this.holder).push(piece);
                return;
            }
            int depthLength = lengths[binarySearch];
            ByteSeq pop = (ByteSeq) ((Stack) this.holder).pop();
            // Pops every top piece shorter than depthLength, joining each older piece on the left
            // so byte order is kept.
            while (!((Stack) this.holder).isEmpty() && ((ByteSeq) ((Stack) this.holder).peek()).size() < depthLength) {
                pop = new RopeSeq((ByteSeq) ((Stack) this.holder).pop(), pop);
            }
            // Joins the merged prefix with the new leaf into one rope.
            RopeSeq rope = new RopeSeq(pop, piece);
            while (!((Stack) this.holder).isEmpty()) {
                int[] lengths2 = RopeSeq.depthLengths;
                // Recomputes the bucket from the growing rope's total length with the same
                // insertion-point rule as above.
                int binarySearch2 = Arrays.binarySearch(lengths2, rope.totalLength);
                if (binarySearch2 < 0) {
                    int insertion = binarySearch2 + 1;
                    binarySearch2 = (-insertion) - 1;
                }
                // Stops absorbing once the top piece is at least as long as the next bucket length
                // above the rope, then pushes the rope.
                if (((ByteSeq) ((Stack) this.holder).peek()).size() >= lengths2[binarySearch2 + 1]) {
                    break;
                }
                rope = new RopeSeq((ByteSeq) ((Stack) this.holder).pop(), rope);
            }
            ((Stack) this.holder).push(rope);
            return;
        }
        String str = "Has a new type of ByteString been created? Found ";
        // Ropes are split recursively, left before right; any other non-leaf class is rejected
        // with IllegalArgumentException naming that class.
        if (piece instanceof RopeSeq) {
            RopeSeq ropeSeq = (RopeSeq) piece;
            balance(ropeSeq.left);
            balance(ropeSeq.right);
            return;
        }
        String valueOf = String.valueOf(piece.getClass());
        throw new IllegalArgumentException(fl_2.i(new StringBuilder(valueOf.length() + 49), str, valueOf));
    }

    public final Object lookup(FormatDescriptor descriptor, ConfigHolder configHolder) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Two-level lookup, first by descriptor and then by config holder; a missing entry at
        // either level gives null.
        Map map = (Map) ((Map) this.holder).get(descriptor);
        Object obj = map != null ? map.get(configHolder) : null;
        return obj != null ? obj : null;
    }

    public final int getSideSheetInset() {
        // Subtracts the behaviour's fields l and n from the margin and clamps at zero; e.g. margin
        // 16 with 10 and 10 gives 0 instead of -4.
        return Math.max(0, getSideSheetMargin() - ((SideSheetBehavior) this.holder).l - ((SideSheetBehavior) this.holder).n);
    }

    public final int getSideSheetMargin() {
        return ((SideSheetBehavior) this.holder).m;
    }

    @Override
    public final void onAdLoaded() {
        // Stores the pending ad's loaded ad in the registry's ads map keyed by its placement id.
        PendingAd pendingAd = (PendingAd) this.holder;
        ((AdRegistry) pendingAd.cache).ads.put(((Placement) pendingAd.placement).id, (LoadedAd) pendingAd.ad);
    }

    @Override
    public final void onInitializationComplete(Error error) {
        // A null error means success; in both branches the state is set before listeners run, and
        // the list is cleared afterwards so these listeners are not notified again by a later
        // completion.
        if (error == null) {
            Log.d(InMobiMediationAdapter.TAG, "InMobi SDK initialized.");
            ((SdkInitializer) this.holder).state = 2;
            // Every waiting listener is told of success in list order.
            for (InitListener listener : (ArrayList<InitListener>) ((SdkInitializer) this.holder).listeners) {
                listener.onSuccess();
            }
        } else {
            ((SdkInitializer) this.holder).state = 0;
            // The failure reaches listeners as AdError code 101 carrying the SDK error's localized
            // message.
            AdError adError = new AdError(101, error.getLocalizedMessage(), "com.google.ads.mediation.inmobi");
            for (InitListener listener : (ArrayList<InitListener>) ((SdkInitializer) this.holder).listeners) {
                listener.onFailure(adError);
            }
        }
        ((SdkInitializer) this.holder).listeners.clear();
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ((RewardedAdapter) this.holder).callback.onUserEarnedReward();
    }

    public final Set snapshot() {
        // Copies under the set's own lock and wraps the copy, so later changes to the live set do
        // not show in the result.
        synchronized ((Set) this.holder) {
            return Collections.unmodifiableSet(new HashSet((Set) this.holder));
        }
    }

    public final void traverse(DrawerRepository definition) {
        Intrinsics.checkNotNullParameter(definition, "definition");
        // No list for the definition means nothing is walked.
        LinkedNode head = (ListHead) ((DefinitionTable) this.holder).get(definition);
        if (head != null) {
            LinkedNode node = (LinkedNode) head.getNext();
            // The list is circular: the walk starts after the head and ends only when it comes
            // back to a node equal to the head.
            while (!Intrinsics.areEqual(node, head)) {
                node = node.nextNode();
            }
        }
    }

    // Tries each known security provider and keeps the first failure as the cause
    @Override
    public final Object zza(String str) throws GeneralSecurityException {
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        zzgpe defaults = zzgpe.b;
        ArrayList providers = new ArrayList();
        // Providers that are not installed are skipped, and the remaining ones keep the listed
        // order.
        for (int i = 0; i < 3; i++) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                providers.add(provider);
            }
        }
        Exception firstError = null;
        for (Provider provider : (ArrayList<Provider>) providers) {
            try {
                // The first provider whose call does not throw supplies the result.
                return ((zzgpm) this.holder).a(str, provider);
            } catch (Exception e) {
                if (firstError == null) {
                    firstError = e;
                }
            }
        }
        // When no provider is installed, firstError stays null and the exception carries no cause.
        throw new GeneralSecurityException("No good Provider found.", firstError);
    }

    @Override
    public final void zzb(Object obj) {
        // Callback for a successful result; the tag picks which held object is notified.
        switch (this.type) {
            case 9:
                ((zzcsh) this.holder).f.zzh(true);
                return;
            case 10:
                ((zzdvu) this.holder).c.J((zzezj) obj);
                return;
            case 11:
                // For type 11 the result is the database, and any exception from the held function
                // is logged, not rethrown.
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                try {
                    ((zzfcy) this.holder).zza(sQLiteDatabase);
                } catch (Exception e) {
                    zzbzo.zzg("Error executing function on offline buffered ping database: " + e.getMessage());
                }
                return;
            case 12:
                // For type 12 the field copy and the call on the result both run while holding the
                // held object's monitor.
                synchronized ((zzejh) this.holder) {
                    ((zzejh) this.holder).c = ((zzcra) obj).f;
                    ((zzcra) obj).a();
                    return;
                }
            // Every tag not listed, including all unlisted values, is treated as a zzfex holder.
            default:
                ((zzfex) this.holder).zzh();
                return;
        }
    }

    /**
     * Tag 14 pairs with zza(String), which casts holder to zzgpm.
     */
    public TypedHolder(zzgpm holder) {
        this.type = 14;
        this.holder = holder;
    }

    /**
     * Tag 17 pairs with the side sheet inset and margin readers.
     */
    public TypedHolder(SideSheetBehavior holder) {
        this.type = 17;
        this.holder = holder;
    }

    @Override
    public final boolean post(Runnable runnable) {
        // Returns the Handler's own answer, which is false when the message could not be queued.
        return ((Handler) this.holder).post(runnable);
    }

    /**
     * Forwards every argument unchanged to the held object.
     */
    @Override
    public final void onResponse(String str, int i, Throwable th, byte[] bArr, Map map) {
        ((zzlh) this.holder).g(str, i, th, bArr, map);
    }

    public TypedHolder(Object holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    public TypedHolder(SourceModel holder) {
        this.type = 1;
        this.holder = holder;
    }

    /**
     * Builds the holder for the roles that own their container, so that balance, lookup, traverse,
     * snapshot and VersionInfo each find the class they cast to.
     */
    public TypedHolder(int type) {
        this.type = type;
        switch (type) {
            case 6:
                this.holder = null;
                break;
            // Type 24 makes the table read by traverse, 26 the stack used by balance, and 27 the
            // map read by lookup.
            case 24:
                this.holder = new DefinitionTable();
                break;
            case 26:
                this.holder = new Stack();
                break;
            case 27:
                this.holder = new ConcurrentHashMap(16);
                break;
            // Every other tag, 6 aside, gets an empty HashSet, the shape snapshot and VersionInfo
            // expect.
            default:
                this.holder = new HashSet();
                break;
        }
    }

    @Override
    public final void zza() {
        // Type 8 logs the rejection and passes a fresh Exception to the held object's field; type
        // 12 only enters and leaves the monitor; other tags do nothing.
        switch (this.type) {
            case 8:
                zze.zza("Rejecting reference for JS Engine.");
                ((zzblz) this.holder).a.zze(new Exception());
                return;
            case 12:
                synchronized ((zzejh) this.holder) {
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void zza(Throwable th) {
        // Failure callback: type 9 passes false, type 11 logs the message, and all other tags
        // ignore the throwable.
        switch (this.type) {
            case 9:
                ((zzcsh) this.holder).f.zzh(false);
                return;
            case 11:
                zzbzo.zzg("Failed to get offline buffered ping database: " + th.getMessage());
                return;
            default:
                return;
        }
    }

    /**
     * Uses tag 26, so the holder is an empty Stack ready for balance.
     */
    public TypedHolder() {
        this(26);
    }

    @Override
    public final com.bumptech.glide.load.data.j_2 openAsset(AssetManager assetManager, String str) {
        // Uses only its arguments and never touches holder.
        return new com.bumptech.glide.load.data.j_2(assetManager, str, 1);
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 openUri(Uri uri) {
        // Requires a ContentResolver holder; this is the fetcher the default branch of build hands
        // to UriLoader.
        return new com.bumptech.glide.load.data.n_2((ContentResolver) this.holder, uri);
    }

    @Override
    public final Type responseType() {
        // Requires holder to be a Type.
        return (Type) this.holder;
    }

    public final boolean verifyIdFile(File file) {
        try {
            // A GeneralSecurityException from the held zzfif is turned into false instead of
            // propagating.
            return ((zzfif) this.holder).a(file);
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    @Override
    public final Object then(Task task) {
        // The task is ignored and the continuation always yields null.
        return null;
    }
}
