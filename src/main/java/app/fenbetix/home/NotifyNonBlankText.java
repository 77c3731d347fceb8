/*
 * Coroutine body that forwards a captured text to the shared view model's updateText when the text
 * holds at least one character. create builds a fresh copy with the same view model and text and
 * ignores its value argument, and invoke runs that copy at once without suspending.
 */
package app.fenbetix.home;

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NotifyNonBlankText extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String text;
   public final SingleSharedViewModel sharedViewModel;

   public NotifyNonBlankText(SingleSharedViewModel sharedViewModel, String text, Continuation continuation) {
      super(2, continuation);
      this.sharedViewModel = sharedViewModel;
      this.text = text;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows a failed resume result before the text is looked at.
      kotlin.ResultKt.throwOnFailure(result);
      String text = this.text;
      // Only non-empty text is passed on to the shared view model
      if (text != null && text.length() != 0) {
         // Example: a single space has length 1 and is forwarded unchanged, while null or an empty
         // string is skipped.
         this.sharedViewModel.updateText(text);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The value argument is dropped; only the captured view model and text carry over.
      return new NotifyNonBlankText(this.sharedViewModel, this.text, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Unit is passed as the result, so throwOnFailure lets the body run.
      NotifyNonBlankText lambda = (NotifyNonBlankText)this.create(scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }
}
