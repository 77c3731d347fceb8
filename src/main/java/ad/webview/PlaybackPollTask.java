/*
 * A Runnable that does one of three playback jobs on an AdUnit, picked by mode: 1 waits for
 * playback to begin, 2 reports progress, and any other value reports a timeout error. Events go to
 * player.bridge as videoEvent maps, and reruns are posted through player.handler.
 */
package ad.webview;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PlaybackPollTask implements Runnable {
	public final AdUnit player;
	public final int mode;

	@Override
	public final void run() {
		switch (mode) {
			case 1: // begin playback poll
				if (player.videoView.getCurrentPosition() != 0) {
					if (!player.videoStarted) {
						player.videoStarted = true;
					}
					HashMap map = new HashMap();
					map.put("videoEventName", "videoStart");
					map.put("currentTime", player.startPosition);
					player.bridge.sendEvent("videoEvent", map);
					player.progressRunnable.run();
				} else {
					if (!player.paused) {
						// The position is still 0, so the check reruns in 200 ms; if the player is
						// paused, startPending records the start instead.
						player.handler.postDelayed(player.startRunnable, 200);
					} else {
						player.startPending = true;
					}
				}
				break;
			// activePlaybackPoll
			case 2:
				if (player.bridge != null) {
					int currentPosition = player.videoView.getCurrentPosition();
					HashMap map = MapsKt.hashMapOf(new Pair("videoEventName", "videoProgress"));
					map.put("currentTime", currentPosition);
					player.bridge.sendEvent("videoEvent", map);
				}
				// This is reposted every 500 ms whether or not the bridge exists, so the loop
				// keeps going even when it sends no events.
				player.handler.postDelayed(player.progressRunnable, 500);
				break;
			default: // error
				HashMap map = new HashMap();
				map.put("videoEventName", "videoError");
				map.put("error", "MEDIA_ERROR_TIMED_OUT");
				player.bridge.sendEvent("videoEvent", map);
				break;
		}
	}

	public PlaybackPollTask(AdUnit player, int i) {
		this.mode = i;
		this.player = player;
	}
}
