package tapjoy.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Singleton. context must be set before ensureCacheDir, and urlPrefs before getUniqueKey.
 */
public final class UrlCache {

    public File cacheDir;
    public Context context;

    public static final UrlCache instance = new UrlCache();

    public SharedPreferences prefs = null;
    public SharedPreferences urlPrefs = null;
    /**
     * Core size 0 and at most one thread: tasks run one at a time, in submission order, and the
     * thread ends after one idle second.
     */
    public final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(0, 1, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue());

    /**
     * Ensures a valid cache directory and returns it.
     *
     * @return The cache directory
     */
    public final File ensureCacheDir() {
        File ret;
        ret = cacheDir;
        if (ret == null) {
            ret = new File(context.getCacheDir(), "tapjoy_mm_cache");
            cacheDir = ret;
        }

        // if cache dir is a file, delete it
        if (!ret.isDirectory()) {
            ret.delete();
        }

        // make sure it exists
        if (!ret.exists()) {
            ret.mkdirs();
        }

        return ret;
    }

    // Maps a URL to a SHA-1 based key stored in the preferences,
    // adding a numeric suffix when the hash is already taken by another URL
    public final synchronized String getUniqueKey(URL url) {
        String urlString;
        String key;
        String suffixedKey;
        String serverString;
        int suffix = 0;

        urlString = url.toString();
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        key = od.s0_2.a(md.digest(urlString.getBytes()));
        serverString = urlPrefs.getString(key, null);
        if (serverString == null) {
            // commit writes synchronously, so the mapping is stored before the key is returned.
            urlPrefs.edit().putString(key, urlString).commit();
            return key;
        }
        if (serverString.equals(urlString)) {
            return key;
        }
        // Probes key_1, key_2 and so on. It stops at the first free slot or at one that already
        // holds this URL, so a URL keeps the same key. Example: if key and key_1 hold other URLs
        // and key_2 is free, the result is key_2.
        do {
            suffix++;
            suffixedKey = key + "_" + suffix;
            serverString = urlPrefs.getString(suffixedKey, null);
        } while (serverString != null && !serverString.equals(urlString));

        urlPrefs.edit().putString(suffixedKey, urlString).commit();
        return suffixedKey;
    }
}
