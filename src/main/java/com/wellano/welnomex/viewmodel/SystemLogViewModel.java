package com.wellano.welnomex.viewmodel;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import app.service.connection.CommonUtils;

/**
 * Declares no fields of its own beyond what BaseViewModel provides.
 */
public final class SystemLogViewModel extends BaseViewModel {

    public SystemLogViewModel(CommonUtils commonUtils) {
        new MutableLiveData();
    }


}
