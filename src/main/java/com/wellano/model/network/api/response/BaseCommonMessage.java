/*
 * Holds the message fields common to response subclasses: a title, a description and an integer
 * success value, each read and written through plain accessors.
 */
package com.wellano.model.network.api.response;

public abstract class BaseCommonMessage {
    private String msgDesc;
    private String msgTitle;
    /**
     * Stays 0 until set, while both strings start as null.
     */
    private int success;

    public final String getMsgDesc() {
        return this.msgDesc;
    }

    public final String getMsgTitle() {
        return this.msgTitle;
    }

    public final int getSuccess() {
        return this.success;
    }

    public final void setMsgDesc(String msgDesc) {
        this.msgDesc = msgDesc;
    }

    public final void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public final void setSuccess(int success) {
        this.success = success;
    }
}
