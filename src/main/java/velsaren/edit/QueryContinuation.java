/*
 * Holds the state of a suspended loadParameters call on the view model. Each resumption stores the
 * resume value, flags label's sign bit as a resumption marker, and calls loadParameters again with
 * this object. Nothing here sets stateViewModel; it is kept for state that must survive the
 * suspension.
 */
package velsaren.edit;

import com.wellano.welnomex.viewmodel.landevel.LandeVelViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * 查询续延
 */
public final class QueryContinuation extends ContinuationImpl {
    public LandeVelViewModel stateViewModel;
    public Object result;
    public int label;
    public final LandeVelViewModel viewModel;

    public QueryContinuation(LandeVelViewModel landeVelViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = landeVelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        LandeVelViewModel landeVelViewModel = this.viewModel;
        return landeVelViewModel.loadParameters(this);
    }
}
