/*
 * A view model constructed from a system log repository; it declares no fields or methods beyond
 * its constructor.
 */
package com.wellano.welnomex.viewmodel;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import logs.SystemLogRepository;

public final class SystemLogViewModel extends BaseViewModel {

    public SystemLogViewModel(SystemLogRepository systemLogRepository) {
        new MutableLiveData();
    }


}
