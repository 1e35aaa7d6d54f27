/*
 * Keeps the observable state of the device control screen. There is one MutableLiveData for each
 * control value and each enable flag, and the constructor gives each one its starting value.
 * Static ranges cover brightness, colour temperature and the timer settings. The holders are
 * final, so observers stay attached to the same objects for the state's lifetime and only the
 * contents change through setValue or postValue. Colour temperature bounds come from two maps
 * keyed by the integers 0 and 1, one for the top light and one for the bottom. equals, hashCode
 * and toString walk the same 39 holders in declaration order and work on the holder objects
 * themselves, not on their current values.
 */
package app.devicecontrol.state;

import java.util.Map;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * 디바이스 제어 화면 UI 상태 데이터 클래스
 * 
 * @param deviceTypeState 디바이스 타입 상태
 * @param mainPowerOnOff 메인 전원 상태
 * @param topLightPowerOnOff 조명 전원 상태
 * @param topLightBrightness 조명 밝기 상태
 * @param topLightTemperature 조명 색온도 상태
 * @param bottomLightPowerOnOff 조명2 전원 상태
 * @param bottomLightBrightness 조명2 밝기 상태
 * @param bottomLightTemperature 조명2 색온도 상태
 * @param aiModeOnOff AI 모드 상태
 * @param muteOnOff 음소거 상태
 * @param delayPowerOffOnOff 예약 끄기 상태
 * @param currentSceneTagState 현재 씬 태그 상태
 * @param lightTomatoModeOnOff 토마토 모드 활성화 상태
 * @param lightTomatoModeWorkTime 토마토 모드 작업 시간
 * @param lightTomatoModeRestTime 토마토 모드 휴식 시간
 * @param greenPowerSaveModeOnOff 그린파워 절감 모드 활성화 상태
 * @param greenPowerSaveModeOpenTime 그린파워 절감 모드 개방 시간
 * @param greenPowerSaveModeCloseTime 그린파워 절감 모드 휴식 시간
 * @param smartLightModeOnOff 스마트 조명 모드 활성화 상태
 * @param drEdwardModeOnOff Dr.Edward 모드 활성화 상태
 * @param topLightTemperatureMin 조명 색온도 최소값 상태
 * @param bottomLightTemperatureMin 조명2 색온도 최소값 상태
 * @param topLightBrightnessEnable 조명 밝기 활성화 상태
 * @param bottomLightBrightnessEnable 조명2 밝기 활성화 상태
 * @param topLightTemperatureEnable 조명 색온도 활성화 상태
 * @param bottomLightTemperatureEnable 조명2 색온도 활성화 상태
 */
public final class DeviceControlEquipmentUiState {
    
    /**
     * This is the only holder created without a value. getValue returns null and observers receive
     * nothing until something sets it, while every other holder starts with a value.
     */
    public final MutableLiveData<Integer> deviceTypeState;
    public final MutableLiveData<Boolean> mainPowerOnOff;
    public final MutableLiveData<Boolean> topLightPowerOnOff;
    public final MutableLiveData<Integer> topLightBrightness;
    public final MutableLiveData<Integer> topLightTemperature;
    public final MutableLiveData<Boolean> bottomLightPowerOnOff;
    public final MutableLiveData<Integer> bottomLightBrightness;
    public final MutableLiveData<Integer> bottomLightTemperature;
    public final MutableLiveData<Boolean> aiModeOnOff;
    public final MutableLiveData<Boolean> muteOnOff;
    public final MutableLiveData<Boolean> delayPowerOffOnOff;
    public final MutableLiveData<SceneMode> currentSceneTagState;
    public final MutableLiveData<Boolean> lightTomatoModeOnOff;
    public final MutableLiveData<Integer> lightTomatoModeWorkTime;
    public final MutableLiveData<Integer> lightTomatoModeRestTime;
    public final MutableLiveData<Boolean> greenPowerSaveModeOnOff;
    public final MutableLiveData<Integer> greenPowerSaveModeOpenTime;
    public final MutableLiveData<Integer> greenPowerSaveModeCloseTime;
    public final MutableLiveData<Boolean> smartLightModeOnOff;
    public final MutableLiveData<Boolean> drEdwardModeOnOff;
    public final MutableLiveData<Boolean> circadianLightModeOnOff;
    public final MutableLiveData<Integer> topLightTemperatureMin;
    public final MutableLiveData<Integer> topLightTemperatureMax;
    public final MutableLiveData<Integer> bottomLightTemperatureMin;
    public final MutableLiveData<Integer> bottomLightTemperatureMax;
    public final MutableLiveData<Boolean> mainPowerEnable;
    public final MutableLiveData<Boolean> topLightBrightnessEnable;
    public final MutableLiveData<Boolean> bottomLightBrightnessEnable;
    public final MutableLiveData<Boolean> topLightTemperatureEnable;
    public final MutableLiveData<Boolean> bottomLightTemperatureEnable;
    public final MutableLiveData<Boolean> aiModeEnable;
    public final MutableLiveData<Boolean> muteEnable;
    public final MutableLiveData<Boolean> delayPowerOffEnable;
    public final MutableLiveData<Boolean> drEdwardModeEnable;
    public final MutableLiveData<Boolean> circadianLightModeEnable;
    public final MutableLiveData<Boolean> currentSceneTagEnable;
    public final MutableLiveData<Boolean> lightTomatoModeEnable;
    public final MutableLiveData<Boolean> greenPowerSaveModeEnable;
    public final MutableLiveData<Boolean> smartLightModeEnable;

