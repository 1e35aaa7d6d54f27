/*
 * Bundles what the device control screen needs to react to user actions: on/off and slider state
 * objects, two no-argument callbacks and several read-only LiveData sources. The constructor
 * rejects a null in any of its 15 arguments before assigning anything, so every field is non-null
 * afterwards and hashCode needs no guards. The LiveData fields use the read-only LiveData type, so
 * code holding this event can observe them but cannot call setValue, which LiveData keeps
 * protected. equals and hashCode compare the referenced objects in declaration order, and for the
 * two callbacks that means the callbacks' own equals.
 */
package app.devicecontrol.state;

import androidx.lifecycle.LiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 디바이스 제어 화면 액션 이벤트 데이터 클래스
 * 
 * @param mainPowerState 메인 전원 상태 변경 이벤트
 * @param topLightBrightnessState 조명 밝기 상태 변경 이벤트
 * @param bottomLightBrightnessState 조명2 밝기 상태 변경 이벤트
 * @param aiModeState AI 모드 상태 변경 이벤트
 * @param muteState 음소거 상태 변경 이벤트
 * @param delayAutoPowerOffState 자동 전원 오프 지연 시간 설정 이벤트
 * @param operatorSettingTapped 오퍼레이터 설정 화면으로 이동 이벤트
 * @param openVelsaRenPage AI 건강 가이드 페이지로 이동 이벤트
 * @param deviceTypeState 디바이스 타입 상태 변경 이벤트
 * @param circadianLightModeState 생체 리듬 조명 모드 상태 변경 이벤트
 * @param drEdwardModeState DR Edward 모드 상태 변경 이벤트
 * @param scenesEnableState 씬 활성화 상태 변경 이벤트
 * @param lightTomatoModeEnable 라이트 토마토 모드 활성화 상태 변경 이벤트
 * @param greenPowerSaveModeEnable 그린파워 절감 모드 활성화 상태 변경 이벤트
 * @param smartLightModeEnable 스마트 조명 모드 활성화 상태 변경 이벤트
 */
public final class DeviceControlEvent {
	
	public final DeviceControlOnOffState mainPowerState;
	public final DeviceControlSliderState topLightBrightnessState;
	public final DeviceControlSliderState bottomLightBrightnessState;
	public final DeviceControlOnOffState aiModeState;
	public final DeviceControlOnOffState muteState;
	public final DeviceControlOnOffState delayAutoPowerOffState;
	/**
	 * Raw Function0: invoke() takes no arguments and returns Object, so a caller must cast any
	 * result it wants to use.
	 */
	public final Function0 operatorSettingTapped;
	public final Function0 openVelsaRenPage;
	/**
	 * Read-only view: observers attached here see whatever the owner of the underlying
	 * MutableLiveData posts, but cannot change it through this field.
	 */
	public final LiveData<Integer> deviceTypeState;
	public final DeviceControlOnOffState circadianLightModeState;
	public final DeviceControlOnOffState drEdwardModeState;
	public final LiveData<Boolean> scenesEnableState;
	public final LiveData<Boolean> lightTomatoModeEnable;
	public final LiveData<Boolean> greenPowerSaveModeEnable;
	public final LiveData<Boolean> smartLightModeEnable;

	public DeviceControlEvent(
		DeviceControlOnOffState mainPowerState,
		DeviceControlSliderState topLightBrightnessState,
		DeviceControlSliderState bottomLightBrightnessState,
		DeviceControlOnOffState aiModeState,
		DeviceControlOnOffState muteState,
		DeviceControlOnOffState delayAutoPowerOffState,
		Function0 operatorSettingTapped,
		Function0 openVelsaRenPage,
		LiveData<Integer> deviceTypeState,
		DeviceControlOnOffState circadianLightModeState,
		DeviceControlOnOffState drEdwardModeState,
		LiveData<Boolean> scenesEnableState,
		LiveData<Boolean> lightTomatoModeEnable,
		LiveData<Boolean> greenPowerSaveModeEnable,
		LiveData<Boolean> smartLightModeEnable
	) {
		// Each check throws, naming the parameter, when its argument is null. All 15 checks run
		// before any field is assigned, so no caller ever receives a partly filled event.
		Intrinsics.checkNotNullParameter(mainPowerState, "mainPowerState");
		Intrinsics.checkNotNullParameter(topLightBrightnessState, "topLightBrightnessState");
		Intrinsics.checkNotNullParameter(bottomLightBrightnessState, "bottomLightBrightnessState");
		Intrinsics.checkNotNullParameter(aiModeState, "aiModeState");
		Intrinsics.checkNotNullParameter(muteState, "muteState");
		Intrinsics.checkNotNullParameter(delayAutoPowerOffState, "delayAutoPowerOffState");
		Intrinsics.checkNotNullParameter(operatorSettingTapped, "operatorSettingTapped");
		Intrinsics.checkNotNullParameter(openVelsaRenPage, "openVelsaRenPage");
		Intrinsics.checkNotNullParameter(deviceTypeState, "deviceTypeState");
		Intrinsics.checkNotNullParameter(circadianLightModeState, "circadianLightModeState");
		Intrinsics.checkNotNullParameter(drEdwardModeState, "drEdwardModeState");
		Intrinsics.checkNotNullParameter(scenesEnableState, "scenesEnableState");
		Intrinsics.checkNotNullParameter(lightTomatoModeEnable, "lightTomatoModeEnable");
		Intrinsics.checkNotNullParameter(greenPowerSaveModeEnable, "greenPowerSaveModeEnable");
		Intrinsics.checkNotNullParameter(smartLightModeEnable, "smartLightModeEnable");
		
		this.mainPowerState = mainPowerState;
		this.topLightBrightnessState = topLightBrightnessState;
		this.bottomLightBrightnessState = bottomLightBrightnessState;
		this.aiModeState = aiModeState;
		this.muteState = muteState;
		this.delayAutoPowerOffState = delayAutoPowerOffState;
		this.operatorSettingTapped = operatorSettingTapped;
		this.openVelsaRenPage = openVelsaRenPage;
		this.deviceTypeState = deviceTypeState;
		this.circadianLightModeState = circadianLightModeState;
		this.drEdwardModeState = drEdwardModeState;
		this.scenesEnableState = scenesEnableState;
		this.lightTomatoModeEnable = lightTomatoModeEnable;
		this.greenPowerSaveModeEnable = greenPowerSaveModeEnable;
		this.smartLightModeEnable = smartLightModeEnable;
	}
	
