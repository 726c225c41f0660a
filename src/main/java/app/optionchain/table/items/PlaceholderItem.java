package app.optionchain.table.items;

import org.jetbrains.annotations.Nullable;

/**
 * Filler cell with a fixed id of -9999 and an empty second text. The last two constructor
 * parameters are passed at their defaults.
 */
public final class PlaceholderItem extends CellItem {
    public PlaceholderItem(@Nullable String str) {
        super(-9999, str, "", "", null);
    }
}
