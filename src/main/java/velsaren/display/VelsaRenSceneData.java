/*
 * Holds the display values for one scene: the scene itself, a normal and a selected image, a
 * title, and a normal and a selected title color. All of them are fixed at construction. Equality,
 * hashing and printing use all six fields, so two instances built from the same values can stand
 * in for each other as map keys or list items.
 */
package velsaren.display;

import app.velsaren.VelsaRenScene;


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

    /**
     * Stores every argument as given, with no checks; a null scene is accepted here but makes
     * hashCode throw.
     */
    public VelsaRenSceneData(VelsaRenScene velsaRenScene, int image, int selectedImage, int title, long titleColor, long selectedTitleColor) {
        this.scene = velsaRenScene;
        this.image = image;
        this.selectedImage = selectedImage;
        this.title = title;
        this.titleColor = titleColor;
        this.selectedTitleColor = selectedTitleColor;
    }

    /**
     * Scene is compared by reference, ints and both colors (packed Compose colors) by value.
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
        return this.scene == velsaRenSceneData.scene && this.image == velsaRenSceneData.image && this.selectedImage == velsaRenSceneData.selectedImage && this.title == velsaRenSceneData.title && this.titleColor == velsaRenSceneData.titleColor && this.selectedTitleColor == velsaRenSceneData.selectedTitleColor;
    }

    @Override
    public int hashCode() {
        // Chains the fields in declaration order, multiplying by 31 at each step; scene.hashCode
        // is called directly, so scene must not be null.
        int hash = (((((this.scene.hashCode() * 31) + this.image) * 31 + this.selectedImage) * 31) + this.title) * 31;
        // Long.hashCode folds each 64-bit color into an int by XOR of its high and low halves,
        // e.g. 0xFF00000000000001 gives 0xFF000001.
        return ((hash + Long.hashCode(this.titleColor)) * 31) + Long.hashCode(this.selectedTitleColor);
    }

    @Override
    public String toString() {
        // Colors are printed as the hexadecimal of their packed value.
        return "VelsaRenSceneData(scene=" + this.scene + ", image=" + this.image + ", selectedImage=" + this.selectedImage + ", title=" + this.title + ", titleColor=" + Long.toHexString(this.titleColor) + ", selectedTitleColor=" + Long.toHexString(this.selectedTitleColor) + ")";
    }
}
