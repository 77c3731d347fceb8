/*
 * Event carrying an error-dialog value, compared and hashed by it.
 */
package app.fenbetix.home;

import com.bumptech.glide.e_2;

import kotlin.jvm.internal.Intrinsics;

public final class ShowDialog extends FenbeTixEvent {
   public final e_2 errorDialogs;

   public ShowDialog(e_2 errorDialogs) {
      super();
      // Stored without a null check; a null value passes equals through areEqual but makes
      // hashCode throw NullPointerException.
      this.errorDialogs = errorDialogs;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ShowDialog)) {
         return false;
      } else {
         ShowDialog other = (ShowDialog)o;
         if (!Intrinsics.areEqual(this.errorDialogs, other.errorDialogs)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.errorDialogs.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ShowDialog(errorDialogs=");
      builder.append(this.errorDialogs);
      builder.append(')');
      return builder.toString();
   }
}
