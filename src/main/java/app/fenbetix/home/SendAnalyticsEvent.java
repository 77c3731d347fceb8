/*
 * Event naming an analytics event; compared, hashed and printed by that name.
 */
package app.fenbetix.home;

import com.google.android.gms.internal.ads.fl_2;

import kotlin.jvm.internal.Intrinsics;

public final class SendAnalyticsEvent extends FenbeTixEvent {
   public final String eventName;

   public SendAnalyticsEvent(String eventName) {
      super();
      // No null check here, so a null name builds and still passes equals through areEqual, but
      // hashCode then throws NullPointerException.
      this.eventName = eventName;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SendAnalyticsEvent)) {
         return false;
      } else {
         SendAnalyticsEvent other = (SendAnalyticsEvent)o;
         if (!Intrinsics.areEqual(this.eventName, other.eventName)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.eventName.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SendAnalyticsEvent(eventName=");
      return fl_2.i(builder, this.eventName, ")");
   }
}
