/*
 * A coroutine body that decides whether the placeholder shows, based on the text, the suggestion
 * list and the focus state. invoke builds a copy bound to the completion and runs its body at
 * once, without suspending.
 */
package ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PromptStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState hasFocus;
    public final List suggestions;
    public final String text;
    public final MutableState showPlaceholder;

    public PromptStateEffect(String text, List suggestions, MutableState hasFocus, MutableState showPlaceholder, Continuation completion) {
        super(2, completion);
        this.text = text;
        this.suggestions = suggestions;
        this.hasFocus = hasFocus;
        this.showPlaceholder = showPlaceholder;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PromptStateEffect(this.text, this.suggestions, this.hasFocus, this.showPlaceholder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PromptStateEffect effect = (PromptStateEffect) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        String str = this.text;
        // Outcomes: when focused, showPlaceholder is left as it is; when unfocused with empty text
        // and no suggestions, it is set to false; when unfocused with any text or any suggestion,
        // it is set to true. For example, text "" with one suggestion reaches the else branch.
        if (str.length() == 0 && this.suggestions.isEmpty() || (Boolean) this.hasFocus.getValue()) {
            // When unfocused, this is reached only if text and suggestions are both empty, so the
            // test then always holds; when focused it fails and nothing changes.
            if ((str.length() == 0 || this.suggestions.isEmpty()) && !(Boolean) this.hasFocus.getValue()) {
                PromptTextFieldKt.setStateValue(this.showPlaceholder, false);
            }
        } else {
            PromptTextFieldKt.setStateValue(this.showPlaceholder, true);
        }
        return Unit.INSTANCE;
    }
}
