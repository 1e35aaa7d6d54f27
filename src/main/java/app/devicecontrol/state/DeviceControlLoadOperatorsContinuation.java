/*
 * Holds resume state for DeviceControlViewModel.loadOperators as a Kotlin coroutine continuation,
 * including a saved MutableLiveData. invokeSuspend stores the delivered value in result and
 * re-enters loadOperators with this object, passing null as the first argument.
 */
package app.devicecontrol.state;

import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceControlLoadOperatorsContinuation extends ContinuationImpl {
	public androidx.lifecycle.MutableLiveData savedLiveData;
	public Object result;
	public int label;
	public final DeviceControlViewModel viewModel;
	
	public DeviceControlLoadOperatorsContinuation(DeviceControlViewModel deviceControlViewModel, Continuation continuation) {
		super(continuation);
		viewModel = deviceControlViewModel;
	}
	
	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		// Sets the sign bit of label before re-entering, marking this object as one that is being
		// resumed.
		label |= Integer.MIN_VALUE;
		return viewModel.loadOperators(null, this);
	}
}
