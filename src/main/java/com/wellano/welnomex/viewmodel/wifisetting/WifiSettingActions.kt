package com.wellano.welnomex.viewmodel.wifisetting

import android.util.Log
import app.ble.packet.WifiData

/**
 * Asks the lamp for the Wi-Fi networks it can see; each network it reports (a command 2 reply) is
 * added to wifiListLiveData, which starts empty.
 */
suspend fun DeviceWifiSettingViewModel.getAvailableWifiSsidList() {
    wifiListLiveData.value = emptyList<WifiData>()
    welnomexRepository.getWifiSsidList { wifiData ->
        Log.d("DeviceWifiSettingViewModel", "getAvailableWifiSsidList: ")
        val currentList = wifiListLiveData.value as List<*>?
        val updatedList = (currentList ?: emptyList<Any?>()).toMutableList<Any?>()
        updatedList.add(wifiData)
        wifiListLiveData.value = updatedList
    }
}

/**
 * Sends the picked network and its password to the lamp (0x03); the lamp's answer goes to
 * wifiSettingResult. Nothing is sent before a network is picked.
 */
suspend fun DeviceWifiSettingViewModel.saveWifiSettings() {
    val wifi = selectedWifi ?: return
    wifiSettingResult.value = welnomexRepository.setWifiAndPassword(wifi, wifiPassword.orEmpty())
}
