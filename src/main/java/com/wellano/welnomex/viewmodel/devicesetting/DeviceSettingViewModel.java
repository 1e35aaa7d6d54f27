/*
 * Drives the lamp settings screen on top of the shared device controller. It answers the
 * controller's connection callbacks with immediate results, turns each bound device into an
 * intensity value, and exposes load, clock sync and rename state as live data. Loading goes
 * through the controller's loadEquipment, and the device type is posted when a lamp is bound.
 * syncTime launches a coroutine in the view model scope that reports through the live data it
 * returns.
 */
package com.wellano.welnomex.viewmodel.devicesetting;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.wellano.model.network.api.response.NetworkResult;
import com.wellano.model.network.api.response.SimpleCommonMessage;

import app.data.device.SyncTimeCoroutineKt;

import androidx.lifecycle.MutableLiveData;

import com.wellano.model.repository.EquipmentRepository;

import app.data.device.WelnomexDeviceController;

import app.data.welnomex.ApiService;
import app.data.welnomex.WelnomexRepository;

import app.ble.packet.WelnomexResponse;

import kotlin.Unit;

import app.devicecontrol.state.DeviceControlEquipmentDto;

import kotlin.coroutines.Continuation;

public final class DeviceSettingViewModel extends WelnomexDeviceController {

    public final MutableLiveData intensityLiveData = new MutableLiveData();

    public final MutableLiveData statusLiveData = new MutableLiveData();

    public DeviceSettingViewModel(
            Context context,
            EquipmentRepository equipmentRepository,
            WelnomexRepository welnomexRepository,
            ApiService welnomexUpdateHelper
    ) {
        super(equipmentRepository, welnomexRepository);

        Intrinsics.checkNotNullParameter(equipmentRepository, "equipmentRepository");
        Intrinsics.checkNotNullParameter(welnomexRepository, "welnomexRepository");
        Intrinsics.checkNotNullParameter(welnomexUpdateHelper, "welnomexUpdateHelper");
    }

    @Override
    public final void onDisconnected() {}

    /**
     * Both reconnect and waitForReady return Unit without suspending, so any await on them
     * completes at once.
     */
    @Override
    public final Object reconnect(Continuation continuation) {
        return Unit.INSTANCE;
    }

    /**
     * Posts the device's type as the intensity, or 0 when the device or its type is null.
     * postValue lets this run off the main thread, and returning TRUE reports the bind as done.
     * Example: a device with type 3 posts 3, and a null device posts 0.
     */
    @Override
    public final Object bindEquipment(int equipmentId, DeviceControlEquipmentDto device, Continuation continuation) {
        // 세기
        intensityLiveData.postValue(device != null && device.type != null ? device.type : 0);
        return Boolean.TRUE;
    }

    @Override
    public final Object waitForReady(Continuation continuation) {
        return Unit.INSTANCE;
    }

    /**
     * Responses are checked for null and otherwise ignored here.
     */
    @Override
    public final void processDeviceResponse(WelnomexResponse response) {
        // 수신
        Intrinsics.checkNotNullParameter(response, "response");
    }

    /**
     * The rename request's state, shared by the request and the dialog that waits on it.
     */
    public final MutableLiveData<NetworkResult<SimpleCommonMessage>> requestState = new MutableLiveData<>();

    /**
     * Loads the lamp [equipmentId] from the phone and connects it; the returned result reports
     * the load.
     */
    public final MutableLiveData<NetworkResult<Object>> getDevice(int equipmentId) {
        return loadEquipment(equipmentId);
    }

    /**
     * The bound lamp's type, given each time a lamp is bound (intensityLiveData).
     */
    public final LiveData<Integer> getSettingResult() {
        // Returns the same object as intensityLiveData, typed read-only, so writes still go
        // through the field.
        return intensityLiveData;
    }

    /**
     * The lamp link the settings act on.
     */
    public final WelnomexRepository getDeviceController() {
        return getWelnomexRepository();
    }

    /**
     * Sets the lamp's clock to the phone's (command 0x08); the returned result reports it.
     */
    public final MutableLiveData<NetworkResult<Object>> syncTime() {
        // A null device info gives a null type, which goes to the coroutine unchanged. The
        // coroutine runs in the view model scope, so clearing the view model cancels it.
        MutableLiveData<NetworkResult<Object>> result = new MutableLiveData<>();
        Integer type = getDeviceInfo() != null ? getDeviceInfo().type : null;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SyncTimeCoroutineKt.SyncTimeCoroutine(result, this, type, continuation));
        return result;
    }
}
