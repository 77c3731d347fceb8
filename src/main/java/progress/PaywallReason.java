package progress;

import com.bumptech.glide.e_2;

/**
 * Dialog type: the no-internet dialog shown instead of going on when the device is offline.
 */
public final class PaywallReason extends e_2 {
    public static final PaywallReason instance = new PaywallReason();
}
