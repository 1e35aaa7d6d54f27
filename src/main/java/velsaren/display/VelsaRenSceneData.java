package velsaren.display;

import d1.ColorValue;

import app.velsaren.VelsaRenScene;

import l6.HashUtils;

/**
 * AI健康场景标签
 */
public final class VelsaRenSceneData {
    public final VelsaRenScene scene;
    public final int image;
    public final int selectedImage;
    public final int title;
    public final long titleColor;
    public final long selectedTitleColor;

    public VelsaRenSceneData(VelsaRenScene velsaRenScene, int image, int selectedImage, int title, long titleColor, long selectedTitleColor) {
        this.scene = velsaRenScene;
        this.image = image;
        this.selectedImage = selectedImage;
        this.title = title;
        this.titleColor = titleColor;
        this.selectedTitleColor = selectedTitleColor;
    }

    /**
     * Scene is compared by reference, ints by value, and both colors through ColorValue.isEqual
     * rather than raw long equality.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VelsaRenSceneData)) {
            return false;
        }
        VelsaRenSceneData velsaRenSceneData = (VelsaRenSceneData) obj;
        return this.scene == velsaRenSceneData.scene && this.image == velsaRenSceneData.image && this.selectedImage == velsaRenSceneData.selectedImage && this.title == velsaRenSceneData.title && ColorValue.isEqual(this.titleColor, velsaRenSceneData.titleColor) && ColorValue.isEqual(this.selectedTitleColor, velsaRenSceneData.selectedTitleColor);
    }

    @Override
    public int hashCode() {
        // Folds scene, image, selectedImage and title with multiplier 31, then both colors,
        // covering exactly the fields equals compares.
        int hash = androidx.activity.b_2.f(this.title, androidx.activity.b_2.f(this.selectedImage, androidx.activity.b_2.f(this.image, this.scene.hashCode() * 31, 31), 31), 31);
        return HashUtils.combineLong(this.titleColor, hash, 31) + Long.hashCode(this.selectedTitleColor);
    }

    @Override
    public String toString() {
        // Colors are printed through ColorValue.describe rather than as raw longs, so the output
        // differs from the stored numbers.
        return "VelsaRenSceneData(scene=" + this.scene + ", image=" + this.image + ", selectedImage=" + this.selectedImage + ", title=" + this.title + ", titleColor=" + ((Object) ColorValue.describe(this.titleColor)) + ", selectedTitleColor=" + ((Object) ColorValue.describe(this.selectedTitleColor)) + ")";
    }
}
