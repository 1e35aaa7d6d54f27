/*
 * Groups slider state for two timed modes, green power save and light tomato, each holding a pair
 * of DeviceControlSliderState objects. The no-argument constructor delegates to the two-argument
 * one, so its defaults pass the same null checks. It builds four separate slider objects with
 * identical arguments instead of sharing one instance.
 */
package app.devicecontrol.state;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceControlFunctionAreaExtensionState {

	public final GreenPowerSaveFunctionState greenPowerSaveFunctionState;
	public final LightTomatoFunctionState lightTomatoFunctionState;

	public DeviceControlFunctionAreaExtensionState() {
		this(
			new GreenPowerSaveFunctionState(
				new DeviceControlSliderState(null, null, null, null, null, 63),
				new DeviceControlSliderState(null, null, null, null, null, 63)
			),
			new LightTomatoFunctionState(
				new DeviceControlSliderState(null, null, null, null, null, 63),
				new DeviceControlSliderState(null, null, null, null, null, 63)
			)
		);
	}
	
	public DeviceControlFunctionAreaExtensionState(
		GreenPowerSaveFunctionState greenPowerSaveFunctionState, 
		LightTomatoFunctionState lightTomatoFunctionState
	) {
		// Both checks throw before assignment if either argument is null, which lets hashCode use
		// the fields without guards.
		Intrinsics.checkNotNullParameter(greenPowerSaveFunctionState, "greenPowerSaveFunctionState");
		Intrinsics.checkNotNullParameter(lightTomatoFunctionState, "lightTomatoFunctionState");
		this.greenPowerSaveFunctionState = greenPowerSaveFunctionState;
		this.lightTomatoFunctionState = lightTomatoFunctionState;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof DeviceControlFunctionAreaExtensionState)) return false;
		DeviceControlFunctionAreaExtensionState other = (DeviceControlFunctionAreaExtensionState) obj;
		if (!Intrinsics.areEqual(greenPowerSaveFunctionState, other.greenPowerSaveFunctionState)) return false;
		if (!Intrinsics.areEqual(lightTomatoFunctionState, other.lightTomatoFunctionState)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Gives 31 * hash(green power save) + hash(light tomato), over the same two fields as
		// equals.
		int result = greenPowerSaveFunctionState.hashCode();
		result = 31 * result + lightTomatoFunctionState.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "DeviceControlFunctionAreaExtensionState(" +
			"greenPowerSaveFunctionState=" + greenPowerSaveFunctionState + ", " +
			"lightTomatoFunctionState=" + lightTomatoFunctionState + 
		")";
	}
}
