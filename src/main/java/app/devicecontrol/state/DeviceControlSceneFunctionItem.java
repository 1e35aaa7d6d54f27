/*
 * Describes one selectable function inside a scene. It holds a tag, the image, selected-image and
 * title resource ids, an execution callback, an on/off status callback, optional extension UI and
 * hint box resource ids. The only constructor fixes the three hint button fields to false, 0 and
 * null, so two items can differ only in the constructor arguments. equals, hashCode and toString
 * cover all twelve fields in declaration order. The ints, the boolean and the tag are compared
 * directly, the other fields with Intrinsics.areEqual.
 */
package app.devicecontrol.state;

import callbacks.ExtensionUi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceControlSceneFunctionItem {
    public final DeviceControlFunctionTag tag;
    public final int imageResourceId;
    public final int selectedImageResourceId;
    public final int titleResourceId;
    public final Function1 execution;
    public final Function1 getOnOffStatus;
    public final ExtensionUi extensionComposeUi;
    public final int hintBoxTitleRes;
    public final int hintBoxMessageRes;
    public final boolean showHintButton;
    public final int hintButtonTextRes;
    public final Function1 hintButtonAction;

    /**
     * Only execution and getOnOffStatus are null-checked. extensionComposeUi may be null and
     * counts as 0 in hashCode. tag is not checked, but hashCode calls tag.hashCode(), so a null
     * tag makes hashCode throw.
     */
    public DeviceControlSceneFunctionItem(DeviceControlFunctionTag tag, int imageResourceId, int selectedImageResourceId, int titleResourceId, Function1 execution, Function1 getOnOffStatus, ExtensionUi extensionComposeUi, int hintBoxTitleRes, int hintBoxMessageRes) {
        Intrinsics.checkNotNullParameter(execution, "execution");
        Intrinsics.checkNotNullParameter(getOnOffStatus, "getOnOffStatus");
        this.tag = tag;
        this.imageResourceId = imageResourceId;
        this.selectedImageResourceId = selectedImageResourceId;
        this.titleResourceId = titleResourceId;
        this.execution = execution;
        this.getOnOffStatus = getOnOffStatus;
        this.extensionComposeUi = extensionComposeUi;
        this.hintBoxTitleRes = hintBoxTitleRes;
        this.hintBoxMessageRes = hintBoxMessageRes;
        // No constructor parameter reaches these three fields, so every instance has the hint
        // button off, text id 0 and a null action.
        this.showHintButton = false;
        this.hintButtonTextRes = 0;
        this.hintButtonAction = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceControlSceneFunctionItem)) {
            return false;
        }
        DeviceControlSceneFunctionItem other = (DeviceControlSceneFunctionItem) obj;
        // The tag is compared by reference with !=, not through equals.
        if (this.tag != other.tag) {
            return false;
        }
        if (this.imageResourceId != other.imageResourceId) {
            return false;
        }
        if (this.selectedImageResourceId != other.selectedImageResourceId) {
            return false;
        }
        if (this.titleResourceId != other.titleResourceId) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two
        // separately created callbacks match only if their class defines equals that way.
        if (!Intrinsics.areEqual(this.execution, other.execution)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getOnOffStatus, other.getOnOffStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extensionComposeUi, other.extensionComposeUi)) {
            return false;
        }
        if (this.hintBoxTitleRes != other.hintBoxTitleRes) {
            return false;
        }
        if (this.hintBoxMessageRes != other.hintBoxMessageRes) {
            return false;
        }
        if (this.showHintButton != other.showHintButton) {
            return false;
        }
        if (this.hintButtonTextRes != other.hintButtonTextRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hintButtonAction, other.hintButtonAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts the 31-based chain with the tag and the three resource ids. Example: a tag hash
        // of 1 with ids 2, 3 and 4 gives ((1*31+2)*31+3)*31+4 = 31810, which is then multiplied by
        // 31.
        int resourceHash = (((this.tag.hashCode() * 31 + this.imageResourceId) * 31 + this.selectedImageResourceId) * 31 + this.titleResourceId) * 31;
        // Folds in execution and then getOnOffStatus; both are dereferenced, which the
        // constructor's null checks allow.
        int callbackHash = (this.getOnOffStatus.hashCode() + ((this.execution.hashCode() + resourceHash) * 31)) * 31;
        ExtensionUi extensionComposable = this.extensionComposeUi;
        // A null extension UI adds 0. The two hint box ids, Boolean.hashCode of showHintButton and
        // the button text id follow, each step multiplied by 31.
        int hintHash = (((((callbackHash + (extensionComposable == null ? 0 : extensionComposable.hashCode())) * 31 + this.hintBoxTitleRes) * 31 + this.hintBoxMessageRes) * 31 + Boolean.hashCode(this.showHintButton)) * 31 + this.hintButtonTextRes) * 31;
        Function1 hintButtonAction = this.hintButtonAction;
        // The constructor always sets hintButtonAction to null and the field is final, so every
        // instance takes the branch that adds 0.
        if (hintButtonAction != null) {
            return hintHash + hintButtonAction.hashCode();
        }
        return hintHash + 0;
    }

    @Override
    public final String toString() {
        DeviceControlFunctionTag tag = this.tag;
        int imageResourceId = this.imageResourceId;
        int selectedImageResourceId = this.selectedImageResourceId;
        int titleResourceId = this.titleResourceId;
        Function1 execution = this.execution;
        Function1 getOnOffStatus = this.getOnOffStatus;
        ExtensionUi extensionComposable = this.extensionComposeUi;
        int hintBoxTitleRes = this.hintBoxTitleRes;
        int hintBoxMessageRes = this.hintBoxMessageRes;
        boolean showHintButton = this.showHintButton;
        int hintButtonTextRes = this.hintButtonTextRes;
        Function1 hintButtonAction = this.hintButtonAction;
        // Appends the fields in the same order equals and hashCode use; null fields print as
        // "null".
        StringBuilder sb = new StringBuilder("DeviceControlSceneFunctionItem(tag=");
        sb.append(tag);
        sb.append(", imageResourceId=");
        sb.append(imageResourceId);
        sb.append(", selectedImageResourceId=");
        sb.append(selectedImageResourceId);
        sb.append(", titleResourceId=");
        sb.append(titleResourceId);
        sb.append(", execution=");
        sb.append(execution);
        sb.append(", getOnOffStatus=");
        sb.append(getOnOffStatus);
        sb.append(", extensionComposeUi=");
        sb.append(extensionComposable);
        sb.append(", hintBoxTitleRes=");
        sb.append(hintBoxTitleRes);
        sb.append(", hintBoxMessageRes=");
        sb.append(hintBoxMessageRes);
        sb.append(", showHintButton=");
        sb.append(showHintButton);
        sb.append(", hintButtonTextRes=");
        sb.append(hintButtonTextRes);
        sb.append(", hintButtonAction=");
        sb.append(hintButtonAction);
        sb.append(")");
        return sb.toString();
    }
}
