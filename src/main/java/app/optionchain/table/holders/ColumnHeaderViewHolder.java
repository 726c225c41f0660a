/*
 * Binds one column header cell of the option chain table. The constructor finds the text view and
 * its container once, and bind then writes the placeholder's value as text and lets the container
 * size itself to that text.
 */
package app.optionchain.table.holders;

import com.library.tableview.TableView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.optionchain.table.items.PlaceholderItem;

import com.library.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.spark.angelbroking.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ColumnHeaderViewHolder extends AbstractViewHolder {
    public final LinearLayout columnHeaderContainer;
    public final TextView columnHeaderText;

    /**
     * The table view argument is not used. A layout that lacks either id fails the not-null checks
     * at construction.
     */
    public ColumnHeaderViewHolder(@NotNull View itemView, @Nullable TableView tableView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        View findViewById = itemView.findViewById(R.id.column_header_textView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.column_header_textView)");
        this.columnHeaderText = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.column_header_container);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.\u2026.column_header_container)");
        this.columnHeaderContainer = (LinearLayout) findViewById2;
    }

    public final void bind(@Nullable PlaceholderItem placeholderItem) {
        TextView textView = this.columnHeaderText;
        // A null item throws here, before any view is changed.
        Intrinsics.checkNotNull(placeholderItem);
        textView.setText(String.valueOf(placeholderItem.getValue()));
        // A width of -2 is LayoutParams.WRAP_CONTENT, so the header is as wide as its text rather
        // than keeping a recycled width.
        this.columnHeaderContainer.getLayoutParams().width = -2;
        // The layout pass is requested after the width change, so the new size is measured.
        this.columnHeaderText.requestLayout();
    }
}
