package app.optionchain.table.items;

import org.jetbrains.annotations.Nullable;

/**
 * Filler cell with a fixed id of -9999 and an empty second text. The mask 24 leaves the last two
 * constructor parameters at their defaults.
 */
public final class PlaceholderItem extends CellItem {
    public PlaceholderItem(@Nullable String str) {
        super(-9999, str, "", "", null);
    }
}
