/*
 * Immutable holder that pairs a scene with two int values, title and color, and gives them value
 * equality, hashing and a readable toString.
 */
package app.landevel;

import app.velsaren.VelsaRenScene;

public final class LandeVelSceneData {
    public final VelsaRenScene scene;
    public final int title;
    public final int color;

    public LandeVelSceneData(VelsaRenScene scene, int title, int color) {
        this.scene = scene;
        this.title = title;
        this.color = color;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LandeVelSceneData)) {
            return false;
        }
        LandeVelSceneData other = (LandeVelSceneData) o;
        VelsaRenScene otherScene = other.scene;
        // Scenes match only when they are the same object; hashCode stays consistent with this
        // because one object always has one hash.
        if (this.scene != otherScene) {
            return false;
        }
        if (title != other.title) {
            return false;
        }
        return color == other.color;
    }

    @Override
    public final int hashCode() {
        // Example: scene hash 1, title 2 and color 3 give (1*31+2)*31+3 = 1026.
        int result = scene.hashCode() * 31;
        int hash = (result + title) * 31;
        return Integer.hashCode(color) + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("LandeVelSceneData(scene=").append(scene).append(", title=")
                .append(title).append(", color=").append(color).append(")").toString();
    }
}
