/*
 * Describes one scene choice: its SceneMode tag, images and title, an execution callback, optional
 * extension UI, the DeviceControlSceneFunctionItem entries it offers and hint box resource ids.
 * The only constructor takes a bit mask that swaps chosen arguments for defaults, and it fixes the
 * hint button fields to false, 0 and null. equals, hashCode and toString cover all twelve fields.
 * The function list is compared through List.equals, so two items match only when their entries
 * are equal one by one in the same order.
 */
package app.devicecontrol.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import callbacks.ExtensionUi;
import java.util.ArrayList;
import java.util.List;
import app.ui.compose2.DeviceControlFunctionRef;
import app.ui.compose2.ValueMappingLambda;

public final class DeviceControlSceneItem {
    public final SceneMode tag;
    public final int imageResourceId;
    public final int selectedImageResourceId;
    public final int titleResourceId;
    public final Function1 execution;
    public final ExtensionUi extensionComposeUi;
    public final List<DeviceControlSceneFunctionItem> functions;
    public final int hintBoxTitleRes;
    public final int hintBoxMessageRes;
    public final boolean showHintButton;
    public final int hintButtonTextRes;
    public final Function1 hintButtonAction;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public DeviceControlSceneItem(SceneMode sceneTag, int imageResourceId, int selectedImageResourceId, int titleResourceId, DeviceControlFunctionRef functionRef, ExtensionUi composableContent, ArrayList functionList, int hintBoxTitleRes, int hintBoxMessageRes, int defaultsMask) {
        // Bit map for defaultsMask: 1 sets tag to NONE; 2, 4 and 8 set the image, selected image
        // and title ids to 0; 16 sets execution to new ValueMappingLambda(24); 32 sets extension
        // UI to null; 64 sets an empty list. The hint box ids have no bit. Example: mask 96
        // (32|64) gives no extension UI and no functions.
        SceneMode tag = (defaultsMask & 1) != 0 ? SceneMode.NONE : sceneTag;
        // A cleared bit 16 stores the given reference as the Function1. A set bit builds a new
        // ValueMappingLambda(24) for each item, so two defaulted items hold different objects and
        // match in equals only if that class defines equals.
        Function1 execution = (defaultsMask & 16) != 0 ? new ValueMappingLambda(24) : functionRef;
        // Without bit 64 the caller's list object is stored as is, so later changes to it show
        // through this item. hashCode calls functions.hashCode(), so this list must not be null
        // then.
        ArrayList functions = (defaultsMask & 64) != 0 ? new ArrayList() : functionList;
        // The parameters are overwritten in place, so the field assignments below read the
        // defaulted values.
        imageResourceId = (defaultsMask & 2) != 0 ? 0 : imageResourceId;
        selectedImageResourceId = (defaultsMask & 4) != 0 ? 0 : selectedImageResourceId;
        titleResourceId = (defaultsMask & 8) != 0 ? 0 : titleResourceId;
        ExtensionUi extensionComposeUi = (defaultsMask & 32) != 0 ? null : composableContent;
        this.tag = tag;
        this.imageResourceId = imageResourceId;
        this.selectedImageResourceId = selectedImageResourceId;
        this.titleResourceId = titleResourceId;
        this.execution = execution;
        this.extensionComposeUi = extensionComposeUi;
        this.functions = functions;
        this.hintBoxTitleRes = hintBoxTitleRes;
        this.hintBoxMessageRes = hintBoxMessageRes;
        // No parameter reaches the hint button fields, so every instance has them off, 0 and null.
        this.showHintButton = false;
        this.hintButtonTextRes = 0;
        this.hintButtonAction = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceControlSceneItem)) {
            return false;
        }
        DeviceControlSceneItem other = (DeviceControlSceneItem) obj;
        // The tag is compared by reference with !=.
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
        if (!Intrinsics.areEqual(this.execution, other.execution)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extensionComposeUi, other.extensionComposeUi)) {
            return false;
        }
        // Compares the function lists element by element with each item's equals, in order.
        if (!Intrinsics.areEqual(this.functions, other.functions)) {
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
        // Same start as the function item. Example: a tag hash of 1 with ids 2, 3 and 4 gives
        // 31810, then times 31.
        int resourceHash = (((this.tag.hashCode() * 31 + this.imageResourceId) * 31 + this.selectedImageResourceId) * 31 + this.titleResourceId) * 31;
        int executionHash = (this.execution.hashCode() + resourceHash) * 31;
        ExtensionUi extensionUi = this.extensionComposeUi;
        // Order differs from the function item. The execution sum is added to the extension UI
        // hash (0 when null) and multiplied by 31, then the list hash is added. The hint box ids,
        // the boolean and the button text id follow.
        int hintHash = (((((this.functions.hashCode() + (executionHash + (extensionUi == null ? 0 : extensionUi.hashCode())) * 31) * 31 + this.hintBoxTitleRes) * 31 + this.hintBoxMessageRes) * 31 + Boolean.hashCode(this.showHintButton)) * 31 + this.hintButtonTextRes) * 31;
        Function1 hintButtonAction = this.hintButtonAction;
        // hintButtonAction is always null here, so every instance adds 0.
        if (hintButtonAction != null) {
            return hintHash + hintButtonAction.hashCode();
        }
        return hintHash + 0;
    }

    @Override
    public final String toString() {
        SceneMode tag = this.tag;
        int imageResourceId = this.imageResourceId;
        int selectedImageResourceId = this.selectedImageResourceId;
        int titleResourceId = this.titleResourceId;
        Function1 execution = this.execution;
        ExtensionUi extensionUi = this.extensionComposeUi;
        List<DeviceControlSceneFunctionItem> list = this.functions;
        int hintBoxTitleRes = this.hintBoxTitleRes;
        int hintBoxMessageRes = this.hintBoxMessageRes;
        boolean showHintButton = this.showHintButton;
        int hintButtonTextRes = this.hintButtonTextRes;
        Function1 hintButtonAction = this.hintButtonAction;
        StringBuilder sb = new StringBuilder("DeviceControlSceneItem(tag=");
        sb.append(tag);
        sb.append(", imageResourceId=");
        sb.append(imageResourceId);
        sb.append(", selectedImageResourceId=");
        sb.append(selectedImageResourceId);
        sb.append(", titleResourceId=");
        sb.append(titleResourceId);
        sb.append(", execution=");
        sb.append(execution);
        sb.append(", extensionComposeUi=");
        sb.append(extensionUi);
        sb.append(", functions=");
        sb.append(list);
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
