/*
 * RecyclerView adapter that lists advisory bullet items, inflating each row from a data-binding
 * layout and binding it by handing the item to that binding's model. The list is held by
 * reference. updateBulletPoints swaps the list and asks the RecyclerView to rebind every row.
 */
package app.advisory.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.advisory.model.AdvisoryBullet;
import app.databinding.RowAdvisoryBulletPointsBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BulletPointsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read directly by getItemCount and onBindViewHolder, so changes made to it without
     * updateBulletPoints are not announced to the RecyclerView.
     */
    public List<AdvisoryBullet> bulletPoints;

    public final class BulletPointViewHolder extends RecyclerView.ViewHolder {
        public final RowAdvisoryBulletPointsBinding binding;

        public BulletPointViewHolder(@NotNull RowAdvisoryBulletPointsBinding rowAdvisoryBulletPointsBinding) {
            super(rowAdvisoryBulletPointsBinding.getRoot());
            Intrinsics.checkNotNullParameter(rowAdvisoryBulletPointsBinding, "itemBinding");
            this.binding = rowAdvisoryBulletPointsBinding;
        }

        public final void bind(@NotNull AdvisoryBullet advisoryBullet) {
            Intrinsics.checkNotNullParameter(advisoryBullet, "item");
            this.binding.setModel(advisoryBullet);
        }
    }

    @Override
    public int getItemCount() {
        return this.bulletPoints.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The cast below holds because onCreateViewHolder only ever creates BulletPointViewHolder,
        // whatever view type it is given.
        AdvisoryBullet bullet = this.bulletPoints.get(position);
        ((BulletPointViewHolder) viewHolder).bind(bullet);
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        RowAdvisoryBulletPointsBinding inflate = RowAdvisoryBulletPointsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "RowAdvisoryBulletPointsB…  false\n                )");
        return new BulletPointViewHolder(inflate);
    }

    public BulletPointsAdapter(@NotNull List<AdvisoryBullet> list) {
        Intrinsics.checkNotNullParameter(list, "bulletPointsList");
        this.bulletPoints = list;
    }

    public final void updateBulletPoints(@NotNull List<AdvisoryBullet> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.bulletPoints = list;
        // Rebinds every row without per-item animations, which matches a wholesale list
        // replacement.
        notifyDataSetChanged();
    }
}
