/*
 * A two-argument suspend lambda run as a coroutine. create makes a fresh instance bound to a
 * completion, invoke runs that instance, and invokeSuspend steps through a state machine kept in
 * label.
 */
package com.briteren.android.cards.layout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import unnamed.SelectedItem;

// Reports a chosen item's event on the play view model (its latest-event state, then its event stream).
public final class SelectItemJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayViewModel viewModel;
    public final SelectedItem item;
    /**
     * The state-machine position: 0 before the first step, 1 once emit has been started.
     */
    private int label;

    public SelectItemJob(PlayViewModel viewModel, SelectedItem item, Continuation<?> continuation) {
        // Arity 2 matches Function2; the continuation passed in is resumed when the body returns.
        super(2, (Continuation<Object>) continuation);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets its own instance, so label starts at 0; the value argument is not kept.
        return new SelectItemJob(viewModel, item, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectItemJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // label 0: start; label 1: resumed after emit suspended
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            viewModel.eventStateFlow.setValue(item.event);
            // Set before emit so that, if emit suspends, the resumed call takes the else branch
            // and finishes without setting the state again.
            label = 1;
            if (viewModel.eventFlow.emit(item.event, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                // Returning the marker tells the caller the coroutine is suspended; it resumes
                // through invokeSuspend with emit's result.
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
