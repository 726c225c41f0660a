/*
 * Data-binding adapters that turn advisory strings and flags from layout attributes into text,
 * colours, background tints, icons and visibility on Android views. Each adapter is a static
 * method that the binding framework calls with the bound view and the attribute values, and none
 * keeps state between calls. Several adapters parse numeric strings such as the percent change or
 * segment id directly, so a non-numeric value throws NumberFormatException out of the binding.
 * Call-type and status styling follow one pattern: load the background drawable, tint it with a
 * PorterDuff SRC filter chosen by the string, then set the text, background and text colour
 * together.
 */
package app.advisory.view;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.welmero.spark.AppContext;
import com.spark.angelbroking.R;

import app.format.ResourceUtils;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Abstract, so it cannot be instantiated; every member is a static adapter.
 */
public abstract class AdvisoryBindingAdapters {
    /**
     * Runs when both callType and shortText are bound. The switch picks a tint, a text colour and
     * a short label for Buy, Exit, Hold and Sell. Any other value gets the buy-green tint with the
     * exit label. Matching is case-sensitive, so "buy" falls to the default branch.
     */
    @BindingAdapter({"callType", "shortText"})
    public static final void setCallTypeStyle(@NotNull TextView view, @NotNull String callType, boolean isShort) {
        int textColor;
        String appString;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(callType, "callType");
        // The drawable can be null, so each branch tints it only when it is present, and
        // setBackground later receives whatever was loaded, null included.
        Drawable tealishCurvedBackground = ContextCompat.getDrawable(view.getContext(), R.drawable.curved_tealish_bg);
        ResourceUtils.getAppString(R.string.buy_now);
        switch (callType) {
            case "Buy":
                if (tealishCurvedBackground != null) {
                    tealishCurvedBackground.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(view.getContext(), R.color.buy_green), PorterDuff.Mode.SRC));
                }
                // Buy, Exit, Sell and the default branch share this same text colour resource;
                // only Hold switches to disabled grey.
                textColor = ContextCompat.getColor(view.getContext(), 17170443);
                appString = ResourceUtils.getAppString(R.string.buy_now);
                break;
            case "Exit":
                if (tealishCurvedBackground != null) {
                    tealishCurvedBackground.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(view.getContext(), R.color.sell_red), PorterDuff.Mode.SRC));
                }
                textColor = ContextCompat.getColor(view.getContext(), 17170443);
                appString = ResourceUtils.getAppString(R.string.exit_now);
                break;
            case "Hold":
                if (tealishCurvedBackground != null) {
                    tealishCurvedBackground.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(view.getContext(), R.color.background_grey), PorterDuff.Mode.SRC));
                }
                textColor = ContextCompat.getColor(view.getContext(), R.color.disabled_grey);
                appString = ResourceUtils.getAppString(R.string.hold);
                break;
            case "Sell":
                if (tealishCurvedBackground != null) {
                    tealishCurvedBackground.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(view.getContext(), R.color.sell_red), PorterDuff.Mode.SRC));
                }
                textColor = ContextCompat.getColor(view.getContext(), 17170443);
                appString = ResourceUtils.getAppString(R.string.sell_now);
                break;
            default:
                if (tealishCurvedBackground != null) {
                    tealishCurvedBackground.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(view.getContext(), R.color.buy_green), PorterDuff.Mode.SRC));
                }
                textColor = ContextCompat.getColor(view.getContext(), 17170443);
                appString = ResourceUtils.getAppString(R.string.exit_now);
                break;
        }
        // With shortText false, the raw callType replaces the localized label, so "Hold" displays
        // the literal "Hold". The colours chosen by the switch still apply.
        if (!isShort) {
            appString = callType;
        }
        view.setText(appString);
        view.setBackground(tealishCurvedBackground);
        view.setTextColor(textColor);
    }

    /**
     * Equal prices collapse to a single value. Otherwise the prices are joined by a hyphen with no
     * spaces, so "120" and "135" give "120-135". The comparison is exact string equality, so "120"
     * and "120.0" still form a range.
     */
    @BindingAdapter({"callPrice1", "callPrice2"})
    public static final void setPriceRange(@NotNull TextView view, @NotNull String callPrice1, @NotNull String callPrice2) {
        String text;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(callPrice1, "callPrice1");
        Intrinsics.checkNotNullParameter(callPrice2, "callPrice2");
        if (Intrinsics.areEqual(callPrice1, callPrice2)) {
            text = callPrice1;
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(callPrice1);
            sb.append("-");
            sb.append(callPrice2);
            text = sb.toString();
        }
        view.setText(text);
    }

    /**
     * Only a strictly positive change shows the up icon; zero and negative values show the down
     * icon. The drawables are loaded from the application context rather than from the view's
     * context. Empty or non-numeric text throws while parsing.
     */
    @BindingAdapter({"perChange"})
    public static final void setChangeIndicator(@NotNull ImageView view, @NotNull String perChange) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(perChange, "perChange");
        view.setImageDrawable(Double.parseDouble(perChange) > ((double) 0) ? ContextCompat.getDrawable(AppContext.companion.getInstance(), R.drawable.ic_priceup_indicator) : ContextCompat.getDrawable(AppContext.companion.getInstance(), R.drawable.ic_pricedown_indicator));
    }

    /**
     * Shows ltp unchanged and colours it green only when perChange parses above zero. An exact
     * zero such as "0.00" is coloured red, the same as a loss.
     */
    @BindingAdapter({"perChange", "ltp"})
    public static final void setLtpWithChange(@NotNull TextView view, @NotNull String perChange, @NotNull String ltp) {
        int textColor;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(perChange, "perChange");
        Intrinsics.checkNotNullParameter(ltp, "ltp");
        if (Double.parseDouble(perChange) > ((double) 0)) {
            textColor = ContextCompat.getColor(view.getContext(), R.color.buy_green);
        } else {
            textColor = ContextCompat.getColor(view.getContext(), R.color.sell_red);
        }
        view.setText(ltp);
        view.setTextColor(textColor);
    }

    @BindingAdapter({"useQuantity"})
    public static final void setQuantityOrMaxLossLabel(@NotNull TextView view, boolean useQuantity) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setText(useQuantity ? ResourceUtils.getAppString(R.string.quantity) : ResourceUtils.getAppString(R.string.max_loss));
    }

    @BindingAdapter({"useExpReturn"})
    public static final void setExpReturnOrMaxProfitLabel(@NotNull TextView view, boolean useExpReturn) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setText(useExpReturn ? ResourceUtils.getAppString(R.string.exp_return) : ResourceUtils.getAppString(R.string.max_profit));
    }

    /**
     * Prefills the field only when profitPercentMode is false; otherwise any existing text is left
     * untouched. Amount mode gets "10,000". Otherwise segment ids 1 and 3 get "10" and every other
     * id gets "1". The segment id is parsed only on the non-amount path, so a non-numeric id
     * throws there but is ignored in amount mode.
     */
    @BindingAdapter({"segmentId", "isAmount", "profitPercentMode"})
    public static final void setDefaultQuantity(@NotNull EditText view, @NotNull String segmentId, boolean isAmount, boolean profitPercentMode) {
        String segmentId2 = segmentId;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(segmentId2, "segmentId");
        if (!profitPercentMode) {
            String str = "1";
            if (isAmount) {
                str = "10,000";
            } else {
                int parseInt = Integer.parseInt(segmentId2);
                if (parseInt == 1 || parseInt == 3) {
                    str = "10";
                }
            }
            view.setText(str);
        }
    }

    /**
     * The fullQuantityLabel attribute arrives in the parameter named profitPercentMode. Amount
     * mode always uses the amount hint. Segments 1 and 3 choose between two quantity hints based
     * on that flag, and any other segment asks for lots.
     */
    @BindingAdapter({"segmentId", "isAmount", "fullQuantityLabel"})
    public static final void setQuantityHint(@NotNull TextView view, @NotNull String segmentId, boolean isAmount, boolean profitPercentMode) {
        String string;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(segmentId, "segmentId");
        if (isAmount) {
            string = ResourceUtils.getAppString(R.string.advisory_enter_amount);
        } else {
            int parseInt = Integer.parseInt(segmentId);
            if (parseInt == 1 || parseInt == 3) {
                if (profitPercentMode) {
                    string = AppContext.companion.getInstance().getResources().getString(R.string.enter_quantity);
                } else {
                    string = AppContext.companion.getInstance().getResources().getString(R.string.enter_qty);
                }
            } else {
                string = AppContext.companion.getInstance().getResources().getString(R.string.enter_lots);
            }
        }
        view.setText(string);
    }

    /**
     * Tints the rounded background by status: Open green, Close and Exit red, Stop Loss and
     * Trending yellow, Book Profit blue, the localized recommended string purple, and anything
     * else plain buy green. The fixed statuses match exact English literals, while the recommended
     * case compares against a string resource. The status text itself is always shown as given.
     */
    @BindingAdapter({"status"})
    public static final void setStatusStyle(@NotNull TextView view, @NotNull String status) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(status, "status");
        Drawable background = ContextCompat.getDrawable(view.getContext(), R.drawable.curved_round2dp_bg);
        if (Intrinsics.areEqual(status, "Open")) {
            if (background != null) {
                background.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(view.getContext(), R.color.buy_green12), PorterDuff.Mode.SRC));
            }
        } else if (Intrinsics.areEqual(status, "Close") || Intrinsics.areEqual(status, "Exit")) {
            if (background != null) {
                background.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(view.getContext(), R.color.sell_red12), PorterDuff.Mode.SRC));
            }
        } else if (Intrinsics.areEqual(status, "Stop Loss") || Intrinsics.areEqual(status, "Trending")) {
            if (background != null) {
                background.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(view.getContext(), R.color.secondary_yellow12), PorterDuff.Mode.SRC));
            }
        } else if (Intrinsics.areEqual(status, "Book Profit")) {
            if (background != null) {
                background.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(view.getContext(), R.color.primary_blue12), PorterDuff.Mode.SRC));
            }
        } else if (Intrinsics.areEqual(status, ResourceUtils.getAppString(R.string.advisory_recommended))) {
            if (background != null) {
                background.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(view.getContext(), R.color.secondary_purple12), PorterDuff.Mode.SRC));
            }
        } else if (background != null) {
            background.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(view.getContext(), R.color.buy_green), PorterDuff.Mode.SRC));
        }
        view.setText(status);
        view.setBackground(background);
    }

    /**
     * True shows the target-price title and false shows the SL price label; setTenureLabel below
     * reuses the same target-price title for its false case.
     */
    @BindingAdapter({"showTargetPrice"})
    public static final void setTargetPriceLabel(@NotNull TextView view, boolean hasTarget) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setText(hasTarget ? ResourceUtils.getAppString(R.string.target_price_title) : ResourceUtils.getAppString(R.string.sl_price));
    }

    @BindingAdapter({"tenureRequired"})
    public static final void setTenureLabel(@NotNull TextView view, boolean isTenure) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setText(isTenure ? ResourceUtils.getAppString(R.string.tenure) : ResourceUtils.getAppString(R.string.target_price_title));
    }

    /**
     * Hidden views use GONE, so they take up no layout space; this adapter never produces
     * INVISIBLE.
     */
    @BindingAdapter({"visible"})
    public static final void setVisible(@NotNull View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
