/*
 * Lists status outcomes, each with a fixed integer code read through getCode, mixing HTTP-style
 * codes such as 200, 400, 409 and 500 with app codes from 601 upward.
 */
package com.wellano.model.network.api.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StatusCode {
    ERROR_NETWORK_NOT_CONNECT(-1),
    NORMAL(1),
    SUCCESS(200),
    BAD_REQUEST(400),
    INTERNAL_SERVER_ERROR(500),
    /**
     * Declared after 500, so ordinal order does not follow code order; compare getCode() values,
     * not ordinals.
     */
    ERROR_TOKEN_FAILED(409),
    ERROR_EXCEPTION(601),
    ERROR_JSON_PARSE_EXCEPTION(602),
    ERROR_JSON_IOEXCEPTION(603),
    ERROR_ILLEGAL_STATE_EXCEPTION(604),
    ERROR_SOCKET_TIMEOUT_EXCEPTION(605),
    ERROR_SOCKET_EXCEPTION(606),
    ERROR_TIMEOUT_EXCEPTION(607),
    ERROR_IOEXCEPTION(608),
    ERROR_NO_RESPONSE_MESSAGE_EXCEPTION(609),
    ERROR_RESPONSE_PARSE_FAILED_EXCEPTION(610),
    ERROR_OTHER_NOT_SHOW_DIALOG(999),
    // a failure the app reports itself (the lamp's Bluetooth state), not the server
    COMPANY_FAILURE(1000);

    /**
     * Built once, when the enum loads, from values() and returned by getEntries as a read-only
     * list in declaration order.
     */
    private static final EnumEntries<StatusCode> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int code;

    StatusCode(int code) {
        this.code = code;
    }

    public static final EnumEntries<StatusCode> getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
}
