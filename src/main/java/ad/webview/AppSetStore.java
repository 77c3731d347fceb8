package ad.webview;

/** Holds the app set id once the id lookup has answered. */
public final class AppSetStore {
    public static String appSetId;
}
