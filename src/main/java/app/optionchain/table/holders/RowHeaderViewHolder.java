package app.optionchain.table.holders;

import android.view.View;
import android.widget.TextView;

import com.library.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.spark.angelbroking.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Row header holder that finds its text view once at construction and hands it out through a
 * getter for the adapter to fill. A layout without row_header_textview fails the not-null check
 * when the holder is built.
 */
public final class RowHeaderViewHolder extends AbstractViewHolder {
    @NotNull
    public final TextView rowHeaderText;

    public RowHeaderViewHolder(@NotNull View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        View findViewById = itemView.findViewById(R.id.row_header_textview);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.row_header_textview)");
        this.rowHeaderText = (TextView) findViewById;
    }

    @NotNull
    public final TextView getRowHeaderText() {
        return this.rowHeaderText;
    }
}
