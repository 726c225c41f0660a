/*
 * Starts a drag from a row's reshuffle handle. On a move event it asks the adapter's
 * AddEditListener to start dragging this holder, then reports a drag action with the row's symbol
 * and checkbox state.
 */
package app.watchlist.managestocks;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import app.data.openorder.WatchListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DragTouchListener implements View.OnTouchListener {
    public final ManageStocksAdapter adapter;
    public final ManageStocksAdapter.StockViewHolder holder;
    /**
     * Captured when the row was bound, and used only to look up the symbol that is reported.
     */
    public final int position;

    public DragTouchListener(ManageStocksAdapter manageStocksAdapter, ManageStocksAdapter.StockViewHolder stockViewHolder, int position) {
        this.adapter = manageStocksAdapter;
        this.holder = stockViewHolder;
        this.position = position;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullExpressionValue(motionEvent, "me");
        // Only ACTION_MOVE acts, so a plain tap on the handle starts nothing. Every move event in
        // one gesture repeats both calls.
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            ManageStocksAdapter.getListener(this.adapter).onStartDrag(this.holder);
            Function3<String, String, Boolean, Unit> actionListener = this.adapter.getActionListener();
            if (actionListener != null) {
                String dragAction = this.adapter.getDragAction();
                String symbolName = ((WatchListItem) ManageStocksAdapter.getItems(this.adapter).get(this.position)).getSymbolName();
                Intrinsics.checkNotNull(symbolName);
                CheckBox cbDeleteItem = this.holder.getDeleteCheckBox();
                Intrinsics.checkNotNullExpressionValue(cbDeleteItem, "holder.cbDeleteItem");
                actionListener.invoke(dragAction, symbolName, Boolean.valueOf(cbDeleteItem.isChecked()));
            }
        }
        // Returns true for every event, so the view's own onTouchEvent never runs for the handle.
        return true;
    }
}
