/*
 * Binds a list of QuoteEntity records to rows of the closed-positions list. Each row's views are
 * filled from getters named differently from the views. The sector getter drives the order-type
 * badge, industry fills the stock view, timestamp the quantity, symbol the segment, ask the
 * average price, changeValue the square-off price, currency the name and bid the profit or loss.
 * onCreateViewHolder inflates the row layout, and the view holder looks up its eight text views
 * once. onBindViewHolder fills them per position, choosing decimals by segment type and colour by
 * the sign of bid.
 */
package app.portfolio.closed.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.spark.utils.SegmentUtilsKt;
import com.spark.angelbroking.R;

import app.ui.ids.ViewIds;
import app.data.openorder.QuoteEntity;
import app.format.NumberFormats;
import app.format.StringFormatKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ClosedPositionAdapter extends RecyclerView.Adapter<ClosedPositionAdapter.ClosedPositionViewHolder> {
    /**
     * The list is kept as given, without a copy; getItemCount and binding read it directly, so any
     * change to it must be reported to the adapter.
     */
    public List<QuoteEntity> closedPositions;

    public ClosedPositionAdapter(@NotNull List<QuoteEntity> closedDataList) {
        Intrinsics.checkNotNullParameter(closedDataList, "closedDataList");
        this.closedPositions = closedDataList;
    }

    @Override
    public void onBindViewHolder(@NotNull ClosedPositionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // "BO" and "CO" show the badge with that text; any other value or null hides it. Because
        // rows are recycled, hiding is needed to clear a badge left visible by an earlier row.
        String orderType= closedPositions.get(position).getSector();
        if (orderType != null) {
            switch (orderType) {
                case "BO":
                    TextView orderTypeView = holder.getOrderTypeView();
                    if (orderTypeView != null) orderTypeView.setVisibility(View.VISIBLE);
                    TextView orderTypeTextView = holder.getOrderTypeView();
                    if (orderTypeTextView != null) orderTypeTextView.setText("BO");
                    break;
                case "CO":
                    TextView orderTypeView1 = holder.getOrderTypeView();
                    if (orderTypeView1 != null) orderTypeView1.setVisibility(View.VISIBLE);
                    TextView orderTypeTextView1 = holder.getOrderTypeView();
                    if (orderTypeTextView1 != null) orderTypeTextView1.setText("CO");
                    break;
                default:
                    orderTypeView = holder.getOrderTypeView();
                    if (orderTypeView != null) orderTypeView.setVisibility(View.GONE);
                    break;
            }
        } else {
            TextView orderTypeView = holder.getOrderTypeView();
            if (orderTypeView != null) {
                orderTypeView.setVisibility(View.GONE);
            }
        }

        TextView txtStock = holder.getStockView();
        if (txtStock != null) {
            txtStock.setText(closedPositions.get(position).getIndustry());
        }

        TextView txtQuantity = holder.getQuantityView();
        if (txtQuantity != null) {
            // The timestamp value is shown as the quantity via String.valueOf.
            txtQuantity.setText(String.valueOf(closedPositions.get(position).getTimestamp()));
        }

        TextView txtQtyUnit = holder.getQtyUnitView();
        if (txtQtyUnit != null) {
            String segment = closedPositions.get(position).getSymbol();
            // When the unit view exists, the symbol must be non-null, or checkNotNull throws. The
            // unit comes from the segment type derived from it.
            Intrinsics.checkNotNull(segment);
            txtQtyUnit.setText(SegmentUtilsKt.getQuantityUnit(SegmentUtilsKt.getSegmentType(segment)));
        }

        String symbol = closedPositions.get(position).getSymbol();
        String priceFormat;
        // Segment 13 prices are shown with four decimals
        if(SegmentUtilsKt.getSegmentType(symbol)==13){
            priceFormat= "%.4f";
        }else {
            priceFormat= "%.2f";
        }
        // Average and square-off prices share the chosen format. For example, an ask of 12.34567
        // gives "12.3457" for segment 13 and "12.35" otherwise.
        TextView txtAvgPrice = holder.getAveragePriceView();
        if (txtAvgPrice != null) {
            double closedAsk = closedPositions.get(position).getAsk();
            Object[] args= {Double.valueOf(closedAsk)};
            String totalAmount = String.format(priceFormat,args);
            txtAvgPrice.setText(totalAmount);
        }

        TextView txtSqPrice = holder.getSqPriceView();
        if (txtSqPrice != null) {
            double cp = closedPositions.get(position).getChangeValue();
            Object[] args = {Double.valueOf(cp)};
            String totalAmount = String.format(priceFormat,args);
            txtSqPrice.setText(totalAmount);
        }

        // Segment types 1 and 3 show the currency capitalized word by word, and a null currency
        // sets null text. Other segments show the currency as stored.
        if(SegmentUtilsKt.getSegmentType(symbol)==1||SegmentUtilsKt.getSegmentType(symbol)==3){
            TextView ved = holder.getStockNameView();
            if (ved != null) {
                String currency = closedPositions.get(position).getCurrency();
                ved.setText(currency != null ? StringFormatKt.capitalizeWords(currency) : null);
            }
        }else {
            TextView ved = holder.getStockNameView();
            if (ved != null) {
                ved.setText(closedPositions.get(position).getCurrency());
            }
        }

        // A bid above zero gets a "+" prefix and buy_green. Zero or negative gets no prefix and
        // sell_red. For example, bid 150.5 is formatted to "150.50", passed through formatRupeeRaw
        // and prefixed with "+".
        if(closedPositions.get(position).getBid() > 0){
            TextView txtPl = holder.getProfitLossView();
            if (txtPl != null) {
                double totalAmt = closedPositions.get(position).getBid();
                Object[] args = {Double.valueOf(totalAmt)};
                String totalAmount = String.format("%.2f",args);
                txtPl.setText("+"+NumberFormats.formatRupeeRaw(totalAmount));
            }
            TextView txtPlv = holder.getProfitLossView();
            // Unlike the text step, setting the colour requires the view:
            // checkNotNullExpressionValue throws if the layout lacks it.
            Intrinsics.checkNotNullExpressionValue(txtPlv, "holder.txtProfitLoss");
            txtPlv.setTextColor(ContextCompat.getColor(txtPlv.getContext(), R.color.buy_green));
        }else{
            TextView txtPl = holder.getProfitLossView();
            if (txtPl != null) {
                double totalInvest = closedPositions.get(position).getBid();
                Object[] args = {Double.valueOf(totalInvest)};
                String totalAmount = String.format("%.2f",args);
                txtPl.setText(NumberFormats.formatRupeeRaw(totalAmount));
            }
            TextView txtPlv = holder.getProfitLossView();
            Intrinsics.checkNotNullExpressionValue(txtPlv, "holder.txtProfitLoss");
            txtPlv.setTextColor(ContextCompat.getColor(txtPlv.getContext(), R.color.sell_red));
        }
    }

    @Override
    @NotNull
    public ClosedPositionViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches rows itself. The parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_closed_position, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…      false\n            )");
        return new ClosedPositionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return closedPositions.size();
    }

    /**
     * Views are looked up once per holder and reused across binds. An id missing from the layout
     * leaves its field null, which most bind steps check before use.
     */
    public final class ClosedPositionViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView averagePriceView;
        public final AppCompatTextView qtyUnitView;
        public final AppCompatTextView orderTypeView;
        public final AppCompatTextView profitLossView;
        public final AppCompatTextView quantityView;
        public final AppCompatTextView sqPriceView;
        public final AppCompatTextView stockNameView;
        public final AppCompatTextView stockView;

        public ClosedPositionViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // findViewById is generic, so its result is cast to AppCompatTextView on assignment.
            this.stockView = view.findViewById(ViewIds.txtClosedPositionAdapterStock);
            this.stockNameView = view.findViewById(ViewIds.txtClosedPositionAdapterStockName);
            this.quantityView = view.findViewById(ViewIds.txtClosedPositionAdapterQuantity);
            this.profitLossView = view.findViewById(ViewIds.txtClosedPositionAdapterProfitLoss);
            this.orderTypeView = view.findViewById(ViewIds.tv_order_type);
            this.qtyUnitView = view.findViewById(ViewIds.txtClosedPosQtyUnit);
            this.averagePriceView = view.findViewById(ViewIds.txtAveragePrice);
            this.sqPriceView = view.findViewById(ViewIds.txtSqPrice);
        }

        public final AppCompatTextView getAveragePriceView() {
            return this.averagePriceView;
        }

        public final AppCompatTextView getQtyUnitView() {
            return this.qtyUnitView;
        }

        public final AppCompatTextView getOrderTypeView() {
            return this.orderTypeView;
        }

        public final AppCompatTextView getProfitLossView() {
            return this.profitLossView;
        }

        public final AppCompatTextView getQuantityView() {
            return this.quantityView;
        }

        public final AppCompatTextView getSqPriceView() {
            return this.sqPriceView;
        }

        public final AppCompatTextView getStockNameView() {
            return this.stockNameView;
        }

        public final AppCompatTextView getStockView() {
            return this.stockView;
        }
    }
}
