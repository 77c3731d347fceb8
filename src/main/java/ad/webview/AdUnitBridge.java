/*
 * Adapts one of three targets, chosen by an integer kind, to a shared interface for a web-view ad:
 * fetching its WebView, pausing its video and reporting volume options. Kind 0 wraps an AdUnit,
 * kind 1 an AdWebView, and any other value a TJWebViewActivity. Each method casts target by kind,
 * so a mismatched kind and target throws ClassCastException.
 */
package ad.webview;

import android.content.Context;
import android.media.AudioManager;
import android.webkit.WebView;

import ad.logging.AdLogger;

import com.google.android.gms.internal.ads.nc_2;
import com.tapjoy.TJWebViewActivity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import tapjoy.core.JsonUtils;

public final class AdUnitBridge extends JsonUtils {
	/**
	 * Decides how target is cast in every method.
	 */
	public final int kind;
	public final Object target;

	public final WebView getWebView() {
		switch (kind) {
			case 0:
				return ((AdUnit) target).webView;
			case 1:
				return (AdWebView) target;
			default:
				return ((TJWebViewActivity) target).h;
		}
	}

	/**
	 * Returns true only for kind 0 when a video was actually playing; otherwise nothing is paused
	 * or sent.
	 */
	public final boolean pauseVideo() {
		switch (kind) {
			case 0:
				AdUnit adUnit = (AdUnit) target;
				adUnit.refreshState();
				int paused = 0;
				if (adUnit.videoView != null && adUnit.videoView.isPlaying()) {
					if (nc_2.g) {
						adUnit.playbackReporter.report("pause", null);
					}
					adUnit.videoView.pause();
					// The position is read after pausing, so the logged and sent time is where
					// playback stopped.
					adUnit.videoPosition = adUnit.videoView.getCurrentPosition();
					AdLogger.log(4, "TJAdUnit", "Video paused at: " + adUnit.videoPosition);
					AdEventSender adEventSender = adUnit.eventSender;
					int currentTime = adUnit.videoPosition;
					HashMap hashMap = new HashMap();
					hashMap.put("videoEventName", "videoPause");
					hashMap.put("currentTime", Integer.valueOf(currentTime));
					adEventSender.sendEvent("videoEvent", hashMap);
					paused = 1;
				}
				return paused != 0;
			default:
				return false;
		}
	}

	public AdUnitBridge(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Uses kind 2, which lands in the default branches.
	 */
	public AdUnitBridge(TJWebViewActivity activity) {
		this.kind = 2;
		this.target = activity;
	}

	@Override
	public final Map getOptions() {
		switch (this.kind) {
			case 0:
				// ENGLISH keeps the decimal point a dot whatever the device locale.
				Locale locale = Locale.ENGLISH;
				AdUnit adUnit = (AdUnit) this.target;
				AudioManager audioManager = (AudioManager) adUnit.webView.getContext().getSystemService(Context.AUDIO_SERVICE);
				float volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				// The current media volume as a fraction of its maximum
				Object[] objArr = {Float.valueOf(volume / maxVolume)};
				// For example, volume 7 of maximum 15 formats as "0.47".
				String format = String.format(locale, "%.2f", objArr);
				boolean z = adUnit.muted;
				AdLogger.log(3, "TJAdUnit", "getVolumeArgs: volume=" + format + "; isMuted=" + z);
				HashMap hashMap = new HashMap();
				hashMap.put("currentVolume", format);
				hashMap.put("isMuted", Boolean.valueOf(z));
				return hashMap;
			default:
				// Kinds other than 0 report no options.
				return null;
		}
	}
}
