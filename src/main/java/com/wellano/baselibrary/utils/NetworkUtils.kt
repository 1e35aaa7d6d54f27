/*
 * Answers connectivity questions through ConnectivityManager. isNetWorkAvailable checks the
 * transports of the active Network's capabilities. isWifiConnected and is3gConnected compare the
 * type of the older active NetworkInfo.
 */
package com.wellano.baselibrary.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

object NetworkUtils {

    fun isNetWorkAvailable(context: Context): Boolean {
        var isAvailable = false

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // No active network or no capabilities gives false. Only Wi-Fi or cellular transport
        // counts, so an ethernet-only network is reported unavailable. Internet and validated
        // capabilities are not checked.
        val active: Network = connectivityManager.activeNetwork ?: return false
        val actWork: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(active)
        if (actWork != null) {
            when {
                actWork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    isAvailable = true
                }
                actWork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    isAvailable = true
                }
            }
        }

        return isAvailable
    }

    fun isWifiConnected(context: Context): Boolean {
        val mConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mWiFiNetworkInfo = mConnectivityManager.activeNetworkInfo
        // When activeNetworkInfo is null, meaning no active network, false is returned.
        return if (mWiFiNetworkInfo != null) {
            mWiFiNetworkInfo.type == ConnectivityManager.TYPE_WIFI
        } else false
    }

    fun is3gConnected(context: Context): Boolean {
        val mConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mMobileNetworkInfo = mConnectivityManager.activeNetworkInfo
        // TYPE_MOBILE covers any cellular connection, not only one generation.
        return if (mMobileNetworkInfo != null) {
            mMobileNetworkInfo.type == ConnectivityManager.TYPE_MOBILE
        } else false
    }
}
