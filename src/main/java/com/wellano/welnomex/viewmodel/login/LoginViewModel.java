package com.wellano.welnomex.viewmodel.login;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import com.wellano.model.local.datastore.SystemDataStore;
import com.wellano.model.repository.AuthRepository;

import k0.j1_2;

/**
 * Keeps the auth repository and data store for login; both must be non-null.
 */
public final class LoginViewModel extends BaseViewModel {

    public final AuthRepository authRepository;
    public final SystemDataStore dataStore;

    /**
     * The error, loading and login-result LiveData hold no value until something posts one.
     */
    public final MutableLiveData errorLiveData = new MutableLiveData();
    public final MutableLiveData loadingLiveData = new MutableLiveData();

    public final j1_2 passwordVisibleState = ca.a_2.D(false);

    public final MutableLiveData loginResultLiveData =
            new MutableLiveData();

    public LoginViewModel(AuthRepository authRepository, SystemDataStore dataStore) {
        auth.NullChecks.checkNotNullParameter("authRepository", authRepository);
        auth.NullChecks.checkNotNullParameter("dataStore", dataStore);

        this.authRepository = authRepository;
        this.dataStore = dataStore;
    }
}
