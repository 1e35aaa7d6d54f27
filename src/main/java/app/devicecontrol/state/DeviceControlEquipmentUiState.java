package app.devicecontrol.state;

import java.util.Map;

import auth.NullChecks;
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
     * Every field is final and assigned exactly once in the constructor, so none is ever null.
     * equals, hashCode and toString rely on that and walk all 39 fields in declaration order.
     */
    public final androidx.lifecycle.w0_2 deviceTypeState;
    public final androidx.lifecycle.w0_2 mainPowerOnOff;
    public final androidx.lifecycle.w0_2 topLightPowerOnOff;
    public final androidx.lifecycle.w0_2 topLightBrightness;
    public final androidx.lifecycle.w0_2 topLightTemperature;
    public final androidx.lifecycle.w0_2 bottomLightPowerOnOff;
    public final androidx.lifecycle.w0_2 bottomLightBrightness;
    public final androidx.lifecycle.w0_2 bottomLightTemperature;
    public final androidx.lifecycle.w0_2 aiModeOnOff;
    public final androidx.lifecycle.w0_2 muteOnOff;
    public final androidx.lifecycle.w0_2 delayPowerOffOnOff;
    public final androidx.lifecycle.w0_2 currentSceneTagState;
    public final androidx.lifecycle.w0_2 lightTomatoModeOnOff;
    public final androidx.lifecycle.w0_2 lightTomatoModeWorkTime;
    public final androidx.lifecycle.w0_2 lightTomatoModeRestTime;
    public final androidx.lifecycle.w0_2 greenPowerSaveModeOnOff;
    public final androidx.lifecycle.w0_2 greenPowerSaveModeOpenTime;
    public final androidx.lifecycle.w0_2 greenPowerSaveModeCloseTime;
    public final androidx.lifecycle.w0_2 smartLightModeOnOff;
    public final androidx.lifecycle.w0_2 drEdwardModeOnOff;
    public final androidx.lifecycle.w0_2 circadianLightModeOnOff;
    public final androidx.lifecycle.w0_2 topLightTemperatureMin;
    public final androidx.lifecycle.w0_2 topLightTemperatureMax;
    public final androidx.lifecycle.w0_2 bottomLightTemperatureMin;
    public final androidx.lifecycle.w0_2 bottomLightTemperatureMax;
    public final androidx.lifecycle.w0_2 mainPowerEnable;
    public final androidx.lifecycle.w0_2 topLightBrightnessEnable;
    public final androidx.lifecycle.w0_2 bottomLightBrightnessEnable;
    public final androidx.lifecycle.w0_2 topLightTemperatureEnable;
    public final androidx.lifecycle.w0_2 bottomLightTemperatureEnable;
    public final androidx.lifecycle.w0_2 aiModeEnable;
    public final androidx.lifecycle.w0_2 muteEnable;
    public final androidx.lifecycle.w0_2 delayPowerOffEnable;
    public final androidx.lifecycle.w0_2 drEdwardModeEnable;
    public final androidx.lifecycle.w0_2 circadianLightModeEnable;
    public final androidx.lifecycle.w0_2 currentSceneTagEnable;
    public final androidx.lifecycle.w0_2 lightTomatoModeEnable;
    public final androidx.lifecycle.w0_2 greenPowerSaveModeEnable;
    public final androidx.lifecycle.w0_2 smartLightModeEnable;

    public DeviceControlEquipmentUiState() {
        // This is the only holder built without an initial value argument. Every other holder
        // below gets an explicit default.
        deviceTypeState = new androidx.lifecycle.w0_2();
        mainPowerOnOff = new androidx.lifecycle.w0_2(false);
        topLightPowerOnOff = new androidx.lifecycle.w0_2(false);
        // 55 lies inside BRIGHTNESS_RANGE 0..100. The bottom light uses the same default.
        topLightBrightness = new androidx.lifecycle.w0_2(55);
        // 4000 lies inside both top light ranges, 1800..6500 for key 0 and 1800..6000 for key 1.
        topLightTemperature = new androidx.lifecycle.w0_2(4000);
        bottomLightPowerOnOff = new androidx.lifecycle.w0_2(false);
        bottomLightBrightness = new androidx.lifecycle.w0_2(55);
        // 4000 is exactly the upper bound of BOTTOM_LIGHT_TEMPERATURE_RANGES key 0 (1800..4000),
        // so any higher default would fall outside that range.
        bottomLightTemperature = new androidx.lifecycle.w0_2(4000);
        aiModeOnOff = new androidx.lifecycle.w0_2(false);
        muteOnOff = new androidx.lifecycle.w0_2(false);
        delayPowerOffOnOff = new androidx.lifecycle.w0_2(false);
        // DEFAULT_MODE is declared further down, but it is a static final. It is initialized with
        // the class before any constructor runs, so it already holds LEARN here.
        currentSceneTagState = new androidx.lifecycle.w0_2(DEFAULT_MODE); // 기본값을 DEFAULT_MODE로 설정
        lightTomatoModeOnOff = new androidx.lifecycle.w0_2(false);
        // 45 lies inside TOMATO_WORK_TIME_RANGE 3..120. The rest time of 10 has no range constant
        // in this class.
        lightTomatoModeWorkTime = new androidx.lifecycle.w0_2(45);
        lightTomatoModeRestTime = new androidx.lifecycle.w0_2(10);
        greenPowerSaveModeOnOff = new androidx.lifecycle.w0_2(false);
        greenPowerSaveModeOpenTime = new androidx.lifecycle.w0_2(5);
        greenPowerSaveModeCloseTime = new androidx.lifecycle.w0_2(25);
        smartLightModeOnOff = new androidx.lifecycle.w0_2(false);
        drEdwardModeOnOff = new androidx.lifecycle.w0_2(false);
        circadianLightModeOnOff = new androidx.lifecycle.w0_2(false);
        topLightTemperatureMin = new androidx.lifecycle.w0_2(0);
        topLightTemperatureMax = new androidx.lifecycle.w0_2(100);
        bottomLightTemperatureMin = new androidx.lifecycle.w0_2(100);
        bottomLightTemperatureMax = new androidx.lifecycle.w0_2(100);
        // All 14 enable flags start true. Only the on/off, value and range holders above start
        // with something else.
        mainPowerEnable = new androidx.lifecycle.w0_2(true);
        topLightBrightnessEnable = new androidx.lifecycle.w0_2(true);
        bottomLightBrightnessEnable = new androidx.lifecycle.w0_2(true);
        topLightTemperatureEnable = new androidx.lifecycle.w0_2(true);
        bottomLightTemperatureEnable = new androidx.lifecycle.w0_2(true);
        aiModeEnable = new androidx.lifecycle.w0_2(true);
        muteEnable = new androidx.lifecycle.w0_2(true);
        delayPowerOffEnable = new androidx.lifecycle.w0_2(true);
        drEdwardModeEnable = new androidx.lifecycle.w0_2(true);
        circadianLightModeEnable = new androidx.lifecycle.w0_2(true);
        currentSceneTagEnable = new androidx.lifecycle.w0_2(true);
        lightTomatoModeEnable = new androidx.lifecycle.w0_2(true);
        greenPowerSaveModeEnable = new androidx.lifecycle.w0_2(true);
        smartLightModeEnable = new androidx.lifecycle.w0_2(true);
    }

    public static final SceneMode DEFAULT_MODE = SceneMode.LEARN;
    /**
     * Each range is a Pair of lower and upper bound, for example brightness 0..100. The two
     * brightness pairs hold the same values but are separate objects.
     */
    public static final Pair BRIGHTNESS_RANGE = new Pair(0, 100);
    public static final Pair BRIGHTNESS_RANGE_ALT = new Pair(0, 100);
    /**
     * The map is keyed by the Integer 0 or 1. A get with any other key, or with a Long such as 0L,
     * returns null, so lookups need a fallback. Key 0 allows the higher top light maximum, 6500
     * against 6000.
     */
    public static final Map TOP_LIGHT_TEMPERATURE_RANGES = MapsKt.mapOf(
        new Pair(0, new Pair(1800, 6500)),
        new Pair(1, new Pair(1800, 6000))
    );
    /**
     * This map uses the same keys as the top light map. Both ranges start at 1800, but key 0 ends
     * at 4000 and key 1 at 5500, the reverse of the top light map, where key 0 has the larger
     * upper bound.
     */
    public static final Map BOTTOM_LIGHT_TEMPERATURE_RANGES = MapsKt.mapOf(
        new Pair(0, new Pair(1800, 4000)),
        new Pair(1, new Pair(1800, 5500))
    );
    public static final Pair TOP_LIGHT_TIME_RANGE = new Pair(5, 120);
    public static final Pair BOTTOM_LIGHT_TIME_RANGE = new Pair(5, 120);
    /**
     * At 0..30, this is the only range here whose lower bound is 0. The light time ranges start at
     * 5 and the tomato work time at 3.
     */
    public static final Pair DELAY_POWER_OFF_RANGE = new Pair(0, 30);
    public static final Pair TOMATO_WORK_TIME_RANGE = new Pair(3, 120);

    /**
     * This compares the holder objects themselves, field by field, and returns at the first
     * mismatch. Whether two states holding the same current values are equal depends on the holder
     * type's own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeviceControlEquipmentUiState)) return false;
        DeviceControlEquipmentUiState other = (DeviceControlEquipmentUiState) obj;
        if (!NullChecks.areEqual(deviceTypeState, other.deviceTypeState)) return false;
        if (!NullChecks.areEqual(mainPowerOnOff, other.mainPowerOnOff)) return false;
        if (!NullChecks.areEqual(topLightPowerOnOff, other.topLightPowerOnOff)) return false;
        if (!NullChecks.areEqual(topLightBrightness, other.topLightBrightness)) return false;
        if (!NullChecks.areEqual(topLightTemperature, other.topLightTemperature)) return false;
        if (!NullChecks.areEqual(bottomLightPowerOnOff, other.bottomLightPowerOnOff)) return false;
        if (!NullChecks.areEqual(bottomLightBrightness, other.bottomLightBrightness)) return false;
        if (!NullChecks.areEqual(bottomLightTemperature, other.bottomLightTemperature)) return false;
        if (!NullChecks.areEqual(aiModeOnOff, other.aiModeOnOff)) return false;
        if (!NullChecks.areEqual(muteOnOff, other.muteOnOff)) return false;
        if (!NullChecks.areEqual(delayPowerOffOnOff, other.delayPowerOffOnOff)) return false;
        if (!NullChecks.areEqual(currentSceneTagState, other.currentSceneTagState)) return false;
        if (!NullChecks.areEqual(lightTomatoModeOnOff, other.lightTomatoModeOnOff)) return false;
        if (!NullChecks.areEqual(lightTomatoModeWorkTime, other.lightTomatoModeWorkTime)) return false;
        if (!NullChecks.areEqual(lightTomatoModeRestTime, other.lightTomatoModeRestTime)) return false;
        if (!NullChecks.areEqual(greenPowerSaveModeOnOff, other.greenPowerSaveModeOnOff)) return false;
        if (!NullChecks.areEqual(greenPowerSaveModeOpenTime, other.greenPowerSaveModeOpenTime)) return false;
        if (!NullChecks.areEqual(greenPowerSaveModeCloseTime, other.greenPowerSaveModeCloseTime)) return false;
        if (!NullChecks.areEqual(smartLightModeOnOff, other.smartLightModeOnOff)) return false;
        if (!NullChecks.areEqual(drEdwardModeOnOff, other.drEdwardModeOnOff)) return false;
        if (!NullChecks.areEqual(circadianLightModeOnOff, other.circadianLightModeOnOff)) return false;
        if (!NullChecks.areEqual(topLightTemperatureMin, other.topLightTemperatureMin)) return false;
        if (!NullChecks.areEqual(topLightTemperatureMax, other.topLightTemperatureMax)) return false;
        if (!NullChecks.areEqual(bottomLightTemperatureMin, other.bottomLightTemperatureMin)) return false;
        if (!NullChecks.areEqual(bottomLightTemperatureMax, other.bottomLightTemperatureMax)) return false;
        if (!NullChecks.areEqual(mainPowerEnable, other.mainPowerEnable)) return false;
        if (!NullChecks.areEqual(topLightBrightnessEnable, other.topLightBrightnessEnable)) return false;
        if (!NullChecks.areEqual(bottomLightBrightnessEnable, other.bottomLightBrightnessEnable)) return false;
        if (!NullChecks.areEqual(topLightTemperatureEnable, other.topLightTemperatureEnable)) return false;
        if (!NullChecks.areEqual(bottomLightTemperatureEnable, other.bottomLightTemperatureEnable)) return false;
        if (!NullChecks.areEqual(aiModeEnable, other.aiModeEnable)) return false;
        if (!NullChecks.areEqual(muteEnable, other.muteEnable)) return false;
        if (!NullChecks.areEqual(delayPowerOffEnable, other.delayPowerOffEnable)) return false;
        if (!NullChecks.areEqual(drEdwardModeEnable, other.drEdwardModeEnable)) return false;
        if (!NullChecks.areEqual(circadianLightModeEnable, other.circadianLightModeEnable)) return false;
        if (!NullChecks.areEqual(currentSceneTagEnable, other.currentSceneTagEnable)) return false;
        if (!NullChecks.areEqual(lightTomatoModeEnable, other.lightTomatoModeEnable)) return false;
        if (!NullChecks.areEqual(greenPowerSaveModeEnable, other.greenPowerSaveModeEnable)) return false;
        if (!NullChecks.areEqual(smartLightModeEnable, other.smartLightModeEnable)) return false;
        return true;
    }

    /**
     * hashCode is called on every field without a null check, which holds because the constructor
     * fills them all. Each step computes 31 * result + h, and int overflow wraps silently, which
     * does no harm to a hash. Never hash a field here that equals ignores, or equal states could
     * get different hashes.
     */
    @Override
    public int hashCode() {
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

    @Override
    public String toString() {
        // Each field contributes its holder's own toString, in the same order used by equals and
        // hashCode.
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
