/*
 * Coroutine body that clears the view model's pending edits and rebuilds its display list,
 * finishing without suspending. For each launch, create makes a fresh instance holding the same
 * view model, and invoke runs it at once with Unit as the resume value.
 */
package velsaren.edit;

import com.wellano.welnomex.viewmodel.landevel.LandeVelViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

/**
 * 保存场景协程
 */
public final class SaveScenesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LandeVelViewModel viewModel;

    public SaveScenesCoroutine(LandeVelViewModel landeVelViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = landeVelViewModel;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new SaveScenesCoroutine(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SaveScenesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the reset, so the pending edits are kept in
        // that case.
        ResultKt.throwOnFailure(obj);
        LandeVelViewModel landeVelViewModel = this.viewModel;
        landeVelViewModel.resetPendingChanges();
        // Runs after the reset, so the display is computed from the emptied pending list.
        landeVelViewModel.recalculateDisplayList();
        return Unit.INSTANCE;
    }
}
