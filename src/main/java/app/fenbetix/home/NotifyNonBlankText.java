package app.fenbetix.home;

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;

import continuations.ContinuationHandle;
import coroutines.SuspendingLambda;
import functions.TwoArgFunction;
import launching.CoroutineHelpers;
import scopes.LaunchScope;
import suspension.SuspendMarkers;
import units.UnitValue;

/**
 * Coroutine body that forwards text to the shared view model. It never suspends, so it completes
 * in a single step.
 */
public final class NotifyNonBlankText extends SuspendingLambda implements TwoArgFunction {
   public final String text;
   public final SingleSharedViewModel sharedViewModel;

   public NotifyNonBlankText(SingleSharedViewModel sharedViewModel, String text, ContinuationHandle continuation) {
      this.sharedViewModel = sharedViewModel;
      super(2, continuation);
      this.text = text;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendMarkers.coroutineSuspended();
      // Rethrows a failed resume result before any text is forwarded.
      CoroutineHelpers.throwOnFailure(result);
      String text = this.text;
      // Only non-empty text is passed on to the shared view model
      if (text != null && text.length() != 0) {
         this.sharedViewModel.updateText(text);
      }

      return UnitValue.instance;
   }

   @Override
   public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
      return new NotifyNonBlankText(this.sharedViewModel, this.text, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Builds a fresh copy and runs it at once with Unit. The scope argument is not kept.
      NotifyNonBlankText lambda = (NotifyNonBlankText)this.create((LaunchScope)scope, (ContinuationHandle)continuation);
      UnitValue unit = UnitValue.instance;
      // The body's result is ignored, and Unit is returned regardless.
      lambda.invokeSuspend(unit);
      return unit;
   }
}
