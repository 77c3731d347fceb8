/*
 * Coroutine body that reacts to one NavigationEvent at a time, either calling the navigate
 * callback with a route or changing the shared view model. create copies the captured callback and
 * view model into a fresh instance and stores the incoming event in latestEffect, and
 * invokeSuspend reads that field, so create has to run before the body. invoke does both steps and
 * runs the body at once, with no suspension. An event matching none of the five checks does
 * nothing.
 */
package app.fenbetix.home;

import androidx.lifecycle.ViewModelKt;

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;

import app.gallery.state.ClearErrorAndNotify;
import app.gallery.state.ClearMessageLambda;
import app.gallery.state.UiState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import launching.CoroutineHelpers;
import app.result.ModeFenbeTix;
import app.event.NavigateTo;

public final class NavigationEffectCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function1 navigate;
   /**
    * Set only by create; it holds the event this instance handles.
    */
   public Object latestEffect;
   public final SingleSharedViewModel sharedViewModel;

   public NavigationEffectCollector(Function1 navigate, SingleSharedViewModel sharedViewModel, Continuation continuation) {
      super(2, continuation);
      this.navigate = navigate;
      this.sharedViewModel = sharedViewModel;
   }

   @Override
   public final Continuation create(Object effect, Continuation continuation) {
      // A new instance per event keeps each event's state apart from the instance that created it.
      NavigationEffectCollector collector = new NavigationEffectCollector(this.navigate, this.sharedViewModel, continuation);
      collector.latestEffect = effect;
      return collector;
   }

   @Override
   public final Object invoke(Object effect, Object continuation) {
      // The cast throws ClassCastException for anything that is not a NavigationEvent; the body
      // gets Unit as its result and Unit is returned.
      NavigationEffectCollector collector = (NavigationEffectCollector)this.create((NavigationEvent)effect, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if the resumed result carries a failure, before any event is handled.
      CoroutineHelpers.throwOnFailure(result);
      NavigationEvent effect = (NavigationEvent)this.latestEffect;
      Function1 navigate = this.navigate;
      if (effect instanceof NavigateToResults) {
         navigate.invoke(new NavigateTo("In_Painting_Results"));
      } else if (effect instanceof NavigateToGallery) {
         navigate.invoke(new NavigateTo("MelbeRaGallery/photo lab gallery/In_Painting_Home"));
      } else {
         SingleSharedViewModel sharedViewModel = this.sharedViewModel;
         if (effect instanceof NavigateToMasking) {
            String imagePath = ((UiState)sharedViewModel.uiState.getValue()).melbeRaImagePath;
            // A null path stays null, and string concatenation then writes the text null into the
            // route.
            String encodedImagePath = imagePath != null ? com.bumptech.glide.f_2.urlEncode(imagePath) : null;
            String maskPath = ((UiState)sharedViewModel.uiState.getValue()).melbeRaMaskPath;
            String encodedMaskPath = maskPath != null ? com.bumptech.glide.f_2.urlEncode(maskPath) : null;
            // Resulting shape: MelbeRaMasking/<encoded image>/In_Painting_Home?maskPath=<encoded
            // mask>, with both paths read from the current uiState.
            navigate.invoke(new NavigateTo("MelbeRaMasking/" + encodedImagePath + "/In_Painting_Home?maskPath=" + encodedMaskPath));
         } else if (effect instanceof ResetState) {
            // Reset runs first; ClearErrorAndNotify is launched in the view model's scope rather
            // than awaited, so the result list is cleared and the mode set without waiting for it.
            sharedViewModel.reset();
            CoroutineHelpers.launch(ViewModelKt.getViewModelScope(sharedViewModel), null, 0, new ClearErrorAndNotify(sharedViewModel, 0, null), 3);
            sharedViewModel.resultItems.clear();
            // Puts the shared model back into the FenbeTix mode after the clear, with the
            // remaining settings left to the method's defaults.
            SingleSharedViewModel.setModeWithDefaults(this.sharedViewModel, ModeFenbeTix.instance, false, 0, false, null, 30);
         } else if (effect instanceof NavigateBack) {
            // getClass acts as a null check on the view model before the launch.
            sharedViewModel.getClass();
            // Back navigation here only launches the message clear; navigate is not called.
            CoroutineHelpers.launch(ViewModelKt.getViewModelScope(sharedViewModel), null, 0, new ClearMessageLambda(sharedViewModel, null), 3);
         }
      }

      return Unit.INSTANCE;
   }
}
