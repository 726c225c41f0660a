/*
 * Binds a fixed about-screen layout to its views without binding any data. The static table pairs
 * 66 view ids with slots 1 to 66. The first constructor asks ViewDataBinding.mapBindings to fill a
 * 67-slot array from the root view, with slot 0 holding the root layout. The second constructor
 * hands each slot, cast to its widget type, to the FlowCardBinding superclass. mDirtyFlags is the
 * state the binding methods share under the object's lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, so a pending rebind never changes any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.spark.angelbroking.R;

/**
 * Declares no binding variables and no observed fields, so the superclass gets a local field count
 * of 0 and every callback below has nothing to update.
 */
public class AboutAppBinding2 extends FlowCardBinding  {

    /**
     * No included layouts are merged into this layout, so mapBindings is given null for the
     * include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; mapBindings looks up each view with a
     * listed id and stores it at the paired index. Slot numbers must stay unique and below 67, the
     * array size passed to mapBindings, or a view would not fit the array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 0 is left out of this table; bindings[0] is later read as the root
        // ConstraintLayout of this layout.
        sViewsWithIds.put(R.id.MainLayout, 1);
        sViewsWithIds.put(R.id.imgArrowBackAbout, 2);
        sViewsWithIds.put(R.id.cardView01, 3);
        sViewsWithIds.put(R.id.layout01, 4);
        sViewsWithIds.put(R.id.tvAppName, 5);
        sViewsWithIds.put(R.id.tvAboutApp, 6);
        sViewsWithIds.put(R.id.clTrustYear, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.clArq, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(R.id.clSetting, 11);
        sViewsWithIds.put(R.id.tv3, 12);
        sViewsWithIds.put(R.id.imgProfilePlaceHolder, 13);
        sViewsWithIds.put(R.id.imgProfile, 14);
        sViewsWithIds.put(R.id.cardView02, 15);
        sViewsWithIds.put(R.id.layout02, 16);
        sViewsWithIds.put(R.id.mobile_numLayout, 17);
        sViewsWithIds.put(R.id.iv_mobile_num, 18);
        sViewsWithIds.put(R.id.tv_mobile_num_title, 19);
        sViewsWithIds.put(R.id.tv_mobile_num_detail, 20);
        sViewsWithIds.put(R.id.iv_mobile_num_title, 21);
        sViewsWithIds.put(R.id.emailLayout, 22);
        sViewsWithIds.put(R.id.iv_email, 23);
        sViewsWithIds.put(R.id.tv_email, 24);
        sViewsWithIds.put(R.id.tv_email_detail, 25);
        sViewsWithIds.put(R.id.iv_email_back, 26);
        sViewsWithIds.put(R.id.websiteayout, 27);
        sViewsWithIds.put(R.id.iv_website, 28);
        sViewsWithIds.put(R.id.tv_website, 29);
        sViewsWithIds.put(R.id.tv_website_detail, 30);
        sViewsWithIds.put(R.id.locLayout, 31);
        sViewsWithIds.put(R.id.iv_loc, 32);
        sViewsWithIds.put(R.id.tv_loc, 33);
        sViewsWithIds.put(R.id.tv_loc_detail, 34);
        sViewsWithIds.put(R.id.cardView03, 35);
        sViewsWithIds.put(R.id.layout03, 36);
        sViewsWithIds.put(R.id.tvAccountSetting, 37);
        sViewsWithIds.put(R.id.clMemebership, 38);
        sViewsWithIds.put(R.id.imgMembershipDetails, 39);
        sViewsWithIds.put(R.id.txtMemberShipDetails, 40);
        sViewsWithIds.put(R.id.imgMembershipDetailsArrow, 41);
        sViewsWithIds.put(R.id.clFraudPrevention, 42);
        sViewsWithIds.put(R.id.imgFraudPreventionDetails, 43);
        sViewsWithIds.put(R.id.txtFraudPreventionDetails, 44);
        sViewsWithIds.put(R.id.imgFraudPreventionDetailsArrow, 45);
        sViewsWithIds.put(R.id.clPrivacy, 46);
        sViewsWithIds.put(R.id.imgPrivacyDetails, 47);
        sViewsWithIds.put(R.id.txtPrivacyDetails, 48);
        sViewsWithIds.put(R.id.imgPrivacyDetailsArrow, 49);
        sViewsWithIds.put(R.id.clTermsCondition, 50);
        sViewsWithIds.put(R.id.imgTermsCondition, 51);
        sViewsWithIds.put(R.id.txtTermsCondition, 52);
        sViewsWithIds.put(R.id.imgTermsConditionArrow, 53);
        sViewsWithIds.put(R.id.clRolesResp, 54);
        sViewsWithIds.put(R.id.imgRolesResp, 55);
        sViewsWithIds.put(R.id.txtRolesResp, 56);
        sViewsWithIds.put(R.id.imgRolesRespArrow, 57);
        sViewsWithIds.put(R.id.clRiskPolicy, 58);
        sViewsWithIds.put(R.id.imgRiskPolicy, 59);
        sViewsWithIds.put(R.id.txtRiskPolicy, 60);
        sViewsWithIds.put(R.id.imgimgRiskPolicyArrow, 61);
        sViewsWithIds.put(R.id.cardView04, 62);
        sViewsWithIds.put(R.id.exchangeLayout, 63);
        sViewsWithIds.put(R.id.tvExchange, 64);
        sViewsWithIds.put(R.id.flow_exchange, 65);
        // This slot takes its id from another package's R class rather than the app's own; it
        // fills slot 66, which the array constructor casts to ContentLoadingProgressBar.
        sViewsWithIds.put(com.appsflyer.R.id.progress_circular, 66);
    }
    /**
     * Bit set of pending changes, guarded by synchronized(this), where 0 means the views are in
     * sync. Within this class it holds -1L briefly in the constructor, 0x1 after invalidateAll and
     * 0 after executeBindings.
     */
    public long mDirtyFlags;

