/*
 * Holds the state of a suspended bindEquipment call on the view model. Each resumption stores the
 * resume value, marks label as a resumption, and re-enters bindEquipment with this object as its
 * continuation.
 */
package velsaren.edit;

import com.wellano.welnomex.viewmodel.landevel.LandeVelViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * 处理续延
 */
public final class HandleContinuation extends ContinuationImpl {
    public final LandeVelViewModel viewModel;
    public Object result;
    public int label;

    public HandleContinuation(LandeVelViewModel landeVelViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = landeVelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, so it is told apart from
        // a fresh call.
        this.label |= Integer.MIN_VALUE;

        return this.viewModel.bindEquipment(0, null, this);
    }
}
