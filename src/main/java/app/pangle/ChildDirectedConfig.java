package app.pangle;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/**
 * A class that configures {@code Pangle} SDK's COPPA setting.
 */
public abstract class ChildDirectedConfig {

    /**
     * -1 means unspecified until setChildDirected runs, and PangleInitializer reads this value
     * each time it builds the SDK config.
     */
    public static int childDirected = -1;

    /**
     * Sets the value for {@code Pangle} SDK's COPPA setting. The setting is applied globally.
     *
     * @param tagForChildDirectedTreatment The {@code TAG_FOR_CHILD_DIRECTED_TREATMENT}: {@code
     *                                     -1} for unspecified, {@code 0} to opt out any treatment, or {@code 1} to
     *                                     opt in and flag age-restricted content.
     */
    public static void setChildDirected(int tagForChildDirectedTreatment) {
        // Any value other than 0 or 1, such as 5, is stored as -1.
        switch (tagForChildDirectedTreatment) {
            case 0:
                // Before the SDK finishes initializing, only the stored value changes, and it
                // reaches the SDK later through the config built at init.
                if (PAGSdk.isInitSuccess()) {
                    PAGConfig.setChildDirected(0);
                }
                childDirected = 0;
                break;
            case 1:
                if (PAGSdk.isInitSuccess()) {
                    PAGConfig.setChildDirected(1);
                }
                childDirected = 1;
                break;
            default:
                if (PAGSdk.isInitSuccess()) {
                    PAGConfig.setChildDirected(-1);
                }
                childDirected = -1;
                break;
        }
    }
}
