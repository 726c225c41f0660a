/*
 * Binds a list of watchlists into rows. Each row shows a name, a stock count and a checkbox for
 * choosing which watchlists hold a stock. The constructor takes the watchlists to show and the
 * ones that already hold the stock, and setItems and setCounts swap in new data and redraw every
 * row. Each holder wires its checkbox to WatchlistCheckedListener, which keeps selectedItems in
 * step and calls selectionListener. It wires its row to WatchlistRowClickListener, which flips the
 * checkbox and logs a click through the sheet when there is one. Binding sets the checkbox first,
 * because that state decides whether a full watchlist row is disabled.
 */
package app.stockdetails.watchlistadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.ViewIds;
import app.data.openorder.WatchList;
import app.ui.watchlist.listeners.WatchListCount;

import com.welmero.spark.uiModules.stockDetails.StockDetailsBottomSheet;
import com.welmero.spark.uiModules.watchList.watchlist.addEditWatchList.AddEditWatchListViewModel;
import com.spark.angelbroking.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WatchlistAdapter extends RecyclerView.Adapter<WatchlistAdapter.WatchlistViewHolder> {

    /**
     * Watchlists that already contain the stock; a row starts checked when its id is found here.
     */
    @NotNull
    public final List<WatchList> stockInWatchList;
    @Nullable
    public final StockDetailsBottomSheet sheet;

    /**
     * Stock counts per watchlist, starting empty and replaced whole by setCounts.
     */
    public AddEditWatchListViewModel.CountWatchList counts = new AddEditWatchListViewModel.CountWatchList();
    /**
     * Sent as the source field of every analytics click event from WatchlistRowClickListener.
     */
    public final String source = "selectwatchlist";

    /**
     * Watchlists currently checked, kept free of duplicates by WatchlistCheckedListener and passed
     * whole to selectionListener on each change.
     */
    public List<WatchList> selectedItems = new ArrayList<>();
    @Nullable
    public Function1<? super List<WatchList>, Unit> selectionListener;

    @NotNull
    public List<WatchList> items;

    public WatchlistAdapter(@NotNull List<WatchList> userWatchList,
                            @NotNull List<WatchList> stockInWatchList,
                            @Nullable StockDetailsBottomSheet sheet) {
        items = userWatchList;
        this.stockInWatchList = stockInWatchList;
        this.sheet = sheet;
    }

    /**
     * The stored listener accepts any supertype of List<WatchList>, so calling it with a
     * List<WatchList> is sound; the cast only narrows the declared type.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public final Function1<List<WatchList>, Unit> getSelectionListener() {
        return (Function1<List<WatchList>, Unit>) (Function1) selectionListener;
    }

    @Nullable
    public final StockDetailsBottomSheet getSheet() {
        return sheet;
    }

    @NotNull
    public final List<WatchList> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
         return items.size();
    }

    @Override
    public void onBindViewHolder(@NotNull WatchlistViewHolder holder, int position) {
        // Membership is matched by id through Objects.equals, so two null ids count as a match. A
        // match sets the box to checked and any other row is set to unchecked.
        if (stockInWatchList != null && !stockInWatchList.isEmpty()) {
            WatchList found = null;
            for (WatchList it : stockInWatchList) {
                if (Objects.equals(it.getId(), items.get(position).getId())) {
                    found = it;
                    break;
                }
            }
            // setChecked fires the holder's checked listener when the state changes, so binding a
            // member row also adds it to selectedItems and notifies selectionListener.
            if (found != null) {
                holder.getAddDelCheckBox().setChecked(true);
            } else {
                holder.getAddDelCheckBox().setChecked(false);
            }
        } else {
            holder.getAddDelCheckBox().setChecked(false);
        }

        if (holder.getWatchListName() != null) {
            holder.getWatchListName().setText(items.get(position).getWatchListName());
        }

        // Counts are matched to the row by watchlist id, shown as "<n> Stocks" and copied into the
        // item's watchlistItemCount; a row with no matching entry keeps the text, visibility,
        // enabled state and colours its holder last had.
        List<WatchListCount> countList = counts.getCountList();
        if (countList != null) {
            for (WatchListCount it : countList) {
                if (Objects.equals(it.getWatchlistId(), items.get(position).getId())) {
                    if (holder.getNoOfStocks() != null) {
                        holder.getNoOfStocks().setText(it.getCountNumber() + " Stocks");
                    }
                    items.get(position).setWatchlistItemCount(it.getCountNumber());

                    Integer countNumber = it.getCountNumber();
                    // A watchlist holding 50 stocks that this stock is not in gets a hidden box, a
                    // disabled row and grey text. At 50 with the box checked, the row stays
                    // enabled so the stock can be removed, and at 49 it stays enabled either way.
                    if (countNumber != null && countNumber.intValue() == 50 && !holder.getAddDelCheckBox().isChecked()) {
                        holder.getAddDelCheckBox().setVisibility(View.GONE);
                        holder.getItemLayout().setEnabled(false);
                        holder.getWatchListName().setTextColor(ContextCompat.getColor(
                                holder.getWatchListName().getContext(),
                                R.color.disabled_grey
                        ));
                        holder.getNoOfStocks().setTextColor(ContextCompat.getColor(
                                holder.getNoOfStocks().getContext(),
                                R.color.disabled_grey
                        ));
                    } else {
                        // Restores the enabled look, because a reused holder may come from a row
                        // that was disabled.
                        holder.getAddDelCheckBox().setVisibility(View.VISIBLE);
                        holder.getItemLayout().setEnabled(true);
                        holder.getWatchListName().setTextColor(ContextCompat.getColor(
                                holder.getWatchListName().getContext(),
                                R.color.title_black
                        ));
                        holder.getNoOfStocks().setTextColor(ContextCompat.getColor(
                                holder.getNoOfStocks().getContext(),
                                R.color.body_grey
                        ));
                    }
                }
            }
        }

    }

    @Override
    @NotNull
    public WatchlistViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new WatchlistViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_stockdetails_watchlist,
                parent,
                false));
    }

    /**
     * Rebinds every row, since any row may gain or lose its count or reach the limit of 50.
     */
    public final void setCounts(@NotNull AddEditWatchListViewModel.CountWatchList countList) {
        counts = countList;
        notifyDataSetChanged();
    }

    public final void setSelectionListener(@Nullable Function1<? super List<WatchList>, Unit> block) {
        this.selectionListener = block;
    }

    /**
     * Keeps the given list itself and rebinds all rows; selectedItems is left as it was.
     */
    public final void setItems(@NotNull List<WatchList> setItems) {
        items = setItems;
        notifyDataSetChanged();
    }

    /**
     * Looks up the four row views once and installs both listeners, which reach the adapter
     * through getAdapter.
     */
    public final class WatchlistViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView watchListName;
        public final AppCompatTextView noOfStocks;
        public final AppCompatCheckBox addDelCheckBox;
        public final ConstraintLayout itemLayout;

        public WatchlistViewHolder(@NotNull View view) {
            super(view);
            watchListName = view.findViewById(ViewIds.tvWatchListName);
            noOfStocks = view.findViewById(ViewIds.tvNoOfStocks);
            addDelCheckBox = view.findViewById(ViewIds.cbAddDelItem);
            itemLayout = view.findViewById(ViewIds.cl_watchlist_item);

            addDelCheckBox.setOnCheckedChangeListener(new WatchlistCheckedListener(this));
            itemLayout.setOnClickListener(new WatchlistRowClickListener(this));
        }

        public final AppCompatCheckBox getAddDelCheckBox() {
            return addDelCheckBox;
        }

        public final ConstraintLayout getItemLayout() {
            return itemLayout;
        }

        public final AppCompatTextView getNoOfStocks() {
            return noOfStocks;
        }

        public final AppCompatTextView getWatchListName() {
            return watchListName;
        }

        // the adapter that owns this holder, for the row listeners
        public final WatchlistAdapter getAdapter() {
            return WatchlistAdapter.this;
        }
    }
}
