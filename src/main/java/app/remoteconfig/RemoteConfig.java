/*
 * Holds a single nullable theme string and gives it value semantics, with equality, hash and text
 * form all based on that one field.
 */
package app.remoteconfig;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RemoteConfig {
    @Nullable
    public String theme;

    public RemoteConfig(@Nullable String theme) {
        this.theme = theme;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof RemoteConfig) {
                RemoteConfig config = (RemoteConfig)other;
                // Intrinsics.areEqual tolerates null, so two configs that both hold a null theme
                // are equal.
                if (Intrinsics.areEqual(this.theme, config.theme)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String theme = this.theme;
        // A null theme hashes to 0, which agrees with equals in the null case.
        return theme != null ? theme.hashCode() : 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "RemoteConfig(theme=" + theme + ")";
    }
}
