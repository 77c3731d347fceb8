/*
 * A seek-completion callback that cancels the player's pending seek timeout and passes the three
 * values captured at construction on to the bridge.
 */
package ad.webview;

import android.media.MediaPlayer;

public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
	public final AdUnit player;
	public final int index;
	public final int offset;
	public final int position;

	@Override // android.media.MediaPlayer.OnSeekCompleteListener
	public final void onSeekComplete(MediaPlayer unused) {
		// The timeout is removed first, so it cannot fire after a seek that did complete.
		this.player.handler.removeCallbacks(this.player.seekTimeoutRunnable);
		this.player.bridge.notifySeekComplete(this.index, this.offset, this.position);
	}

	public SeekCompleteListener(AdUnit adVid, int keyframeIndex, int start, int end) {
		this.player = adVid;
		this.index = keyframeIndex;
		this.offset = start;
		this.position = end;
	}
}