    /**
     * Fills every holder in declaration order. Each on/off flag starts false and each enable flag
     * starts true, so a fresh state shows every control as off but enabled.
     */
    public DeviceControlEquipmentUiState() {
        deviceTypeState = new MutableLiveData<>();
        mainPowerOnOff = new MutableLiveData<>(false);
        topLightPowerOnOff = new MutableLiveData<>(false);
        // 55 lies inside BRIGHTNESS_RANGE 0..100, and the bottom light starts at the same
        // brightness.
        topLightBrightness = new MutableLiveData<>(55);
        // 4000 fits both top-light ranges: 1800..6500 for key 0 and 1800..6000 for key 1.
        topLightTemperature = new MutableLiveData<>(4000);
        bottomLightPowerOnOff = new MutableLiveData<>(false);
        bottomLightBrightness = new MutableLiveData<>(55);
        // 4000 is exactly the upper bound of the bottom range for key 0 (1800..4000) and lies
        // inside 1800..5500 for key 1. A range check against key 0 must therefore include its
        // upper bound to accept this starting value.
        bottomLightTemperature = new MutableLiveData<>(4000);
        aiModeOnOff = new MutableLiveData<>(false);
        muteOnOff = new MutableLiveData<>(false);
        delayPowerOffOnOff = new MutableLiveData<>(false);
        currentSceneTagState = new MutableLiveData<>(DEFAULT_MODE); // 기본값을 DEFAULT_MODE로 설정
        lightTomatoModeOnOff = new MutableLiveData<>(false);
        // 45 lies inside TOMATO_WORK_TIME_RANGE 3..120, and the rest time of 10 inside
        // TOMATO_REST_TIME_RANGE 0..30.
        lightTomatoModeWorkTime = new MutableLiveData<>(45);
        lightTomatoModeRestTime = new MutableLiveData<>(10);
        greenPowerSaveModeOnOff = new MutableLiveData<>(false);
        // 5 sits on the lower bound of GREEN_POWER_SAVE_OPEN_TIME_RANGE 5..120. The close time of
        // 25 lies inside GREEN_POWER_SAVE_CLOSE_TIME_RANGE 5..120.
        greenPowerSaveModeOpenTime = new MutableLiveData<>(5);
        greenPowerSaveModeCloseTime = new MutableLiveData<>(25);
        smartLightModeOnOff = new MutableLiveData<>(false);
        drEdwardModeOnOff = new MutableLiveData<>(false);
        circadianLightModeOnOff = new MutableLiveData<>(false);
        // The temperature min and max holders start as 0 and 100, the same numbers as
        // BRIGHTNESS_RANGE, rather than a pair taken from either temperature range map.
        topLightTemperatureMin = new MutableLiveData<>(0);
        topLightTemperatureMax = new MutableLiveData<>(100);
        bottomLightTemperatureMin = new MutableLiveData<>(0);
        bottomLightTemperatureMax = new MutableLiveData<>(100);
        // The enable flags start true for every control, independently of the on/off flags set
        // above.
        mainPowerEnable = new MutableLiveData<>(true);
        topLightBrightnessEnable = new MutableLiveData<>(true);
        bottomLightBrightnessEnable = new MutableLiveData<>(true);
        topLightTemperatureEnable = new MutableLiveData<>(true);
        bottomLightTemperatureEnable = new MutableLiveData<>(true);
        aiModeEnable = new MutableLiveData<>(true);
        muteEnable = new MutableLiveData<>(true);
        delayPowerOffEnable = new MutableLiveData<>(true);
        drEdwardModeEnable = new MutableLiveData<>(true);
        circadianLightModeEnable = new MutableLiveData<>(true);
        currentSceneTagEnable = new MutableLiveData<>(true);
        lightTomatoModeEnable = new MutableLiveData<>(true);
        greenPowerSaveModeEnable = new MutableLiveData<>(true);
        smartLightModeEnable = new MutableLiveData<>(true);
    }

