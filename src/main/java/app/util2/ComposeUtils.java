package app.util2;

import kotlin.jvm.internal.Intrinsics;

/** Merged helpers of the unboxed enum types (drawer, social and share entries) and type checks. */
public final class ComposeUtils {

    private ComposeUtils() {
    }

    /** An unboxed enum value must not be 0, which stands for null. */
    public static void checkNotNullParam(int value, String paramName) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, paramName);
        }
    }

    /** The value must be null: its type has no instances. */
    public static void requireNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /** An element of a set whose element type has no instances. */
    public static void rejectElement(Object value) {
        requireNull(value);
    }

    /** Name of a social link type (1 to 4). */
    public static String socialPlatformName(int type) {
        switch (type) {
            case 1:
                return "INSTAGRAM";
            case 2:
                return "TWITTER";
            case 3:
                return "PINTEREST";
            case 4:
                return "DISCORD";
            default:
                return "null";
        }
    }

    /** Name of a drawer entry type (1 to 9). */
    public static String supportLinkName(int type) {
        switch (type) {
            case 1:
                return "CONTACT_SUPPORT";
            case 2:
                return "TERMS_OF_SERVICE";
            case 3:
                return "PRIVACY_POLICY";
            case 4:
                return "COMMUNITY_GUIDELINES";
            case 5:
                return "DARK_MODE";
            case 6:
                return "WEB_APP";
            case 7:
                return "PREMIUM";
            case 8:
                return "FAQ";
            case 9:
                return "IMAGE_SETTINGS";
            default:
                return "null";
        }
    }

    /**
     * The saved screen's event callback over the route's bottom-bar callback: a Boolean event
     * (whether the bottom bar shows) goes on to it, any other event is left to the screen. kind
     * names the graph (2 image remix, 18 text-to-image).
     */
    public static kotlin.jvm.functions.Function1<Object, kotlin.Unit> rememberCachedH2(
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onBarShown, int kind) {
        return event -> {
            if (event instanceof Boolean) {
                onBarShown.invoke((Boolean) event);
            }
            return kotlin.Unit.INSTANCE;
        };
    }
}
