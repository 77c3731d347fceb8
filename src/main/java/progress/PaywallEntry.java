package progress;

import com.bumptech.glide.e_2;

/**
 * Dialog type: the premium paywall opened on its own from the home screen.
 */
public final class PaywallEntry extends e_2 {
    public static final PaywallEntry instance = new PaywallEntry();
}