    /**
     * As a static field this is assigned when the class is initialised, before any constructor can
     * run. Declaring it below the constructor that reads it therefore still yields LEARN.
     */
    public static final SceneMode DEFAULT_MODE = SceneMode.LEARN;
    /**
     * BRIGHTNESS_RANGE and BRIGHTNESS_RANGE_ALT are separate Pair instances with the same bounds
     * 0..100. Pair compares contents, so equals between them returns true although they are
     * different objects.
     */
    public static final Pair<Integer, Integer> BRIGHTNESS_RANGE = new Pair(0, 100);
    public static final Pair<Integer, Integer> BRIGHTNESS_RANGE_ALT = new Pair(0, 100);
    /**
     * Maps key 0 or 1 to a (first, second) pair of temperature bounds. get with any other key
     * returns null, so a caller looking up an unlisted key needs its own fallback.
     */
    public static final Map<Integer, Pair<Integer, Integer>> TOP_LIGHT_TEMPERATURE_RANGES = MapsKt.mapOf(
        new Pair(0, new Pair(1800, 6500)),
        new Pair(1, new Pair(1800, 6000))
    );
    /**
     * Shares the 1800 lower bound with the top-light map but has lower upper bounds: 4000 against
     * 6500 for key 0, and 5500 against 6000 for key 1.
     */
    public static final Map<Integer, Pair<Integer, Integer>> BOTTOM_LIGHT_TEMPERATURE_RANGES = MapsKt.mapOf(
        new Pair(0, new Pair(1800, 4000)),
        new Pair(1, new Pair(1800, 5500))
    );
    /**
     * Declared with the raw Pair type, so getFirst and getSecond return Object and callers must
     * cast to Integer. Both green power save ranges are 5..120.
     */
    public static final Pair GREEN_POWER_SAVE_OPEN_TIME_RANGE = new Pair(5, 120);
    public static final Pair GREEN_POWER_SAVE_CLOSE_TIME_RANGE = new Pair(5, 120);
    /**
     * At 0..30, this is the only range here whose lower bound is 0. The green power save time ranges
     * start at 5 and the tomato work time at 3.
     */
    public static final Pair TOMATO_REST_TIME_RANGE = new Pair(0, 30);
    public static final Pair TOMATO_WORK_TIME_RANGE = new Pair(3, 120);

