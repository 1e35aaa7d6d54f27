package com.wellano.welnomex.viewmodel.wifisetting;

import androidx.lifecycle.MutableLiveData;

import com.wellano.model.repository.EquipmentRepository;

import app.data.device.WelnomexDeviceController;

import app.data.welnomex.WelnomexRepository;

import o6.a_2;

import app.ble.packet.WelnomexResponse;

import qc.m_2;

import rc.q_2;

import rd.a1_2;

import app.devicecontrol.state.DeviceControlEquipmentDto;

import uc.d_2;

/**
 * DeviceWifiSettingViewModel
 * - Welnomex WiFi 관리 ViewModel
 */
public final class DeviceWifiSettingViewModel extends WelnomexDeviceController {

    // ===============================
    // UI State
    // ===============================
    public final MutableLiveData wifiListLiveData = new MutableLiveData(q_2.w);

    public final a1_2 loadingState = a_2.g(false);

    // ===============================
    // Constructor
    // ===============================

    public DeviceWifiSettingViewModel(
               EquipmentRepository equipmentRepository,
               WelnomexRepository welnomexRepository
    ) {
        // Java requires super() first, so the superclass gets both repositories before the null
        // checks below run.
        super(equipmentRepository, welnomexRepository);

        auth.NullChecks.checkNotNullParameter("equipmentRepository", equipmentRepository);
        auth.NullChecks.checkNotNullParameter("welnomexRepository", welnomexRepository);
    }

    // ===============================
    // WelnomexDeviceController Callbacks
    // ===============================

    @Override
    public final Object waitForReady(d_2 continuation) {
        return m_2.a;
    }

    @Override
    public final void processDeviceResponse(WelnomexResponse response) {
        // Only checks that the response is non-null; nothing else changes.
        auth.NullChecks.checkNotNullParameter("response", response);
    }

    @Override
    public final void onDisconnected() {
    }

    /**
     * Returns m_2.a directly; no reconnection is attempted here.
     */
    @Override
    public final Object reconnect(d_2 continuation) {
        return m_2.a;
    }

    @Override
    public final Object bindEquipment(int equipmentId, DeviceControlEquipmentDto device, d_2 continuation) {
        // Returns true for any equipment id, including a null device; the value is autoboxed to
        // Boolean because the return type is Object.
        return true;
    }

}
