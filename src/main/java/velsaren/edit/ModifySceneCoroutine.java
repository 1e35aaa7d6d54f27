/*
 * Coroutine body that changes one scene's time span and type among the pending edits, finishing
 * without suspending. It first lets the view model adjust ranges for the new span, passing both
 * identifiers. A scene with no tempId is looked up by pkId among the day's stored parameters, and
 * a MODIFY entry is queued if one is found. A scene with a tempId has its pending entries
 * rewritten in place. The display list is rebuilt in every case.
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

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import util.DayOfWeekExtKt;

import app.velsaren.VelsaRenScene;

/**
 * 修改场景协程
 */
public final class ModifySceneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VelsaRenScene scene;
    public final long startTime;
    public final long endTime;
    public final Integer pkId;
    public final Long tempId;
    public final LandeVelViewModel viewModel;

    public ModifySceneCoroutine(VelsaRenScene velsaRenScene, long j, long j2, Integer num, Long l, LandeVelViewModel landeVelViewModel, Continuation continuation) {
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
        return new ModifySceneCoroutine(velsaRenScene, this.startTime, this.endTime, this.pkId, this.tempId, this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ModifySceneCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Log.d("LandeVelViewModel", "modifyScene: " + String.valueOf(this.scene) + ", startTime: " + this.startTime + ", endTime: " + this.endTime + ", pkId: " + String.valueOf(this.pkId) + ", tempId: " + this.tempId);
        // Runs before this method touches pendingChanges, with the same pkId and tempId used
        // below.
        this.viewModel.applyRangeChange(this.startTime, this.endTime, this.pkId, this.tempId);
        LandeVelViewModel landeVelViewModel = this.viewModel;
        List<EquipmentAiParameter> emptyList = landeVelViewModel.getDayParameters();
        ArrayList arrayList = landeVelViewModel.pendingChanges;
        // A null tempId selects the stored-row path; if pkId is also null, no row can match and
        // nothing is queued.
        if (this.tempId == null) {
            Iterator<EquipmentAiParameter> iterator = emptyList.iterator();
            EquipmentAiParameter equipmentAiParameter2;
            while (true) {
                if (!iterator.hasNext()) {
                    equipmentAiParameter2 = null;
                    break;
                }
                EquipmentAiParameter equipmentAiParameter = iterator.next();
                // With a null pkId the loop scans to the end and yields null.
                if (this.pkId != null && equipmentAiParameter.getPkId() == this.pkId.intValue()) {
                    equipmentAiParameter2 = equipmentAiParameter;
                    break;
                }
            }
            // With no matching row nothing is queued, but the display list is still rebuilt.
            if (equipmentAiParameter2 != null) {
                ChangeAction changeActionFlagName = ChangeAction.MODIFY;
                DateUtils dateUtils = DateUtils.INSTANCE;
                // The MODIFY entry takes the new start, end and scene, storing end 0 as 86400,
                // e.g. 64800 to 0 becomes 64800 to 86400. The weekday comes from the stored row
                // and tempId is the current time. Earlier pending entries for the same pkId stay
                // in the list, so each call adds another.
                arrayList.add(new LandeVelProcessingData(changeActionFlagName, new Integer(equipmentAiParameter2.getPkId()), dateUtils.getCurTime(), DayOfWeekExtKt.toDayOfWeek(equipmentAiParameter2.getDayOfWeek()), this.startTime, this.endTime == 0 ? 86400 : this.endTime, this.scene));
            }
        } else {
            // Arguments go in the order tempId, end, start, matching SceneTimeUpdater's
            // constructor; swapping them would swap the times in every rewritten entry.
            arrayList.replaceAll(new SceneTimeUpdater(this.tempId, this.endTime, this.startTime, this.scene));
        }
        landeVelViewModel.recalculateDisplayList();
        return Unit.INSTANCE;
    }
}
