package app.optionchain.table;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.ids.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

/**
 * Click handler that switches the table's corner cell from its heading to a search field. It hides
 * the search icon and the strike price heading, and shows the edit text and the cancel icon. It
 * then focuses the field, opens the keyboard and stops the corner from taking clicks. Each view is
 * looked up again through the adapter's corner view, and a missing id fails the matching not-null
 * check.
 */
public final class SearchIconClickListener implements View.OnClickListener {
    public final OptionChainTableAdapter adapter;

    @Override
    public final void onClick(@Nullable View view) {
        ImageView imageView = (ShapeableImageView) OptionChainTableAdapter.getCornerView(adapter).findViewById(ViewIds.ivSearch);
        Intrinsics.checkNotNullExpressionValue(imageView, "corner.ivSearch");
        imageView.setVisibility(View.GONE);
        TextView textView = (AppCompatTextView) OptionChainTableAdapter.getCornerView(adapter).findViewById(ViewIds.tvStrikePriceHead);
        Intrinsics.checkNotNullExpressionValue(textView, "corner.tvStrikePriceHead");
        textView.setVisibility(View.GONE);
        EditText editText = (AppCompatEditText) OptionChainTableAdapter.getCornerView(adapter).findViewById(ViewIds.et_strike_price_search);
        Intrinsics.checkNotNullExpressionValue(editText, "corner.et_strike_price_search");
        editText.setVisibility(View.VISIBLE);
        ImageView imageView2 = (AppCompatImageView) OptionChainTableAdapter.getCornerView(adapter).findViewById(ViewIds.iv_search_Cancel);
        Intrinsics.checkNotNullExpressionValue(imageView2, "corner.iv_search_Cancel");
        imageView2.setVisibility(View.VISIBLE);
        ((AppCompatEditText) OptionChainTableAdapter.getCornerView(adapter).findViewById(ViewIds.et_strike_price_search)).requestFocus();
        adapter.showSearchKeyboard();
        // The corner stays unclickable while the search field is open, so taps in it no longer
        // count as clicks on the corner itself.
        OptionChainTableAdapter.getCornerView(adapter).setClickable(false);
    }

    public SearchIconClickListener(OptionChainTableAdapter optionChainTableAdapter) {
        this.adapter = optionChainTableAdapter;
    }
}
