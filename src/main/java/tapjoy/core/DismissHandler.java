/*
 * Dismiss listener for a session's dialog that tears the session down in a fixed order. It clears
 * AdSession.current, opens the content's dismiss URL in the activity and sends a campaign view
 * event. Unless skipDismissCallback is set, it then passes the placement, content key and spec to
 * the listener's requestWithParams. When recordActionId is set, it also keeps a comma-separated
 * list of the day's action ids in the core settings, and it finally finishes the activity if that
 * is a TJContentActivity.
 */
package tapjoy.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.SystemClock;

import com.tapjoy.TJContentActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final AdSession owner;
    public final Activity activity;
    public final MainThreadDelegate listener;

    public DismissHandler(AdSession adSession, Activity activity, MainThreadDelegate listener) {
        this.owner = adSession;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cleared first, so the session stops being current even if a later step throws.
        AdSession.current = null;

        AdSession _this = this.owner;
        String url = _this.content.dismissUrl;
        Activity activity = this.activity;
        UrlLauncher.openUrl(activity, url);

        // "view" event
        Map urlParams = _this.content.params;
        // The duration is the time since showTime on the elapsedRealtime clock, so showTime must
        // come from that clock: shown at 10000 and dismissed at 25500 gives 15500.
        long expiration = SystemClock.elapsedRealtime() - _this.showTime;
        TrackingEvent trackingEvent = _this.core.eventTracker.createEvent(EventCategory.CAMPAIGN, "view");
        trackingEvent.duration = expiration;
        if (urlParams != null)
            trackingEvent.encodedParams = ParamEncoder.encode(urlParams);
        _this.core.eventTracker.send(trackingEvent);
        if (!_this.skipDismissCallback) {
            String privateKey = _this.contentKey;
            BaseSpec baseSpec = _this.content.spec;
            this.listener.requestWithParams(_this.placementName, privateKey, baseSpec);
        }

        // Remember the day's action ids, starting a new list on a new day
        if (_this.recordActionId) {
            Map additionalParams = _this.content.params;
            if (additionalParams != null && additionalParams.containsKey("action_id")) {
                String actionId = _this.content.params.get("action_id").toString();
                if (actionId != null && actionId.length() > 0) {
                    SettingType settings = _this.core.settings;
                    if (settings != null) {
                        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                        String clickedActionIds = ((SelectAspectRatioEvent) settings.actionIds).get();
                        String data = ((SelectAspectRatioEvent) settings.lastDate).get();
                        // A missing or different stored date counts as a new day: the date is
                        // updated and the list restarts empty. On the same day, list "a1" plus
                        // action "b2" becomes "a1,b2", on a new day it becomes just "b2", and an
                        // id the string already contains is not added again.
                        boolean isNewDay = data == null || !today.equals(data);
                        if (isNewDay) {
                            ((SelectAspectRatioEvent) settings.lastDate).set(today);
                            clickedActionIds = "";
                        }
                        if (clickedActionIds.length() == 0) {
                            clickedActionIds = actionId;
                        } else if (!clickedActionIds.contains(actionId)) {
                            clickedActionIds = clickedActionIds + "," + actionId;
                        }
                        ((SelectAspectRatioEvent) settings.actionIds).set(clickedActionIds);
                    }
                }
            }
        }
        if (activity instanceof TJContentActivity)
            activity.finish();
    }
}
