/*
 * Bundles the Context and SubscriptionListener that export code such as PdfSaver needs.
 */
package app.image;

import android.content.Context;

import net.brimeza.SubscriptionListener;

public final class ExportEnvironment {
    public final Context context;
    public final SubscriptionListener subscriptionListener;

    public ExportEnvironment(Context context, SubscriptionListener subscriptionListener) {
        this.context = context;
        this.subscriptionListener = subscriptionListener;
    }
}
