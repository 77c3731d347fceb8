/*
 * Builds tracking events stamped with a session snapshot and the current time, then numbers and
 * chains them before handing them to a queue. createEvent fills a TrackingEvent from
 * session.snapshot(). record then assigns a sequence number, attaches a summary of the last
 * recorded non-USAGES event, and passes the built event to queue.c.
 */
package tapjoy.core;

import android.os.SystemClock;

public final class EventRecorder {
	public final SheetContentLambda session;
	public final com.google.android.gms.internal.ads.u2_2 queue;
	public final EventGroupBuilder previous = new EventGroupBuilder();

	public int sequence;
	public long lastTime;

	public EventRecorder(SheetContentLambda session, com.google.android.gms.internal.ads.u2_2 queue) {
		this.sequence = 1;
		this.session = session;
		this.queue = queue;
	}

	public final TrackingEvent createEvent(EventCategory type, String name) {
		final SessionState state = this.session.snapshot();

		TrackingEvent eventBuilder = new TrackingEvent();
		eventBuilder.info = SheetContentLambda.defaultInfo;
		eventBuilder.type = type;
		eventBuilder.name = name;
		// With ClockSource.precise, time comes from ClockSource.nanoTime and wall-clock millis go
		// into wallTime; otherwise time holds wall-clock millis and elapsedTime holds
		// SystemClock.elapsedRealtime.
		if (ClockSource.precise) {
			eventBuilder.time = ClockSource.nanoTime();
			eventBuilder.wallTime = System.currentTimeMillis();
		} else {
			eventBuilder.time = System.currentTimeMillis();
			eventBuilder.elapsedTime = SystemClock.elapsedRealtime();
		}
		eventBuilder.deviceInfo = state.deviceInfo;
		eventBuilder.appInfo = state.appInfo;
		eventBuilder.userInfo = state.userInfo;

		return eventBuilder;
	}

	public final synchronized void record(TrackingEvent event) {
		// USAGES events neither take a sequence number nor replace the previous-event summary, so
		// the chain links only other types. Numbering starts at 1, and synchronized keeps numbers
		// unique across threads.
		if (event.type != EventCategory.USAGES) {
			event.sequence = this.sequence++;
			// The first counted event gets no predecessor, because previous.type is still null at
			// that point.
			if (previous.type != null) {
				event.previous = previous.build();
			}

			previous.type = event.type;
			previous.name = event.name;
			previous.category = event.category;
		}

		this.queue.c(event.build());
	}
}
