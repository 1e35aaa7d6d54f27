/*
 * Coroutine body that queues a new scene as a pending insert for the view model's selected
 * weekday. It finishes without suspending. It logs the request, lets the view model adjust
 * existing ranges for the new span, appends the insert to pendingChanges, and then has the view
 * model rebuild its display list. For each launch, create copies the captured scene, times and
 * view model into a fresh instance, and invoke runs that copy at once.
 */
package velsaren.edit;

import android.util.Log;

import com.wellano.baselibrary.utils.DateUtils;
import com.wellano.welnomex.viewmodel.landevel.LandeVelViewModel;

import java.time.DayOfWeek;
import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import app.velsaren.VelsaRenScene;

/**
 * 添加场景协程
 */
public final class AddSceneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VelsaRenScene scene;
    public final long startTime;
    public final long endTime;
    public final LandeVelViewModel viewModel;

    public AddSceneCoroutine(VelsaRenScene velsaRenScene, long startTime, long endTime, LandeVelViewModel landeVelViewModel, Continuation continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.scene = velsaRenScene;
        this.startTime = startTime;
        this.endTime = endTime;
        this.viewModel = landeVelViewModel;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        VelsaRenScene velsaRenScene = this.scene;
        return new AddSceneCoroutine(velsaRenScene, this.startTime, this.endTime, this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The casts require a CoroutineScope and a Continuation; other argument types throw
        // ClassCastException.
        return ((AddSceneCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so nothing is logged or queued in
        // that case.
        ResultKt.throwOnFailure(obj);
        Log.d("LandeVelViewModel", "addNewScene: " + String.valueOf(this.scene) + ", startTime: " + this.startTime + ", endTime: " + this.endTime);
        LandeVelViewModel landeVelViewModel = this.viewModel;
        // The insert is tied to whatever weekday is selected at the moment this runs.
        DayOfWeek value = landeVelViewModel.selectedDayOfWeek.getValue();
        // The new entry is not in pendingChanges yet, so neither a pkId nor a tempId is passed.
        this.viewModel.applyRangeChange(this.startTime, this.endTime, null, null);
        ArrayList arrayList = landeVelViewModel.pendingChanges;
        DateUtils dateUtils = DateUtils.INSTANCE;
        long j2 = this.endTime;
        // The current time from DateUtils becomes the tempId. An endTime of 0 is stored as 86400,
        // e.g. start 79200 and end 0 is queued as 79200 to 86400.
        arrayList.add(new LandeVelProcessingData(dateUtils.getCurTime(), value, this.startTime, j2 == 0 ? 86400 : j2, this.scene));
        // Comes after the add so the rebuilt list includes the queued insert.
        landeVelViewModel.recalculateDisplayList();
        return Unit.INSTANCE;
    }
}
