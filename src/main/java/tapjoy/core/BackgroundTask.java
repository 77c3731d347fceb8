/*
 * Runnable that runs one of several jobs, chosen by kind, on the object held in target. Kind 1
 * loads the advertising id once and then asks for the app set id; if that client call throws, it
 * starts a thread running kind 0 itself. Kind 0 performs the connect call: while not yet connected
 * it first replays a still-valid stored connect result, and it always sends a fresh request
 * afterwards. Kind 2 prunes a URL cache's two preference stores and its cache directory, and kind
 * 3 and any other kind forward to a callback on the target. The connect jobs share static state on
 * ConnectService, such as connected and the advertising fields.
 */
package tapjoy.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.data.prompt_history.DrataNiaDao;
import app.art.repository.OrderComparator;
import app.bridge.TaskSuccessListener;
import app.drawer.model2.AsyncImagePainter;

import com.google.android.gms.appset.AppSet;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Each instance runs exactly one job: kind is fixed at construction, and target must have the type
 * that job casts it to, or run throws ClassCastException.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The arguments come target first, then kind, which is the reverse of the field order.
     */
    public BackgroundTask(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ad.webview.ConnectService) ((BackgroundTask) ((com.bumptech.glide.c_2) this.target).d).target).getClass();
                AsyncImagePainter.log(3, "TapjoyConnect", "starting connect call...");
                // Uses the configured service URL as the base unless it is the default web-service
                // base, which is replaced by the connect host. The path is appended directly, so
                // the base keeps its trailing slash.
                String serviceUrl = ad.webview.ConnectService.getServiceUrl() != "https://ws.tapjoyads.com/" ? ad.webview.ConnectService.getServiceUrl() : "https://connect.tapjoy.com/";
                // Records whether listeners were already told of success from the stored result,
                // so the network outcome below neither repeats the success callbacks nor reports
                // failure after them.
                boolean usedStoredResult = false;
                // The stored result is consulted only while connected is false.
                if (!ad.webview.ConnectService.connected) {
                    DrataNiaDao store = DrataNiaDao.instance;
                    String paramsHash = ad.webview.ConnectService.getConnectParamsHash();
                    long now = TimeUtil.now();
                    SharedPreferences sharedPreferences = (SharedPreferences) store.prefs;
                    String storedResult = null;
                    String string = sharedPreferences.getString("connectResult", null);
                    // A stored result is only reused for the same parameters and while it has not expired
                    if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(paramsHash)
                            && paramsHash.equals(((SharedPreferences) store.prefs).getString("connectParamsHash", null))) {
                        long expires = ((SharedPreferences) store.prefs).getLong("connectResultExpires", -1L);
                        // An expiry below zero means the stored result never expires. Otherwise it
                        // stays usable up to and including now: expires 5000 is accepted with now
                        // 5000 but rejected with now 5001.
                        if (expires < 0 || expires >= now) {
                            storedResult = string;
                        }
                    }
                    // handleConnectResult gets true for the stored body and false for a network
                    // body; only a true return counts as a connect.
                    if (storedResult != null && ad.webview.ConnectService.handleConnectResult(storedResult, true)) {
                        AsyncImagePainter.log(4, "TapjoyConnect", "Connect using stored connect result");
                        ad.webview.ConnectService.connected = true;
                        ad.webview.ConnectListener listener = ad.webview.ConnectService.connectListener;
                        if (listener != null) {
                            listener.onConnectSuccess();
                        }
                        States.onConnect.notifyObservers();
                        usedStoredResult = true;
                    }
                }
                // The network request runs even after a connect from the stored result, so the
                // values are refreshed either way.
                ad.webview.HttpResponse response = ad.webview.ConnectService.requestClient.p(serviceUrl + "api/connect/v3.json?", ad.webview.ConnectService.getConnectParams());
                // Only status 200 with a body that handleConnectResult accepts counts as success;
                // every other outcome sends FALSE to onConnectResult.
                if (response.statusCode == 200) {
                    if (ad.webview.ConnectService.handleConnectResult(response.body, false)) {
                        AsyncImagePainter.log(4, "TapjoyConnect", "Successfully connected to Tapjoy");
                        ad.webview.ConnectService.connected = true;
                        for (Map.Entry entry : (Set<Map.Entry>) ad.webview.ConnectService.getConnectValues().entrySet()) {
                            AsyncImagePainter.log(3, "TapjoyConnect", (String) entry.getKey() + ": " + (String) entry.getValue());
                        }
                        // When the stored result already fired onConnectSuccess and onConnect,
                        // only onConnectResult is notified here, so each listener hears of success
                        // once per run.
                        if (!usedStoredResult) {
                            ad.webview.ConnectListener listener = ad.webview.ConnectService.connectListener;
                            if (listener != null) {
                                listener.onConnectSuccess();
                            }
                            States.onConnect.notifyObservers();
                        }
                        States.onConnectResult.notifyObservers(Boolean.TRUE);
                    } else {
                        // A failed refresh after a connect from the stored result reports only
                        // FALSE, and connected stays true on the stored values.
                        if (!usedStoredResult) {
                            ad.webview.ConnectService.onConnectFailure();
                        }
                        States.onConnectResult.notifyObservers(Boolean.FALSE);
                    }
                } else {
                    if (!usedStoredResult) {
                        ad.webview.ConnectService.onConnectFailure();
                    }
                    States.onConnectResult.notifyObservers(Boolean.FALSE);
                }
                return;
            case 1:
                ((ad.webview.ConnectService) this.target).getClass();
                // advertisingIdLoaded is set only after the whole fetch block completes, so an
                // exception leaves it false and the next kind-1 run tries again.
                if (!ad.webview.ConnectService.advertisingIdLoaded) {
                    try {
                        ad.webview.ConnectService.advertisingIdInfo.fetch(!ad.webview.ConnectService.isOptedOut());
                        ad.webview.AdvertisingIdInfo info = ad.webview.ConnectService.advertisingIdInfo;
                        // Service versions are copied only when the info reports the service both
                        // available and configured.
                        if (info.isServiceAvailable() && info.isServiceConfigured()) {
                            ad.webview.AdvertisingIdInfo availableInfo = ad.webview.ConnectService.advertisingIdInfo;
                            ad.webview.ConnectService.deviceServicesVersion = availableInfo.deviceVersion;
                            ad.webview.ConnectService.packagedServicesVersion = availableInfo.packagedVersion;
                        }
                        ad.webview.AdvertisingIdInfo loadedInfo = ad.webview.ConnectService.advertisingIdInfo;
                        // The id and limit flag are taken only when the info reports loaded;
                        // analytics receives the id with tracking allowed set to the inverse of
                        // limitAdTracking.
                        if (loadedInfo.loaded) {
                            ad.webview.ConnectService.limitAdTracking = loadedInfo.limitAdTracking;
                            ad.webview.ConnectService.advertisingId = loadedInfo.advertisingId;
                            AnalyticsCore.shared.setAdvertisingId(ad.webview.ConnectService.advertisingId, !ad.webview.ConnectService.limitAdTracking);
                        }
                        ad.webview.ConnectService.advertisingIdLoaded = true;
                    } catch (Exception e) {
                        AsyncImagePainter.log(4, "TapjoyConnect", "Error fetching advertising id: " + e.toString());
                        e.printStackTrace();
                    }
                }
                // This wrapper goes to the success listener, or on failure to a kind-0 task, which
                // expects the wrapper's d field to lead back to a task targeting the
                // ConnectService.
                com.bumptech.glide.c_2 connectTask = new com.bumptech.glide.c_2(this, 28);
                Context context = ad.webview.ConnectService.context;
                try {
                    // A null context field would throw here and fall into the catch below, like
                    // any failure of the AppSet client.
                    AppSet.getClient(context.getApplicationContext()).getAppSetIdInfo().addOnSuccessListener(new TaskSuccessListener(connectTask));
                } catch (Exception e) {
                    // When the lookup throws, the app set id becomes an empty string and the
                    // connect is started directly on a new thread, so the connect still runs
                    // without it.
                    AsyncImagePainter.log(3, "TJAppSetId", String.format(Locale.ENGLISH, "AppSetId class not found: %s", e.getMessage()));
                    ad.webview.ConnectService.appSetId = "";
                    new Thread(new BackgroundTask(connectTask, 0)).start();
                }
                return;
            case 2:
                UrlCache cache = (UrlCache) this.target;
                // Without a context the cache is left untouched.
                if (cache.context != null) {
                    // Holding the cache's monitor keeps the directory listing and the preference
                    // edits from interleaving with other code that synchronizes on the same cache.
                    synchronized (cache) {
                        long now = TimeUtil.now();
                        File[] files = cache.ensureCacheDir().listFiles();
                        HashMap filesByName = new HashMap();
                        // listFiles returns null when the directory cannot be listed, and then no
                        // files are deleted.
                        if (files != null) {
                            for (File file : files) {
                                filesByName.put(file.getName(), file);
                            }
                        }
                        SharedPreferences.Editor editor = cache.prefs.edit();
                        SharedPreferences.Editor urlEditor = cache.urlPrefs.edit();
                        // prefs holds each key's expiry as a Long, cast below, and urlPrefs holds
                        // the same keys. The copies below are changed in place, while removals go
                        // through the editors and are written only at the end.
                        Map<String, ?> all = cache.prefs.getAll();
                        Map<String, ?> urlAll = cache.urlPrefs.getAll();
                        HashMap expirations = new HashMap(all);
                        HashMap urls = new HashMap(urlAll);
                        Iterator iterator = expirations.entrySet().iterator();
                        boolean changed = false;
                        // The first pass drops expiry keys that have no urlPrefs entry, so every
                        // remaining expiry key also exists in urls.
                        while (iterator.hasNext()) {
                            String key = (String) ((Map.Entry) iterator.next()).getKey();
                            if (!urls.containsKey(key)) {
                                iterator.remove();
                                editor.remove(key);
                                changed = true;
                            }
                        }
                        // The second pass drops url keys that have no expiry, leaving both copies
                        // with the same keys. For example, expirations {a,b} and urls {b,c} end as
                        // {b} in both, with a and c removed from their stores.
                        Iterator urlIterator = urls.entrySet().iterator();
                        while (urlIterator.hasNext()) {
                            String key = (String) ((Map.Entry) urlIterator.next()).getKey();
                            if (!expirations.containsKey(key)) {
                                urlIterator.remove();
                                urlEditor.remove(key);
                                changed = true;
                            }
                        }
                        // Expired entries are dropped; files of live entries are kept
                        Iterator expirationIterator = expirations.entrySet().iterator();
                        while (expirationIterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) expirationIterator.next();
                            String key = (String) entry.getKey();
                            if (((Long) entry.getValue()).longValue() < now) {
                                expirationIterator.remove();
                                editor.remove(key);
                                urlEditor.remove(key);
                                changed = true;
                            } else {
                                filesByName.remove(key);
                            }
                        }
                        // Whatever remains in filesByName is either an expired entry's file or a
                        // file no entry names, and each of them is deleted.
                        Iterator fileIterator = filesByName.entrySet().iterator();
                        while (fileIterator.hasNext()) {
                            ((File) ((Map.Entry) fileIterator.next()).getValue()).delete();
                        }
                        // Keep at most 30 entries
                        if (expirations.size() > 30) {
                            // With 33 live entries the excess is 3, so the first three entries in
                            // OrderComparator order are removed from both stores and their files
                            // deleted. The entries stay in expirations, which is not read again.
                            int excess = expirations.size() - 30;
                            LinkedList linkedList = new LinkedList(expirations.entrySet());
                            Collections.sort(linkedList, new OrderComparator(11, 0));
                            Iterator sortedIterator = linkedList.iterator();
                            int i = 0;
                            while (i < excess && sortedIterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) sortedIterator.next();
                                String key = (String) entry.getKey();
                                Long expiresAt = (Long) entry.getValue();
                                editor.remove(key);
                                urlEditor.remove(key);
                                new File(cache.ensureCacheDir(), key).delete();
                                i++;
                            }
                            changed = true;
                        }
                        // commit writes synchronously and runs only when some pass changed
                        // something, so an unchanged cache causes no disk writes.
                        if (changed) {
                            editor.commit();
                            urlEditor.commit();
                        }
                    }
                }
                return;
            case 3:
                ((com.yandex.metrica.g_2) this.target).b.a();
                return;
            default:
                ((cg.WaitCallback) ((x4.SessionCallback) this.target).waitCallback).onWaitFinished();
                return;
        }
    }
}
