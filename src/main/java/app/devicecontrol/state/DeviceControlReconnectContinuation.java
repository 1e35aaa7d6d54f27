/*
 * Holds resume state for DeviceControlViewModel.reconnect as a Kotlin coroutine continuation.
 * invokeSuspend stores the delivered value in result and calls reconnect again with this same
 * object.
 */
package app.devicecontrol.state;

import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceControlReconnectContinuation extends ContinuationImpl {
	public int label;
	public DeviceControlViewModel savedViewModel;
	public int savedLabel;
	public Object result;
	public final DeviceControlViewModel viewModel;
	
	public DeviceControlReconnectContinuation(DeviceControlViewModel deviceControlViewModel, Continuation continuation) {
		super(continuation);
		viewModel = deviceControlViewModel;
	}
	
	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		// Sets the sign bit of label before re-entering, marking this object as one that is being
		// resumed.
		label |= Integer.MIN_VALUE;
		return viewModel.reconnect(this);
	}
}
