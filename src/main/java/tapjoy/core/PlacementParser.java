/*
 * Reads one JSON object for a placement and returns a TaskHolder that pairs a handler with the
 * enabled_placements list. Only the interstitial, contextual_button and enabled_placements keys
 * are read, and all other values are skipped. A usable interstitial produces an AdSession,
 * otherwise a contextual button produces a ContextualHandler, and otherwise an EmptyHandler is
 * used.
 */
package tapjoy.core;

import android.content.Context;

import java.net.MalformedURLException;
import java.util.LinkedList;

import json.JsonFormatException;

public final class PlacementParser extends AbstractParser {
    public final AnalyticsHub config;
    public final String placement;
    public final Context context;

    public PlacementParser(
            AnalyticsHub config,
            DeviceInfo deviceInfo,
            AppInfo appInfo,
            User user,
            String placement,
            Context context) {
        this.config = config;
        this.placement = placement;
        this.context = context;
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws JsonFormatException, MalformedURLException {
        AdCreative ad = null;
        ContextualButtonConfig button = null;
        LinkedList linkedList = null;
        jsonReader.expect(3);
        while (jsonReader.hasNext()) {
            String s = jsonReader.nextName();
            if("interstitial".equals(s)){
                ad = (AdCreative) jsonReader.read(AdCreative.ADAPTER);
            }else if("contextual_button".equals(s)){
                button = (ContextualButtonConfig) jsonReader.read(ContextualButtonConfig.ADAPTER);

            }else if("enabled_placements".equals(s)){
                // Stays null when the key is absent, and that null is passed on to the TaskHolder.
                linkedList = jsonReader.nextList();

            }else{
                jsonReader.skipValue();
            }
        }

        jsonReader.expect(4);
        Context context = this.context;
        AnalyticsHub config = this.config;
        String placement = this.placement;

// An interstitial counts only if it has content plus a complete asset-and-layout pair, either the
// first pair or the second; content with only half of a pair is not enough.
if( ad != null
        && ((ad.content != null
        && ad.firstAsset != null
        && ad.firstLayout != null)
        || (ad.content != null
        && ad.secondAsset != null
        && ad.secondLayout != null) )){
            return new TaskHolder(new AdSession(config,placement,ad, context), linkedList );


        }else if( button != null){
            // Also reached when an interstitial was present but incomplete, so the button takes
            // over.
            return new TaskHolder(new ContextualHandler(config,placement,button, context), linkedList );

        }

        // Neither a usable interstitial nor a button: an EmptyHandler still carries the placement
        // list.
        return new TaskHolder(new EmptyHandler(),linkedList);
    }
}
