/*
 * Holds the icon, the label and the root view of an app row inflated from
 * intentsdk_row_intentview. Its static accessors are what IntentAdapter uses while binding.
 */
package app.ui.vpa;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.ViewIds;

public class AppViewHolder extends RecyclerView.ViewHolder {
    public ImageView appIcon;
    public TextView appName;
    public View view;

    /**
     * Both ids must exist in the inflated layout; otherwise findViewById returns null and the
     * adapter's setText and setImageDrawable calls have no view.
     */
    public AppViewHolder(IntentAdapter adapter, View view) {
        super(view);
        this.view = view;
        appIcon = (ImageView) view.findViewById(ViewIds.app_ImageView);
        appName = (TextView) view.findViewById(ViewIds.appname_TextView);
    }

    public static TextView getAppName(AppViewHolder holder) {
        return holder.appName;
    }

    public static ImageView getAppIcon(AppViewHolder holder) {
        return holder.appIcon;
    }

    /**
     * Returns the row's root view, which the adapter makes clickable.
     */
    public static View getItemView(AppViewHolder holder) {
        return holder.view;
    }

}
