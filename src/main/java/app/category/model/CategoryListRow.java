package app.category.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CategoryListRow extends AbstractBase {
    @NotNull
    public final CategoryItemDataModel categoryItem;

    @NotNull
    public final CategoryItemDataModel getCategoryItem() {
        return this.categoryItem;
    }

    /**
     * A null item makes the constructor throw before the field is assigned, so categoryItem is
     * never null.
     */
    public CategoryListRow(@NotNull CategoryItemDataModel categoryItemDataModel) {
        super();
        Intrinsics.checkNotNullParameter(categoryItemDataModel, "categoryItemDataModel");
        this.categoryItem = categoryItemDataModel;
    }
}