	/**
	 * Returns true for the same reference and false for null or a different type. It then runs 15
	 * pairwise Intrinsics.areEqual checks in field order, and the first mismatch returns false.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof DeviceControlEvent)) return false;
		DeviceControlEvent other = (DeviceControlEvent) obj;
		if (!Intrinsics.areEqual(mainPowerState, other.mainPowerState)) return false;
		if (!Intrinsics.areEqual(topLightBrightnessState, other.topLightBrightnessState)) return false;
		if (!Intrinsics.areEqual(bottomLightBrightnessState, other.bottomLightBrightnessState)) return false;
		if (!Intrinsics.areEqual(aiModeState, other.aiModeState)) return false;
		if (!Intrinsics.areEqual(muteState, other.muteState)) return false;
		if (!Intrinsics.areEqual(delayAutoPowerOffState, other.delayAutoPowerOffState)) return false;
		// Callbacks are compared by their own equals. Two events built with different callback
		// objects are therefore unequal unless that equals treats the two callbacks as the same.
		if (!Intrinsics.areEqual(operatorSettingTapped, other.operatorSettingTapped)) return false;
		if (!Intrinsics.areEqual(openVelsaRenPage, other.openVelsaRenPage)) return false;
		if (!Intrinsics.areEqual(deviceTypeState, other.deviceTypeState)) return false;
		if (!Intrinsics.areEqual(circadianLightModeState, other.circadianLightModeState)) return false;
		if (!Intrinsics.areEqual(drEdwardModeState, other.drEdwardModeState)) return false;
		if (!Intrinsics.areEqual(scenesEnableState, other.scenesEnableState)) return false;
		if (!Intrinsics.areEqual(lightTomatoModeEnable, other.lightTomatoModeEnable)) return false;
		if (!Intrinsics.areEqual(greenPowerSaveModeEnable, other.greenPowerSaveModeEnable)) return false;
		if (!Intrinsics.areEqual(smartLightModeEnable, other.smartLightModeEnable)) return false;
		return true;
	}
	
	@Override
	public int hashCode() {
		// Calls hashCode directly on each field because the constructor guarantees that none is
		// null. It folds them as result = 31 * result + h over the same 15 fields that equals
		// uses, so equal events get equal hashes.
		int result = mainPowerState.hashCode();
		result = 31 * result + topLightBrightnessState.hashCode();
		result = 31 * result + bottomLightBrightnessState.hashCode();
		result = 31 * result + aiModeState.hashCode();
		result = 31 * result + muteState.hashCode();
		result = 31 * result + delayAutoPowerOffState.hashCode();
		result = 31 * result + operatorSettingTapped.hashCode();
		result = 31 * result + openVelsaRenPage.hashCode();
		result = 31 * result + deviceTypeState.hashCode();
		result = 31 * result + circadianLightModeState.hashCode();
		result = 31 * result + drEdwardModeState.hashCode();
		result = 31 * result + scenesEnableState.hashCode();
		result = 31 * result + lightTomatoModeEnable.hashCode();
		result = 31 * result + greenPowerSaveModeEnable.hashCode();
		result = 31 * result + smartLightModeEnable.hashCode();
		return result;
	}
	
	/**
	 * Prints each field through its own toString, including the two callback objects and the
	 * LiveData sources rather than their values.
	 */
	@Override
	public String toString() {
		return "DeviceControlEvent(mainPowerState=" + mainPowerState + 
			   ", topLightBrightnessState=" + topLightBrightnessState + 
			   ", bottomLightBrightnessState=" + bottomLightBrightnessState + 
			   ", aiModeState=" + aiModeState + 
			   ", muteState=" + muteState + 
			   ", delayAutoPowerOffState=" + delayAutoPowerOffState + 
			   ", operatorSettingTapped=" + operatorSettingTapped + 
			   ", openVelsaRenPage=" + openVelsaRenPage + 
			   ", deviceTypeState=" + deviceTypeState + 
			   ", circadianLightModeState=" + circadianLightModeState + 
			   ", drEdwardModeState=" + drEdwardModeState + 
			   ", scenesEnableState=" + scenesEnableState + 
			   ", lightTomatoModeEnable=" + lightTomatoModeEnable + 
			   ", greenPowerSaveModeEnable=" + greenPowerSaveModeEnable + 
			   ", smartLightModeEnable=" + smartLightModeEnable + ")";
	}
}
