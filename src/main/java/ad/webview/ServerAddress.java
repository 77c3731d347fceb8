/*
 * Holds public, serializable connection fields; the constructor stores host and hands url to
 * setUrl, which also derives baseUrl.
 */
package ad.webview;

import android.text.TextUtils;

import java.io.Serializable;

public final class ServerAddress
        implements Serializable {


    public String host;
    public String baseUrl;
    public String scheme;
    public String port;
    public String path;
    public String query;
    public String url;
    public String token;
    public String userAgent;
    public boolean secure;
    public boolean verified;
    public boolean connected = false;

    public boolean retryable;


    public ServerAddress(String host, String url)
    {
        this.host = host;

        setUrl(url);
    }

    public final void setUrl(String url) {

        this.url = url;

        // A null or empty url leaves baseUrl as it was, which is null right after construction.
        if (!TextUtils.isEmpty(url)) {

            // Everything before the first '/' that follows the "//" separator
            int head = url.indexOf("//") + 3;
            int end = url.indexOf('/',head);
            baseUrl = end < 0 ? url : url.substring(0,end);
        }
    }
}
