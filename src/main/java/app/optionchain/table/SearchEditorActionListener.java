/*
 * Editor-action handler for the strike price field in the table's corner cell. When the user
 * submits, it reads the field's current text and passes it to the table view's search. Returning
 * true marks the event as handled, and returning false leaves it to the default handling.
 */
package app.optionchain.table;

import com.library.tableview.TableView;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final OptionChainTableAdapter adapter;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Search or done action, or an Enter key press; shifted presses are ignored
        if ((actionId == 3 || actionId == 6 || (keyEvent != null && keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 66)) && (keyEvent == null || !keyEvent.isShiftPressed())) {
            TableView tableView = this.adapter.getTableView();
            // The field is looked up through the adapter's corner view on each event rather than
            // held in a field, so it always matches the corner the adapter currently owns.
            AppCompatEditText editText = (AppCompatEditText) OptionChainTableAdapter.getCornerView(this.adapter).findViewById(ViewIds.et_strike_price_search);
            Intrinsics.checkNotNullExpressionValue(editText, "corner.et_strike_price_search");
            tableView.search(String.valueOf(editText.getText()));
            // Consuming the action here stops the framework's default behaviour for the submit
            // key.
            return true;
        }
        return false;
    }

    public SearchEditorActionListener(OptionChainTableAdapter optionChainTableAdapter) {
        this.adapter = optionChainTableAdapter;
    }
}
