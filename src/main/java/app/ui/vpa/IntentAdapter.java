/*
 * Lists payment options in a RecyclerView. Each Intent becomes either an app row, showing the
 * target package's label and icon, or an address-entry row, chosen by the Intent's "type" extra.
 * App clicks and submitted addresses go to the VpaSelectListener callback, which the row listeners
 * reach through the static accessors. The entry row checks its input live through VpaTextWatcher.
 * When the entry row is the only item, it also gets focus and the soft keyboard.
 */
package app.ui.vpa;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.resource.ids.IntentSdkLayouts;

public class IntentAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Shared with the row listeners; the positions bound into AppClickListener index into this
     * list.
     */
    public List<Intent> intents;
    public VpaSelectListener callback;

    public IntentAdapter(Context context, List<Intent> intents, VpaSelectListener callback) {
        this.context = context;
        this.intents = intents;
        this.callback = callback;
    }

    public static VpaSelectListener getCallback(IntentAdapter adapter) {
        return adapter.callback;
    }

    public static boolean isValidVpa(IntentAdapter adapter, String payerVa) {
        return adapter.matchesVpaFormat(payerVa);
    }

    public static Context getContext(IntentAdapter adapter) {
        return adapter.context;
    }

    public static List getIntents(IntentAdapter adapter) {
        return adapter.intents;
    }

    /**
     * The keyboard is requested 200 ms after focusing, through KeyboardShowRunnable posted on the
     * field itself.
     */
    public void focusAndShowKeyboard(AppCompatEditText editText) {
        editText.requestFocus();
        editText.postDelayed(new KeyboardShowRunnable(this, editText), 200);
    }

    public final boolean matchesVpaFormat(String payerVa) {

        return payerVa.matches("[a-zA-Z0-9.-]+@[a-zA-Z0-9]+");
    }

    @Override
    public int getItemCount() {
        return intents.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A missing extra defaults to 0, so plain intents become app rows. A value of 1 selects
        // the entry row, and any other value maps to -1, for which onCreateViewHolder returns
        // null.
        int type = intents.get(position).getIntExtra("type", 0);
        switch (type) {
            case 1:
                return 1;
            case 0:
                return 0;
            default:
                return -1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Null holders are skipped, in line with the null that onCreateViewHolder returns for
        // unknown types.
        if (viewHolder == null)
            return;

        if (viewHolder instanceof VpaViewHolder) {
            VpaViewHolder vpaHolder = (VpaViewHolder) viewHolder;
            // The proceed click and the live format check both reach the field through this
            // holder.
            vpaHolder.getProceedText(vpaHolder).setOnClickListener(new VpaClickListener(this, vpaHolder));
            vpaHolder.getVpaEditText(vpaHolder).addTextChangedListener(new VpaTextWatcher(this, vpaHolder));
            // Only when the entry row is the sole item does it take focus and raise the keyboard.
            if (intents.size() == 1) {
                vpaHolder.getVpaEditText(vpaHolder).requestFocus();
                focusAndShowKeyboard(vpaHolder.getVpaEditText(vpaHolder));
            }
        } else if (viewHolder instanceof AppViewHolder) {
            AppViewHolder appHolder = (AppViewHolder) viewHolder;

            // Get Name..
            try {
                // The label comes from the package manager for the intent's target package. A
                // package that isn't installed throws, which leaves the label unset and only
                // prints the error.
                appHolder.getAppName(appHolder).setText(
                        context.getPackageManager().getApplicationLabel(
                                context.getPackageManager().getApplicationInfo(intents.get(position).getPackage(), 0)
                        )
                );
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Get Icon....
            try {
                // The icon lookup sits in its own try block, so a failure here does not stop the
                // label from showing, and the other way round.
                Drawable d = context.getPackageManager().getApplicationIcon(intents.get(position).getPackage());
                appHolder.getAppIcon(appHolder).setImageDrawable(d);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The listener captures this position so it can pick the intent at click time.
            appHolder.getItemView(appHolder).setOnClickListener(new AppClickListener(this, position));

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates the address-entry layout and type 0 the app layout. Both use
        // attachToRoot false, as RecyclerView requires.
        if (1 == viewType) {
            VpaViewHolder vpaViewHolder = new VpaViewHolder
                    (this, LayoutInflater.from(parent
                            .getContext()).inflate(IntentSdkLayouts.intentsdk_row_collectview, parent, false));
            return vpaViewHolder;
        } else if (viewType == 0) {
            AppViewHolder appViewHolder = new AppViewHolder
                    (this, LayoutInflater.from(parent
                            .getContext()).inflate(IntentSdkLayouts.intentsdk_row_intentview, parent, false));
            return appViewHolder;
        }

        return null;
    }
}
