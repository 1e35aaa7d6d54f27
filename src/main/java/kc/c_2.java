/*
 * Builds view models from a dependency component created for each request. b checks the extras for
 * the view-model key, hands a fresh f_2 registry and the owner from the extras to the builder, and
 * builds a ViewModelComponent. It then picks one of fourteen providers by the requested class's
 * full name. The created view model gets the registry attached as a Closeable. The one-argument a
 * always throws, and c does nothing.
 */
package kc;

import androidx.lifecycle.a2_2;
import androidx.lifecycle.n1_2;
import androidx.lifecycle.v1_2;
import androidx.lifecycle.y1_2;

import app.di.AppComponent;
import app.di.RetainedComponent;
import app.di.ViewModelComponent;

import c8.o_2;

import com.google.android.gms.internal.measurement.n4_2;

import fe.l_2;

import h.h_2;

import j6.n_2;

import java.io.Closeable;
import java.util.LinkedHashSet;

import u6.w_2;

public final class c_2 extends a2_2 implements y1_2 {
    public final jc.a_2 a;

    public c_2(jc.a_2 builder) {
        super();
        a = builder;
    }

    @Override
    public final v1_2 a(Class modelClass) {
        // Local and anonymous classes have no canonical name and get the second exception; every
        // other class gets the first, so this method never returns.
        if (modelClass.getCanonicalName() != null) {
            throw new UnsupportedOperationException("AbstractSavedStateViewModelFactory constructed with empty constructor supports only calls to create(modelClass: Class<T>, extras: CreationExtras).");
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final v1_2 b(Class modelClass, h4.d_2 extras) {
        // The view-model key must be present in the extras as a String; without it nothing is
        // built.
        if ((String) extras.a(n_2.y) == null) {
            throw new IllegalStateException("VIEW_MODEL_KEY must always be provided by ViewModelProvider");
        }
        n1_2 owner = l_2.x(extras);
        f_2 registry = new f_2();
        h_2 holder = (h_2) a;
        // The shared builder is mutated here: its c and d now hold this request's owner and
        // registry, replacing the values from any earlier call.
        holder.getClass();
        holder.c = owner;
        holder.d = registry;
        ViewModelComponent component = (ViewModelComponent) (d_2) n4_2.y(d_2.class, new ViewModelComponent((AppComponent) holder.a, (RetainedComponent) holder.b));
        component.getClass();
        w_2.l(14, "expectedSize");
        // Sized for the fourteen entries below; the map is rebuilt on every call.
        o_2 mapBuilder = new o_2(14);
        mapBuilder.b("com.wellano.welnomex.viewmodel.velsaren.VelsaRenViewModel", component.velsaRenViewModelProvider);
        mapBuilder.b("com.wellano.welnomex.viewmodel.dialog.GarnoNoDialogViewModel", component.garnoNoDialogViewModelProvider);
        mapBuilder.b("com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel", component.commonlyViewModelProvider);
        mapBuilder.b("com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel", component.deviceControlViewModelProvider);
        mapBuilder.b("com.wellano.welnomex.viewmodel.devicesetting.DeviceSettingViewModel", component.deviceSettingViewModelProvider);
        mapBuilder.b("com.wellano.welnomex.viewmodel.wifisetting.DeviceWifiSettingViewModel", component.deviceWifiSettingViewModelProvider);
        mapBuilder.b("com.wellano.welnomex.viewmodel.landevel.LandeVelViewModel", component.landeVelViewModelProvider);
        mapBuilder.b("com.wellano.welnomex.viewmodel.familygroup.FamilyGroupViewModel", component.familyGroupViewModelProvider);
        mapBuilder.b("com.wellano.welnomex.viewmodel.HomeGlobalViewModel", component.homeGlobalViewModelProvider);
        mapBuilder.b("com.wellano.welnomex.viewmodel.login.LoginViewModel", component.loginViewModelProvider);
        mapBuilder.b("com.wellano.welnomex.viewmodel.myprofile.MyProfileViewModel", component.myProfileViewModelProvider);
        mapBuilder.b("com.wellano.welnomex.viewmodel.ralvotec.RalvoTecViewModel", component.ralvoTecViewModelProvider);
        mapBuilder.b("com.wellano.welnomex.viewmodel.startup.StartUpViewModel", component.startUpViewModelProvider);
        mapBuilder.b("com.wellano.welnomex.viewmodel.SystemLogViewModel", component.systemLogViewModelProvider);
        // Keys must equal Class.getName exactly, so a nested class needs its $ form; a class that
        // is not listed yields null.
        pc.a_2 provider = (pc.a_2) mapBuilder.a().get(modelClass.getName());
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName()
                    + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        v1_2 viewModel = (v1_2) provider.get();
        // Wraps the registry's a method, which throws unless it runs on the main thread.
        Closeable closeable = registry::a;
        // When c is set, the closeable goes straight to v1_2.a. Otherwise it joins the view
        // model's b set under that set's lock, and a null set leaves it unregistered.
        if (viewModel.c) {
            v1_2.a(closeable);
        } else {
            LinkedHashSet set = viewModel.b;
            if (set != null) {
                synchronized (set) {
                    viewModel.b.add(closeable);
                }
            }
        }
        return viewModel;
    }

    @Override
    public final void c(v1_2 viewModel) {
    }
}
