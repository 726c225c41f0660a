/*
 * Declares the abstract base for the account profile screen's binding. It holds a bindable view
 * model slot and six view references, which subclasses supply through one long constructor. The
 * constructor receives every view of the layout but keeps only six of them, so the other views
 * exist only as constructor arguments. setViewModel is left to the subclass, which stores the
 * model and triggers a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.spark.custom.ShadowView;
import com.welmero.spark.uiModules.accountSettings.AccountViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class AccountProfileBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass's setViewModel assigns it, so every reader must handle a null
     * model.
     */
    @Bindable
    public AccountViewModel viewModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final View divider;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Arguments are positional and must match the order in which subclasses cast their bound
     * views. Swapping two arguments of the same type still compiles but binds the wrong view. Only
     * rootLayout, headerLayout, profileImage, profileClickView, progressBar and titleText are
     * stored.
     */
    public AccountProfileBinding(
            Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout MainLayout, AppCompatTextView accountProfileBankDetailsViewMore,
            ConstraintLayout bank3Layout, ConstraintLayout bankViewMoreLayout, ConstraintLayout bannerBrokerageAndCharges, ShadowView cardView01,
            ShadowView cardView02, ShadowView cardView03, ShadowView cardView04, ShadowView cardView05, ConstraintLayout clClientId,
            ConstraintLayout clDpIdClickArea, ConstraintLayout rootLayout, ConstraintLayout clMultiDPID, ConstraintLayout headerLayout,
            AppCompatImageView dottedGreyHorizontalLineAccountProfile, ExpandableLayout elDpId, ConstraintLayout emailLayout,
            AppCompatImageView imageViewDropDownArrow, AppCompatImageView imgProfile, CircleImageView profileImage,
            AppCompatImageView imgProfileProfilePlaceHolder, AppCompatImageView ivArrowBack, AppCompatImageView ivBank3, AppCompatImageView ivDropDownDpId,
            AppCompatImageView ivEmail, AppCompatImageView ivEmailBack, AppCompatImageView ivLoc, AppCompatImageView ivMobileNum, AppCompatImageView ivMobileNumTitle,
            AppCompatImageView ivPan, ConstraintLayout layout01, ConstraintLayout layout02, ConstraintLayout layoutExTiming,
            ConstraintLayout locLayout, ConstraintLayout mobileNumLayout, ConstraintLayout panayout, View profileClickView,
            ContentLoadingProgressBar progressBar, RecyclerView rcvAccountProfileBankDetails, RecyclerView rvDpId, RecyclerView rvInnerDpId,
            ConstraintLayout segment1Layout, ConstraintLayout segment2Layout, AppCompatTextView tvBank3Name, AppCompatTextView tvBankDetails,
            AppCompatTextView tvBrokerageTitle, AppCompatTextView tvClientId, AppCompatTextView tvClientIdValue, AppCompatTextView tvDpId,
            AppCompatTextView tvDpIdCount, AppCompatTextView tvDpIdTitle, AppCompatTextView tvEmail, AppCompatTextView tvEmailDetail,
            AppCompatTextView tvLoc, AppCompatTextView tvLocDetail, AppCompatTextView tvMobileNumDetail, AppCompatTextView tvMobileNumTitle,
            AppCompatTextView tvPan, AppCompatTextView tvPanDetail, AppCompatTextView tvPersonalDetail, AppCompatTextView titleText,
            AppCompatTextView tvProfileHead, AppCompatTextView tvSegment1Name, AppCompatTextView tvSegment1Values, AppCompatTextView tvSegment2Name,
            AppCompatTextView tvSegment2Values, AppCompatTextView tvSegmentStatus, AppCompatTextView tvSegmentStatus2, AppCompatTextView tvSegmentSubs,
            AppCompatTextView txtPlan, AppCompatTextView txtPrime, AppCompatTextView txtUserName, AppCompatTextView txti) {
        // ViewDataBinding receives the binding component, the root view and the number of
        // observable fields the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.profileImage = profileImage;
        // The divider field is filled from the profileClickView argument, not from a view of its
        // own.
        this.divider = profileClickView;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    /**
     * The implementation in this package stores the model, marks bit 8 dirty, notifies id 21 and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable AccountViewModel viewModel);
    
}
