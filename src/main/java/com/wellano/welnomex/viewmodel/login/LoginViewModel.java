/*
 * A login screen view model that holds the auth repository and data store for callers, plus the
 * observable state the screens bind to. That state covers error and loading live data, Compose
 * state for password visibility and privacy consent, and one result holder each for the login,
 * code and register requests. It starts no requests itself, and every holder starts empty or
 * false.
 */
package com.wellano.welnomex.viewmodel.login;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import com.wellano.model.local.datastore.SystemDataStore;
import com.wellano.model.network.api.response.DataCommonMessage;
import com.wellano.model.network.api.response.NetworkResult;
import com.wellano.model.network.api.response.SimpleCommonMessage;
import com.wellano.model.network.api.response.auth.LoginResponseData;
import com.wellano.model.repository.AuthRepository;

import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModel extends BaseViewModel {

    public final AuthRepository authRepository;
    public final SystemDataStore systemDataStore;

    public final MutableLiveData errorLiveData = new MutableLiveData();
    public final MutableLiveData loadingLiveData = new MutableLiveData();

    /**
     * Compose state with structural equality, so setting an equal value again does not count as a
     * change and triggers no recomposition.
     */
    public final MutableState<Boolean> passwordVisibleState =
            SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    public final MutableLiveData<NetworkResult<DataCommonMessage<LoginResponseData>>> loginResult =
            new MutableLiveData();

    /** The results of the getcode and register requests. */
    public final MutableLiveData<NetworkResult<SimpleCommonMessage>> getCodeResult = new MutableLiveData<>();
    public final MutableLiveData<NetworkResult<SimpleCommonMessage>> registerResult = new MutableLiveData<>();

    /** True once the privacy dialog was agreed to; the register form's consent box shows it. */
    public final MutableState<Boolean> privacyDialogDismissed =
            SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    public LoginViewModel(AuthRepository authRepository, SystemDataStore dataStore) {
        // Both checks come before assignment, so a null argument throws before the view model is
        // built.
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");

        this.authRepository = authRepository;
        this.systemDataStore = dataStore;
    }
}
