/*
 * Immutable holder for one Wi-Fi network entry: name, BSSID bytes, signal strength, network type,
 * sharing mode, auth mode, channel and band. The constructor stores each argument as given, with
 * no checks. equals compares every field, using Intrinsics.areEqual for ssid and bssid and
 * reference equality for the four protocol-typed fields. hashCode folds the same fields in the
 * same order.
 */
package app.ble.packet;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import protocol.InternetAuthMode;
import protocol.InternetShareMode;
import protocol.InternetType;
import protocol.WifiBand;

/**
 * Represents Wi-Fi information
 */
public final class WifiData {
    public final String ssid;
    /**
     * Being a List, bssid is compared element by element through List.equals.
     */
    public final List<Byte> bssid;
    public final int signalStrength;
    public final InternetType bssType;
    public final InternetShareMode security;
    public final InternetAuthMode wpsType;
    public final int channel;
    public final WifiBand band;

    public WifiData(String ssid, List<Byte> bssid, int signalStrength, InternetType bssType, InternetShareMode security, InternetAuthMode wpsType, int channel, WifiBand band) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.signalStrength = signalStrength;
        this.bssType = bssType;
        this.security = security;
        this.wpsType = wpsType;
        this.channel = channel;
        this.band = band;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WifiData)) {
            return false;
        }
        // Fields are checked in declaration order, and the first mismatch returns false.
        WifiData welnomexWifiData = (WifiData) o;
        if (!Intrinsics.areEqual(this.ssid, welnomexWifiData.ssid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bssid, welnomexWifiData.bssid)) {
            return false;
        }
        if (this.signalStrength != welnomexWifiData.signalStrength) {
            return false;
        }
        if (this.bssType != welnomexWifiData.bssType) {
            return false;
        }
        if (this.security != welnomexWifiData.security) {
            return false;
        }
        if (this.wpsType != welnomexWifiData.wpsType) {
            return false;
        }
        if (this.channel != welnomexWifiData.channel) {
            return false;
        }
        return this.band == welnomexWifiData.band;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls hashCode directly on ssid, bssid, bssType, security, wpsType
        // and band, so each of them must be non-null here, or a NullPointerException is thrown.
        int hash = (((this.bssid.hashCode() + (this.ssid.hashCode() * 31)) * 31) + Integer.hashCode(this.signalStrength)) * 31;
        hash = (this.wpsType.hashCode() + ((this.security.hashCode() + ((this.bssType.hashCode() + hash) * 31)) * 31)) * 31;
        // channel and band come last, keeping the multiplier-31 chain in declaration order.
        return this.band.hashCode() + ((hash + Integer.hashCode(this.channel)) * 31);
    }

    /**
     * A negative channel shows as its unsigned 32-bit value, so -1 prints as 4294967295. The
     * printed label is WelnomexWifiData.
     */
    @Override
    public final String toString() {
        // channel is printed as an unsigned value
        return "WelnomexWifiData(ssid=" + this.ssid + ", bssid=" + this.bssid + ", signalStrength=" + this.signalStrength + ", bssType=" + this.bssType + ", security=" + this.security + ", wpsType=" + this.wpsType + ", channel=" + String.valueOf(this.channel & 0xffffffffL) + ", band=" + this.band + ')';
    }
}
