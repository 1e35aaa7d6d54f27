/*
 * Wi-Fi setup view model on top of the shared device controller. It answers every controller
 * callback at once without doing work, and keeps the screen state in public fields. That state
 * covers a network list that starts empty, a loading flag, the chosen network and password, and
 * the lamp's answer. Callers fill selectedWifi and wifiPassword directly, and nothing here clears
 * them.
 */
package com.wellano.welnomex.viewmodel.wifisetting;

import androidx.lifecycle.MutableLiveData;

import com.wellano.model.repository.EquipmentRepository;

import app.data.device.WelnomexDeviceController;

import app.data.welnomex.WelnomexRepository;

import androidx.compose.runtime.SnapshotStateKt;

import app.ble.packet.WelnomexResponse;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.MutableState;

import app.devicecontrol.state.DeviceControlEquipmentDto;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import app.ble.packet.WifiData;

/**
 * DeviceWifiSettingViewModel
 * - Welnomex WiFi 관리 ViewModel
 */
public final class DeviceWifiSettingViewModel extends WelnomexDeviceController {

    // ===============================
    // UI State
    // ===============================
    public final MutableLiveData wifiListLiveData = new MutableLiveData(CollectionsKt.emptyList());

    /**
     * Compose state with structural equality, starting false; writing an equal value does not
     * count as a change.
     */
    public final MutableState loadingState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    /** The network picked on the Wi-Fi screen and the password typed for it. */
    public WifiData selectedWifi;

    /**
     * These are plain mutable fields, not state holders, so changing them notifies no observers;
     * both start null.
     */
    public String wifiPassword;

    /** The lamp's answer to the credentials sent: true once it took them, null without an answer. */
    public final MutableLiveData<Boolean> wifiSettingResult = new MutableLiveData<>();

    // ===============================
    // Constructor
    // ===============================

    public DeviceWifiSettingViewModel(
               EquipmentRepository equipmentRepository,
               WelnomexRepository welnomexRepository
    ) {
        super(equipmentRepository, welnomexRepository);

        Intrinsics.checkNotNullParameter(equipmentRepository, "equipmentRepository");
        Intrinsics.checkNotNullParameter(welnomexRepository, "welnomexRepository");
    }

    // ===============================
    // WelnomexDeviceController Callbacks
    // ===============================

    @Override
    public final Object waitForReady(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final void processDeviceResponse(WelnomexResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
    }

    @Override
    public final void onDisconnected() {
    }

    @Override
    public final Object reconnect(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object bindEquipment(int equipmentId, DeviceControlEquipmentDto device, Continuation continuation) {
        // Returns a boxed true at once, reporting the bind as done without storing the device or
        // posting anything.
        return true;
    }

}
