/*
 * Binds a settings screen layout that declares no variables and no observed fields. The
 * constructor finds forty views, passes them to the superclass in its parameter order, and clears
 * the tags on two containers. invalidateAll and executeBindings only set and clear a dirty flag,
 * so this binding never writes view content. hasPendingBindings is true from construction until
 * the first executeBindings runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.spark.angelbroking.R;

public class SettingsBinding extends SettingsContentBinding {

    // view binding that are included in some other layout
    public static final ViewDataBinding.IncludedLayouts includes = null;
    // references to all view with id
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Indexes 2 to 39 are listed by id, and indexes 0 and 1 are found through the layout's
        // binding tags. The include id at index 2 is mapped as a plain view; with includes null,
        // no nested binding is made for it.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.include, 2);
        viewsWithIds.put(R.id.cardView01, 3);
        viewsWithIds.put(R.id.layout01, 4);
        viewsWithIds.put(R.id.tv_security_setting, 5);
        viewsWithIds.put(R.id.clChangePin, 6);
        viewsWithIds.put(R.id.tvchangePin, 7);
        viewsWithIds.put(R.id.appCompatTextView15, 8);
        viewsWithIds.put(R.id.view26, 9);
        viewsWithIds.put(R.id.clFingerprint, 10);
        viewsWithIds.put(R.id.tvFingerprint, 11);
        viewsWithIds.put(R.id.appCompatTextView30, 12);
        viewsWithIds.put(R.id.toggleFirgerprint, 13);
        viewsWithIds.put(R.id.cardView02, 14);
        viewsWithIds.put(R.id.tv_user_pref, 15);
        viewsWithIds.put(R.id.clPushNotifiction, 16);
        viewsWithIds.put(R.id.tvPush, 17);
        viewsWithIds.put(R.id.clAppTheme, 18);
        viewsWithIds.put(R.id.ivAppTheme, 19);
        viewsWithIds.put(R.id.tvThemeChooser, 20);
        viewsWithIds.put(R.id.tvSelectedTheme, 21);
        viewsWithIds.put(R.id.iv_next, 22);
        viewsWithIds.put(R.id.clangelAssis, 23);
        viewsWithIds.put(R.id.tvangelAssis, 24);
        viewsWithIds.put(R.id.appCompatTextView34, 25);
        viewsWithIds.put(R.id.toggleInvestmentGuide, 26);
        viewsWithIds.put(R.id.ivCharts, 27);
        viewsWithIds.put(R.id.tvCharts, 28);
        viewsWithIds.put(R.id.clChartIQ, 29);
        viewsWithIds.put(R.id.ivChartIQ, 30);
        viewsWithIds.put(R.id.tvChartIQ, 31);
        viewsWithIds.put(R.id.rbChartIQ, 32);
        viewsWithIds.put(R.id.clTradingView, 33);
        viewsWithIds.put(R.id.ivTradingView, 34);
        viewsWithIds.put(R.id.tvTradingView, 35);
        viewsWithIds.put(R.id.rbTradingView, 36);
        viewsWithIds.put(R.id.clAskAngel, 37);
        viewsWithIds.put(R.id.tvAskAngel, 38);
        // This id comes from the com.appsflyer R class rather than the app's, so index 39 is
        // whichever view in the layout carries that id.
        viewsWithIds.put(com.appsflyer.R.id.progress_circular, 39);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 entries: indexes 0 through 39, that is, the highest index in viewsWithIds plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, includes, viewsWithIds));
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The superclass parameter list fixes
        // the meaning of each argument position, so the indexes below follow that order rather
        // than the numbering in viewsWithIds; index 1 comes first and index 0 comes twelfth.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (android.view.View) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[39]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[32]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[36]
                , (androidx.appcompat.widget.SwitchCompat) bindings[13]
                , (androidx.appcompat.widget.SwitchCompat) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.view.View) bindings[9]
        );
        // Only these two views have their tags cleared before the root is tagged with this
        // binding.
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any previous flags with 0x1. Because executeBindings only clears the field,
            // the bit matters only to hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is neither cast nor stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a change to handle here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as invalidateAll makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

}
