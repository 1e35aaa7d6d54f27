/*
 * Coroutine body that takes a scene out of the view model's pending edits for the day, finishing
 * without suspending. A scene given with a pkId first has matching pending entries removed. If a
 * stored day parameter with that pkId exists, a DELETE entry is then queued and the method
 * returns. Otherwise, or when pkId is null, pending entries with the given tempId are removed.
 * Either path ends by rebuilding the view model's display list.
 */
package velsaren.edit;

import android.util.Log;

import com.wellano.baselibrary.utils.DateUtils;
import com.wellano.welnomex.viewmodel.landevel.LandeVelViewModel;
import com.wellano.model.local.database.entity.EquipmentAiParameter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

import app.session.ViewFactory;

import util.DayOfWeekExtKt;

import app.velsaren.VelsaRenScene;

/**
 * 删除场景协程
 */
public final class DeleteSceneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VelsaRenScene scene;
    public final long startTime;
    public final long endTime;
    public final Integer pkId;
    public final Long tempId;
    public final LandeVelViewModel viewModel;

    public DeleteSceneCoroutine(VelsaRenScene velsaRenScene, long j, long j2, Integer num, Long l, LandeVelViewModel landeVelViewModel, Continuation continuation) {
        super(2, continuation);
        this.scene = velsaRenScene;
        this.startTime = j;
        this.endTime = j2;
        this.pkId = num;
        this.tempId = l;
        this.viewModel = landeVelViewModel;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        VelsaRenScene velsaRenScene = this.scene;
        return new DeleteSceneCoroutine(velsaRenScene, this.startTime, this.endTime, this.pkId, this.tempId, this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((DeleteSceneCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Log.d("LandeVelViewModel", "deleteScene: " + String.valueOf(this.scene) + ", startTime: " + this.startTime + ", endTime: " + this.endTime + ", pkId: " + String.valueOf(this.pkId) + ", tempId: " + this.tempId);
        LandeVelViewModel landeVelViewModel = this.viewModel;
        // The day's stored parameters are searched only when pkId is set.
        List<EquipmentAiParameter> emptyList = landeVelViewModel.getDayParameters();
        ArrayList arrayList = landeVelViewModel.pendingChanges;
        // A set pkId that matches a stored row returns early; a pkId with no match falls through
        // to the tempId branch below.
        if (this.pkId != null) {
            // Removes pending entries matching the predicate ViewFactory builds from this pkId. It
            // runs before the DELETE entry is added, so the new entry cannot be removed by it.
            CollectionsKt.removeAll(arrayList, (Function1) new ViewFactory(this.pkId, 1));
            Iterator<EquipmentAiParameter> iterator = emptyList.iterator();
            EquipmentAiParameter equipmentAiParameter2;
            // Linear search for the first stored parameter whose pkId equals this.pkId; the result
            // is null if none does.
            while (true) {
                if (!iterator.hasNext()) {
                    equipmentAiParameter2 = null;
                    break;
                }
                EquipmentAiParameter equipmentAiParameter = iterator.next();
                if ((equipmentAiParameter.getPkId() == this.pkId.intValue())) {
                    equipmentAiParameter2 = equipmentAiParameter;
                    break;
                }
            }
            if (equipmentAiParameter2 != null) {
                ChangeAction changeActionFlagName = ChangeAction.DELETE;
                DateUtils dateUtils = DateUtils.INSTANCE;
                // The DELETE entry copies the weekday, times and scene (converted by
                // VelsaRenScene.toUsageState) from the stored row, storing a null start or end as
                // 0. Its tempId is the current time.
                arrayList.add(new LandeVelProcessingData(changeActionFlagName, new Integer(equipmentAiParameter2.getPkId()), dateUtils.getCurTime(), DayOfWeekExtKt.toDayOfWeek(equipmentAiParameter2.getDayOfWeek()), equipmentAiParameter2.getStartTime() != null ? equipmentAiParameter2.getStartTime().longValue() : 0, equipmentAiParameter2.getEndTime() != null ? equipmentAiParameter2.getEndTime().longValue() : 0, VelsaRenScene.toUsageState(equipmentAiParameter2.getScene())));
                landeVelViewModel.recalculateDisplayList();
                return Unit.INSTANCE;
            }
        }
        // If both pkId and tempId are null, nothing is removed and the list is only rebuilt.
        if (this.tempId != null) {
            // this.tempId is unboxed for the comparison, so it is numeric: every entry with that
            // exact tempId is removed.
            CollectionsKt.removeAll(arrayList, item -> ((LandeVelProcessingData) item).tempId == this.tempId);
        }
        landeVelViewModel.recalculateDisplayList();
        return Unit.INSTANCE;
    }
}
