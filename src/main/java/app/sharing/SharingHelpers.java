/*
 * Static helpers that map small integer codes to booleans or display strings, store a new lambda
 * object as a Compose remembered value, and run a fixed build sequence on a Firebase encoder
 * FieldDescriptor builder. The methods share no state and can be called in any order. The
 * switch-based helpers and showContent throw a NullPointerException (via throw null) for codes
 * outside their range. showCategoryTabs and platformNameOf instead return the four-character
 * string "null".
 */
package app.sharing;

import android.view.View;

import androidx.compose.runtime.Composer;

import app.texttoimage.home.NavigationEventLambda;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class SharingHelpers {
    /**
     * Makes the same two calls as applyAndFinish, then returns a new builder for debugTag, not
     * currentTask.
     */
    public static FieldDescriptor.Builder applyFinishAndCreate(AtProtobuf source, FieldDescriptor.Builder currentTask, String debugTag) {
        currentTask.withProperty(source.build());
        currentTask.build();
        // The value returned by currentTask.build() is dropped, and the caller gets an unrelated
        // builder.
        return FieldDescriptor.builder(debugTag);
    }

    /**
     * Creates a new NavigationEventLambda on each call, hands it to updateRememberedValue, and
     * returns that same instance.
     */
    public static NavigationEventLambda rememberNavigationEvent(Function1 block, int mutex, Composer composer) {
        NavigationEventLambda navigationEventLambda = new NavigationEventLambda(block, mutex);
        composer.updateRememberedValue(navigationEventLambda);
        return navigationEventLambda;
    }

    /**
     * source is built first so its result can be attached to currentTask before currentTask is
     * built. The built descriptor is not kept.
     */
    public static void applyAndFinish(AtProtobuf source, FieldDescriptor.Builder currentTask) {
        currentTask.withProperty(source.build());
        currentTask.build();
    }

    /**
     * Returns true only for codes 1 and 3, and false for 2, 4 and 5. Any other code, such as 0 or
     * 6, throws a NullPointerException.
     */
    public static boolean isTypeOneOrThree(int resourceId) {
        switch (resourceId) {
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return true;
            case 4:
                return false;
            case 5:
                return false;
            default:
                throw null;
        }
    }

    /**
     * Returns true for codes 1 and 2, and false for 3 to 5. Other codes throw as in
     * isTypeOneOrThree.
     */
    public static boolean isTypeOneOrTwo(int resourceId) {
        switch (resourceId) {
            case 1:
                return true;
            case 2:
                return true;
            case 3:
                return false;
            case 4:
                return false;
            case 5:
                return false;
            default:
                throw null;
        }
    }

    /**
     * Returns true for codes 1 to 4, and false only for 5. Codes outside 1 to 5 throw.
     */
    public static boolean isTypeBelowFive(int resourceId) {
        switch (resourceId) {
            case 1:
                return true;
            case 2:
                return true;
            case 3:
                return true;
            case 4:
                return true;
            case 5:
                return false;
            default:
                throw null;
        }
    }

    // Only a null argument is accepted; anything else fails as a bad cast.
    public static void requireNullView(View view) {
        if (view == null) {
            return;
        }
        throw new ClassCastException();
    }

    /**
     * Follows the same rule as requireNullView: null returns quietly, and any element throws
     * ClassCastException.
     */
    public static void rateRecipeDescription(CoroutineContext.Element shareBuilder) {
        if (shareBuilder == null) {
            return;
        }
        throw new ClassCastException();
    }

    /**
     * Maps codes 1 to 5 to time unit names. Any other code, such as 0, yields the literal string
     * "null" rather than a null reference.
     */
    public static String showCategoryTabs(int resourceId) {
        if (resourceId == 1) {
            return "TIME_UNIT_UNKNOWN";
        }
        if (resourceId == 2) {
            return "DAY";
        }
        if (resourceId == 3) {
            return "WEEK";
        }
        if (resourceId == 4) {
            return "MONTH";
        }
        return resourceId == 5 ? "YEAR" : "null";
    }

    public static String showContent(int resourceId) {
        String name;
        if (resourceId == 1) {
            name = "Instagram";
        } else if (resourceId == 2) {
            name = "Facebook";
        } else if (resourceId == 3) {
            name = "WhatsApp";
        } else {
            // Traces for this branch: code 5 returns "Generic"; code 6 overwrites the fallback
            // with "Twitter" and returns it; code 7 returns "PINTEREST"; codes such as 0 or 8
            // throw a NullPointerException.
            if (resourceId != 4) {
                String fallback = "Generic";
                if (resourceId != 5) {
                    fallback = "Twitter";
                    if (resourceId != 6) {
                        if (resourceId == 7) {
                            return "PINTEREST";
                        }
                        throw null;
                    }
                }
                return fallback;
            }
            name = "Snapchat";
        }
        return name;
    }

    /**
     * Uses the same mapping as showContent, except that a code outside 1 to 7 returns the string
     * "null" instead of throwing.
     */
    public static String platformNameOf(int resourceId) {
        String name;
        if (resourceId == 1) {
            name = "Instagram";
        } else if (resourceId == 2) {
            name = "Facebook";
        } else if (resourceId == 3) {
            name = "WhatsApp";
        } else {
            if (resourceId != 4) {
                String fallback = "Generic";
                if (resourceId != 5) {
                    fallback = "Twitter";
                    if (resourceId != 6) {
                        return resourceId == 7 ? "PINTEREST" : "null";
                    }
                }
                return fallback;
            }
            name = "Snapchat";
        }
        return name;
    }
}
