/*
 * Click handler that passes every click on to the table adapter's resetSearch; the clicked view
 * itself is never used.
 */
package app.optionchain.table;

import android.view.View;

public final class CornerCloseClickListener implements View.OnClickListener {
    public final OptionChainTableAdapter adapter;

    @Override
    public final void onClick(View view) {
        this.adapter.resetSearch();
    }

    public CornerCloseClickListener(OptionChainTableAdapter optionChainTableAdapter) {
        this.adapter = optionChainTableAdapter;
    }
}
