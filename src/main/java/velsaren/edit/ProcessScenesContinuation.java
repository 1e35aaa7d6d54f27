/*
 * Holds the state of a suspended submitChanges call on the view model. When resumed, it records
 * the result, sets label's sign bit to mark a resumption, and re-enters submitChanges with itself.
 * The iterator and stateViewModel fields are slots for state carried across suspension points, and
 * nothing in this class sets them.
 */
package velsaren.edit;

import com.wellano.welnomex.viewmodel.landevel.LandeVelViewModel;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * 处理场景续延
 */
public final class ProcessScenesContinuation extends ContinuationImpl {
    public final LandeVelViewModel viewModel;
    public Iterator iterator;
    public LandeVelViewModel stateViewModel;
    public Object result;
    public int label;

    public ProcessScenesContinuation(LandeVelViewModel landeVelViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = landeVelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.submitChanges(this);
    }
}
