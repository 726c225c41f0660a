/*
 * Holds the address field, the proceed button and the root view of an entry row inflated from
 * intentsdk_row_collectview. Its static accessors are used by the adapter and the row listeners.
 */
package app.ui.vpa;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.ViewIds;

public class VpaViewHolder extends RecyclerView.ViewHolder {
    public AppCompatEditText vpaEditText;
    public TextView proceedText;
    public View view;

    public VpaViewHolder(IntentAdapter adapter, View view) {
        super(view);
        this.view = view;
        vpaEditText = (AppCompatEditText) view.findViewById(ViewIds.payervpaEditText);
        // Both ids must be present in that layout. The field is cast to AppCompatEditText, so the
        // layout must use that widget or a subclass of it.
        proceedText = (TextView) view.findViewById(ViewIds.proceedTextView);
    }

    public static AppCompatEditText getVpaEditText(VpaViewHolder holder) {
        return holder.vpaEditText;
    }

    public static TextView getProceedText(VpaViewHolder holder) {
        return holder.proceedText;
    }
}