    /**
     * Returns true at once for the same reference and false for null or another type through
     * instanceof. It then compares the 39 holders pairwise and stops at the first mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeviceControlEquipmentUiState)) return false;
        DeviceControlEquipmentUiState other = (DeviceControlEquipmentUiState) obj;
        // Intrinsics.areEqual handles null on either side and otherwise calls the holder's own
        // equals. What it compares is the MutableLiveData object, not getValue().
        if (!Intrinsics.areEqual(deviceTypeState, other.deviceTypeState)) return false;
        if (!Intrinsics.areEqual(mainPowerOnOff, other.mainPowerOnOff)) return false;
        if (!Intrinsics.areEqual(topLightPowerOnOff, other.topLightPowerOnOff)) return false;
        if (!Intrinsics.areEqual(topLightBrightness, other.topLightBrightness)) return false;
        if (!Intrinsics.areEqual(topLightTemperature, other.topLightTemperature)) return false;
        if (!Intrinsics.areEqual(bottomLightPowerOnOff, other.bottomLightPowerOnOff)) return false;
        if (!Intrinsics.areEqual(bottomLightBrightness, other.bottomLightBrightness)) return false;
        if (!Intrinsics.areEqual(bottomLightTemperature, other.bottomLightTemperature)) return false;
        if (!Intrinsics.areEqual(aiModeOnOff, other.aiModeOnOff)) return false;
        if (!Intrinsics.areEqual(muteOnOff, other.muteOnOff)) return false;
        if (!Intrinsics.areEqual(delayPowerOffOnOff, other.delayPowerOffOnOff)) return false;
        if (!Intrinsics.areEqual(currentSceneTagState, other.currentSceneTagState)) return false;
        if (!Intrinsics.areEqual(lightTomatoModeOnOff, other.lightTomatoModeOnOff)) return false;
        if (!Intrinsics.areEqual(lightTomatoModeWorkTime, other.lightTomatoModeWorkTime)) return false;
        if (!Intrinsics.areEqual(lightTomatoModeRestTime, other.lightTomatoModeRestTime)) return false;
        if (!Intrinsics.areEqual(greenPowerSaveModeOnOff, other.greenPowerSaveModeOnOff)) return false;
        if (!Intrinsics.areEqual(greenPowerSaveModeOpenTime, other.greenPowerSaveModeOpenTime)) return false;
        if (!Intrinsics.areEqual(greenPowerSaveModeCloseTime, other.greenPowerSaveModeCloseTime)) return false;
        if (!Intrinsics.areEqual(smartLightModeOnOff, other.smartLightModeOnOff)) return false;
        if (!Intrinsics.areEqual(drEdwardModeOnOff, other.drEdwardModeOnOff)) return false;
        if (!Intrinsics.areEqual(circadianLightModeOnOff, other.circadianLightModeOnOff)) return false;
        if (!Intrinsics.areEqual(topLightTemperatureMin, other.topLightTemperatureMin)) return false;
        if (!Intrinsics.areEqual(topLightTemperatureMax, other.topLightTemperatureMax)) return false;
        if (!Intrinsics.areEqual(bottomLightTemperatureMin, other.bottomLightTemperatureMin)) return false;
        if (!Intrinsics.areEqual(bottomLightTemperatureMax, other.bottomLightTemperatureMax)) return false;
        if (!Intrinsics.areEqual(mainPowerEnable, other.mainPowerEnable)) return false;
        if (!Intrinsics.areEqual(topLightBrightnessEnable, other.topLightBrightnessEnable)) return false;
        if (!Intrinsics.areEqual(bottomLightBrightnessEnable, other.bottomLightBrightnessEnable)) return false;
        if (!Intrinsics.areEqual(topLightTemperatureEnable, other.topLightTemperatureEnable)) return false;
        if (!Intrinsics.areEqual(bottomLightTemperatureEnable, other.bottomLightTemperatureEnable)) return false;
        if (!Intrinsics.areEqual(aiModeEnable, other.aiModeEnable)) return false;
        if (!Intrinsics.areEqual(muteEnable, other.muteEnable)) return false;
        if (!Intrinsics.areEqual(delayPowerOffEnable, other.delayPowerOffEnable)) return false;
        if (!Intrinsics.areEqual(drEdwardModeEnable, other.drEdwardModeEnable)) return false;
        if (!Intrinsics.areEqual(circadianLightModeEnable, other.circadianLightModeEnable)) return false;
        if (!Intrinsics.areEqual(currentSceneTagEnable, other.currentSceneTagEnable)) return false;
        if (!Intrinsics.areEqual(lightTomatoModeEnable, other.lightTomatoModeEnable)) return false;
        if (!Intrinsics.areEqual(greenPowerSaveModeEnable, other.greenPowerSaveModeEnable)) return false;
        if (!Intrinsics.areEqual(smartLightModeEnable, other.smartLightModeEnable)) return false;
        return true;
    }

    /**
     * Folds the same 39 holders as equals, in the same order, with result = 31 * result + h. With
     * only two fields of hashes a and b this would give 31 * a + b. Overflow wraps silently, as
     * int arithmetic does.
     */
    @Override
    public int hashCode() {
        // Calls hashCode with no null guard because the constructor assigns every final field a
        // new object. The fold starts from the first field's hash instead of a seed constant.
        int result = deviceTypeState.hashCode();
        result = 31 * result + mainPowerOnOff.hashCode();
        result = 31 * result + topLightPowerOnOff.hashCode();
        result = 31 * result + topLightBrightness.hashCode();
        result = 31 * result + topLightTemperature.hashCode();
        result = 31 * result + bottomLightPowerOnOff.hashCode();
        result = 31 * result + bottomLightBrightness.hashCode();
        result = 31 * result + bottomLightTemperature.hashCode();
        result = 31 * result + aiModeOnOff.hashCode();
        result = 31 * result + muteOnOff.hashCode();
        result = 31 * result + delayPowerOffOnOff.hashCode();
        result = 31 * result + currentSceneTagState.hashCode();
        result = 31 * result + lightTomatoModeOnOff.hashCode();
        result = 31 * result + lightTomatoModeWorkTime.hashCode();
        result = 31 * result + lightTomatoModeRestTime.hashCode();
        result = 31 * result + greenPowerSaveModeOnOff.hashCode();
        result = 31 * result + greenPowerSaveModeOpenTime.hashCode();
        result = 31 * result + greenPowerSaveModeCloseTime.hashCode();
        result = 31 * result + smartLightModeOnOff.hashCode();
        result = 31 * result + drEdwardModeOnOff.hashCode();
        result = 31 * result + circadianLightModeOnOff.hashCode();
        result = 31 * result + topLightTemperatureMin.hashCode();
        result = 31 * result + topLightTemperatureMax.hashCode();
        result = 31 * result + bottomLightTemperatureMin.hashCode();
        result = 31 * result + bottomLightTemperatureMax.hashCode();
        result = 31 * result + mainPowerEnable.hashCode();
        result = 31 * result + topLightBrightnessEnable.hashCode();
        result = 31 * result + bottomLightBrightnessEnable.hashCode();
        result = 31 * result + topLightTemperatureEnable.hashCode();
        result = 31 * result + bottomLightTemperatureEnable.hashCode();
        result = 31 * result + aiModeEnable.hashCode();
        result = 31 * result + muteEnable.hashCode();
        result = 31 * result + delayPowerOffEnable.hashCode();
        result = 31 * result + drEdwardModeEnable.hashCode();
        result = 31 * result + circadianLightModeEnable.hashCode();
        result = 31 * result + currentSceneTagEnable.hashCode();
        result = 31 * result + lightTomatoModeEnable.hashCode();
        result = 31 * result + greenPowerSaveModeEnable.hashCode();
        result = 31 * result + smartLightModeEnable.hashCode();
        return result;
    }

