/*
 * Start-up view model that keeps the auth repository and data store for callers. It offers empty
 * navigation and progress live data for them to post to, and does no work itself.
 */
package com.wellano.welnomex.viewmodel.startup;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import com.wellano.model.local.datastore.SystemDataStore;
import com.wellano.model.repository.AuthRepository;

import kotlin.jvm.internal.Intrinsics;

public final class StartUpViewModel extends BaseViewModel {

    public final AuthRepository authRepository;

    public final SystemDataStore systemDataStore;

    public final MutableLiveData navigationLiveData = new MutableLiveData();

    public final MutableLiveData progressLiveData = new MutableLiveData();

    public StartUpViewModel(AuthRepository authRepository, SystemDataStore systemDataStore) {
        // A null argument throws here before either field is set.
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(systemDataStore, "systemDataStore");
        this.authRepository = authRepository;
        this.systemDataStore = systemDataStore;
    }
}
