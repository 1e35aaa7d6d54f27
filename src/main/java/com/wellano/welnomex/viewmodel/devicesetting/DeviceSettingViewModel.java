package com.wellano.welnomex.viewmodel.devicesetting;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.wellano.model.repository.EquipmentRepository;

import app.data.device.WelnomexDeviceController;

import app.data.welnomex.ApiService;
import app.data.welnomex.WelnomexRepository;

import app.ble.packet.WelnomexResponse;

import qc.m_2;

import app.devicecontrol.state.DeviceControlEquipmentDto;

import uc.d_2;

public final class DeviceSettingViewModel extends WelnomexDeviceController {

    public final MutableLiveData intensityLiveData = new MutableLiveData();

    public final MutableLiveData statusLiveData = new MutableLiveData();

    public DeviceSettingViewModel(
            Context context,
            EquipmentRepository equipmentRepository,
            WelnomexRepository welnomexRepository,
            ApiService welnomexUpdateHelper
    ) {
        // Java requires super() to be the first statement, so the superclass receives both
        // repositories before they are null-checked here.
        super(equipmentRepository, welnomexRepository);

        auth.NullChecks.checkNotNullParameter("equipmentRepository", equipmentRepository);
        auth.NullChecks.checkNotNullParameter("welnomexRepository", welnomexRepository);
        auth.NullChecks.checkNotNullParameter("welnomexUpdateHelper", welnomexUpdateHelper);
    }

    @Override
    public final void onDisconnected() {}

    /**
     * Returns m_2.a directly; no reconnection is attempted here.
     */
    @Override
    public final Object reconnect(d_2 continuation) {
        return m_2.a;
    }

    /**
     * Publishes the device type as the intensity value, falling back to 0 when the device or its
     * type is null, and always reports success.
     */
    @Override
    public final Object bindEquipment(int equipmentId, DeviceControlEquipmentDto device, d_2 continuation) {
        // 세기
        intensityLiveData.k(device != null && device.type != null ? device.type : 0);
        return Boolean.TRUE;
    }

    /**
     * Returns m_2.a directly without waiting on the device.
     */
    @Override
    public final Object waitForReady(d_2 continuation) {
        return m_2.a;
    }

    /**
     * Only checks that the response is non-null; no state changes on receipt.
     */
    @Override
    public final void processDeviceResponse(WelnomexResponse response) {
        // 수신
        auth.NullChecks.checkNotNullParameter("response", response);
    }

}