    /**
     * Builds the text from each holder's own toString rather than its getValue(), so the output
     * describes the holder objects, not the values they carry.
     */
    @Override
    public String toString() {
        return "DeviceControlEquipmentUiState(deviceTypeState=" + deviceTypeState + 
               ", mainPowerOnOff=" + mainPowerOnOff + 
               ", topLightPowerOnOff=" + topLightPowerOnOff + 
               ", topLightBrightness=" + topLightBrightness + 
               ", topLightTemperature=" + topLightTemperature + 
               ", bottomLightPowerOnOff=" + bottomLightPowerOnOff + 
               ", bottomLightBrightness=" + bottomLightBrightness + 
               ", bottomLightTemperature=" + bottomLightTemperature + 
               ", aiModeOnOff=" + aiModeOnOff + 
               ", muteOnOff=" + muteOnOff + 
               ", delayPowerOffOnOff=" + delayPowerOffOnOff + 
               ", currentSceneTagState=" + currentSceneTagState + 
               ", lightTomatoModeOnOff=" + lightTomatoModeOnOff + 
               ", lightTomatoModeWorkTime=" + lightTomatoModeWorkTime + 
               ", lightTomatoModeRestTime=" + lightTomatoModeRestTime + 
               ", greenPowerSaveModeOnOff=" + greenPowerSaveModeOnOff + 
               ", greenPowerSaveModeOpenTime=" + greenPowerSaveModeOpenTime + 
               ", greenPowerSaveModeCloseTime=" + greenPowerSaveModeCloseTime + 
               ", smartLightModeOnOff=" + smartLightModeOnOff + 
               ", drEdwardModeOnOff=" + drEdwardModeOnOff + 
               ", circadianLightModeOnOff=" + circadianLightModeOnOff + 
               ", topLightTemperatureMin=" + topLightTemperatureMin + 
               ", topLightTemperatureMax=" + topLightTemperatureMax + 
               ", bottomLightTemperatureMin=" + bottomLightTemperatureMin + 
               ", bottomLightTemperatureMax=" + bottomLightTemperatureMax + 
               ", mainPowerEnable=" + mainPowerEnable + 
               ", topLightBrightnessEnable=" + topLightBrightnessEnable + 
               ", bottomLightBrightnessEnable=" + bottomLightBrightnessEnable + 
               ", topLightTemperatureEnable=" + topLightTemperatureEnable + 
               ", bottomLightTemperatureEnable=" + bottomLightTemperatureEnable + 
               ", aiModeEnable=" + aiModeEnable + 
               ", muteEnable=" + muteEnable + 
               ", delayPowerOffEnable=" + delayPowerOffEnable + 
               ", drEdwardModeEnable=" + drEdwardModeEnable + 
               ", circadianLightModeEnable=" + circadianLightModeEnable + 
               ", currentSceneTagEnable=" + currentSceneTagEnable + 
               ", lightTomatoModeEnable=" + lightTomatoModeEnable + 
               ", greenPowerSaveModeEnable=" + greenPowerSaveModeEnable + 
               ", smartLightModeEnable=" + smartLightModeEnable + ")";
    }
}
