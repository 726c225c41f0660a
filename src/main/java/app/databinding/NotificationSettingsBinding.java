/*
 * Binds a notification-settings layout that has no bound variables or expressions. The constructor
 * maps 35 views into the base class fields, using the static table for slots 1 to 34 and slot 0
 * for the root layout. The binding pass only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.spark.angelbroking.R;

public class NotificationSettingsBinding extends AbstractCardLayoutBinding  {

    // views with ids
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each view id a fixed slot in the array that mapBindings fills; slot 34's id comes
     * from another package's R class rather than the app's. The casts in the constructor must
     * match these slot numbers.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.MainLayout, 1);
        sViewsWithIds.put(R.id.imgArrowBack, 2);
        sViewsWithIds.put(R.id.cardView01, 3);
        sViewsWithIds.put(R.id.layout01, 4);
        sViewsWithIds.put(R.id.clMyAccount, 5);
        sViewsWithIds.put(R.id.tvMyAccount, 6);
        sViewsWithIds.put(R.id.tvMyAccountDesc, 7);
        sViewsWithIds.put(R.id.clOrderUpdate, 8);
        sViewsWithIds.put(R.id.tvUpdateOredre, 9);
        sViewsWithIds.put(R.id.tvUpdateOredreDetail, 10);
        sViewsWithIds.put(R.id.clWatchlistActivities, 11);
        sViewsWithIds.put(R.id.tvWatchListActivities, 12);
        sViewsWithIds.put(R.id.tvWatchListActivitiesDetail, 13);
        sViewsWithIds.put(R.id.clFundAlert, 14);
        sViewsWithIds.put(R.id.tvFundAlert, 15);
        sViewsWithIds.put(R.id.tvFundAlertDetail, 16);
        sViewsWithIds.put(R.id.clAngelAdvisory, 17);
        sViewsWithIds.put(R.id.tvAdvisory, 18);
        sViewsWithIds.put(R.id.tvAdvisoryDetail, 19);
        sViewsWithIds.put(R.id.clOffersRefferals, 20);
        sViewsWithIds.put(R.id.tvOfferRefferal, 21);
        sViewsWithIds.put(R.id.tvOfferRefferalDetail, 22);
        sViewsWithIds.put(R.id.clMarketUpdates, 23);
        sViewsWithIds.put(R.id.tvMarketUpdates, 24);
        sViewsWithIds.put(R.id.tvMarketUpdatesDetail, 25);
        sViewsWithIds.put(R.id.cardView02, 26);
        sViewsWithIds.put(R.id.tv_otherNotification, 27);
        sViewsWithIds.put(R.id.clPictureInPicturePendingOrder, 28);
        sViewsWithIds.put(R.id.tvPendingOrderName, 29);
        sViewsWithIds.put(R.id.tvPendingOrderDetail, 30);
        sViewsWithIds.put(R.id.clSound, 31);
        sViewsWithIds.put(R.id.tvsoundName, 32);
        sViewsWithIds.put(R.id.tvsoundDetail, 33);
        sViewsWithIds.put(com.appsflyer.R.id.progress_circular, 34);
    }
    /**
     * Holds -1 until the constructor's invalidateAll sets the single bit 0x1; executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into a 35-slot array using the id table, with no included layouts.
     */
    public NotificationSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super means no observed local fields, which is why onFieldChange has nothing
     * to dispatch.
     */
    public NotificationSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            );
        // Clears the root layout's binding tag once mapping has found it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing but invalidateAll sets bits here, so this is true only between an invalidation and
     * the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses bit 0x1 as the only marker; any nonzero value keeps hasPendingBindings true.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable is ever registered, so no field change needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view has a bound value, so the pass only clears the flag, which makes hasPendingBindings
     * report false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
