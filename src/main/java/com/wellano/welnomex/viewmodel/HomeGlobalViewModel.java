/*
 * A view model that only gathers four repositories behind public final fields for screens to call
 * directly. It runs no work of its own, and the status live data is left for callers to post to
 * and observe.
 */
package com.wellano.welnomex.viewmodel;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

import com.wellano.model.repository.AuthRepository;
import com.wellano.model.repository.EquipmentRepository;
import com.wellano.model.repository.UserRoomRepository;

import app.data.welnomex.WelnomexRepository;

/**
 * Holds the auth, equipment, room and welnomex repositories for callers; statusLiveData starts with
 * no value.
 */
public final class HomeGlobalViewModel extends BaseViewModel {

    public final AuthRepository authRepository;
    public final EquipmentRepository equipmentRepository;
    public final UserRoomRepository userRoomRepository;
    public final WelnomexRepository welnomexRepository;

    public final MutableLiveData statusLiveData = new MutableLiveData();

    public HomeGlobalViewModel(
            AuthRepository authRepository,
            EquipmentRepository equipmentRepository,
            UserRoomRepository userRoomRepository,
            WelnomexRepository welnomexRepository
    ) {
        // All four checks run before any field is set, so a null argument throws and no view model
        // with a missing repository is ever constructed.
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(equipmentRepository, "equipmentRepository");
        Intrinsics.checkNotNullParameter(userRoomRepository, "userRoomRepository");
        Intrinsics.checkNotNullParameter(welnomexRepository, "welnomexRepository");

        this.authRepository = authRepository;
        this.equipmentRepository = equipmentRepository;
        this.userRoomRepository = userRoomRepository;
        this.welnomexRepository = welnomexRepository;
    }


}
