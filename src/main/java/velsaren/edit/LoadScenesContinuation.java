/*
 * Holds the state of a suspended selectDayOfWeek call on the view model. On resumption it saves
 * the result, flags label as a resumption, and calls selectDayOfWeek again with itself. Nothing in
 * this class sets stateViewModel; it is a slot for state carried across the suspension.
 */
package velsaren.edit;

import com.wellano.welnomex.viewmodel.landevel.LandeVelViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * 加载场景续延
 */
public final class LoadScenesContinuation extends ContinuationImpl {
    public LandeVelViewModel stateViewModel;
    public Object result;
    public int label;
    public final LandeVelViewModel viewModel;

    public LoadScenesContinuation(LandeVelViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Returns whatever selectDayOfWeek returns, which may be the suspension marker rather than
        // a final value.
        return this.viewModel.selectDayOfWeek(null, (Continuation) this);
    }
}