    /**
     * Entry point for inflation: scans root once to collect all 67 slots, then delegates to the
     * array constructor; bindingComponent may be null.
     */
    public AboutAppBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }

    /**
     * The order of these casts must match the superclass constructor's parameter list, not the
     * slot order. A slot cast to a class its view does not have throws ClassCastException.
     */
    public AboutAppBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 tells ViewDataBinding that no observables are tracked, which
        // matches onFieldChange ignoring every change.
        super(bindingComponent,
                root,
                0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (com.google.android.material.card.MaterialCardView) bindings[3],
                (androidx.cardview.widget.CardView) bindings[15],
                (androidx.cardview.widget.CardView) bindings[35],
                (androidx.cardview.widget.CardView) bindings[62],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[42],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[38],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[46],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[58],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[54],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[50],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[22],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[63],
                (com.nex3z.flowlayout.FlowLayout) bindings[65],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.appcompat.widget.AppCompatImageView) bindings[43],
                (androidx.appcompat.widget.AppCompatImageView) bindings[45],
                (androidx.appcompat.widget.AppCompatImageView) bindings[39],
                (androidx.appcompat.widget.AppCompatImageView) bindings[41],
                (androidx.appcompat.widget.AppCompatImageView) bindings[47],
                (androidx.appcompat.widget.AppCompatImageView) bindings[49],
                (androidx.appcompat.widget.AppCompatImageView) bindings[14],
                (androidx.appcompat.widget.AppCompatImageView) bindings[13],
                (androidx.appcompat.widget.AppCompatImageView) bindings[59],
                (androidx.appcompat.widget.AppCompatImageView) bindings[55],
                (androidx.appcompat.widget.AppCompatImageView) bindings[57],
                (androidx.appcompat.widget.AppCompatImageView) bindings[51],
                (androidx.appcompat.widget.AppCompatImageView) bindings[53],
                (androidx.appcompat.widget.AppCompatImageView) bindings[61],
                (androidx.appcompat.widget.AppCompatImageView) bindings[23],
                (androidx.appcompat.widget.AppCompatImageView) bindings[26],
                (androidx.appcompat.widget.AppCompatImageView) bindings[32],
                (androidx.appcompat.widget.AppCompatImageView) bindings[18],
                (androidx.appcompat.widget.AppCompatImageView) bindings[21],
                (androidx.appcompat.widget.AppCompatImageView) bindings[28],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[16],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[36],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[31],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[17],
                (androidx.core.widget.ContentLoadingProgressBar) bindings[66],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[37],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[24],
                (androidx.appcompat.widget.AppCompatTextView) bindings[25],
                (androidx.appcompat.widget.AppCompatTextView) bindings[64],
                (androidx.appcompat.widget.AppCompatTextView) bindings[33],
                (androidx.appcompat.widget.AppCompatTextView) bindings[34],
                (androidx.appcompat.widget.AppCompatTextView) bindings[20],
                (androidx.appcompat.widget.AppCompatTextView) bindings[19],
                (androidx.appcompat.widget.AppCompatTextView) bindings[29],
                (androidx.appcompat.widget.AppCompatTextView) bindings[30],
                (androidx.appcompat.widget.AppCompatTextView) bindings[44],
                (androidx.appcompat.widget.AppCompatTextView) bindings[40],
                (androidx.appcompat.widget.AppCompatTextView) bindings[48],
                (androidx.appcompat.widget.AppCompatTextView) bindings[60],
                (androidx.appcompat.widget.AppCompatTextView) bindings[56],
                (androidx.appcompat.widget.AppCompatTextView) bindings[52],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]);
        // Marks everything dirty before the views are wired; invalidateAll below narrows this to
        // 0x1.
        mDirtyFlags = -1L;

        // Clears the root layout's view tag once its slot has been filled.
        rootLayout.setTag(null);

        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Queues the first bind pass. Since executeBindings only clears the flag, that pass
        // changes no views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps mDirtyFlags consistent with hasPendingBindings and executeBindings
        // running on other threads.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings through ViewDataBinding rather than running it
        // at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction, or from any invalidateAll, until executeBindings resets
        // the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled; the method returns true for any id and value and stores
        // nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, because the local field count is 0. Both case 0 and the
        // fallthrough report that nothing was invalidated.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears pending flags under the lock. There are no expressions to evaluate, so the views
        // keep the values set in the layout.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
