/*
 * Binds the account profile layout to an AccountViewModel by mapping the inflated views and
 * watching three LiveData values from the model. Those values drive the profile image, the title's
 * visibility and the progress bar's visibility. Setting the model, or any change in a watched
 * LiveData, sets bits in dirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock and rewrites only the views whose bits are set. Taps on the profile
 * image reach _internalCallbackOnClick, which asks the model to log out; the local ids 0, 1 and 2
 * used at registration must match the cases in onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.format.ViewBindingAdapters;
import androidx.lifecycle.LiveData;
import app.ui.callbacks.ClickCallback;
import app.ui.callbacks.IndexedClickListener;

import com.welmero.spark.custom.ShadowView;
import com.welmero.spark.uiModules.accountSettings.AccountViewModel;
import com.spark.angelbroking.R;

import de.hdodenhof.circleimageview.CircleImageView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implements ClickCallback so the binding itself can be the target of the click listener built in
 * the constructor.
 */
public class AccountProfileBindingImpl extends AccountProfileBinding implements ClickCallback {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Bits 1, 2 and 4 track the observed fields, 8 the view model and 16 a full rebind.
    public long dirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener callback;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.MainLayout, 5);
        sViewsWithIds.put(R.id.ivArrowBack, 6);
        sViewsWithIds.put(R.id.tvProfileHead, 7);
        sViewsWithIds.put(R.id.cardView01, 8);
        sViewsWithIds.put(R.id.layout01, 9);
        sViewsWithIds.put(R.id.txtUserName, 10);
        sViewsWithIds.put(R.id.clClientId, 11);
        sViewsWithIds.put(R.id.tvClientId, 12);
        sViewsWithIds.put(R.id.tvClientIdValue, 13);
        sViewsWithIds.put(R.id.imgProfileProfilePlaceHolder, 14);
        sViewsWithIds.put(R.id.imgProfile, 15);
        sViewsWithIds.put(R.id.profile_click_view, 16);
        sViewsWithIds.put(R.id.cardView02, 17);
        sViewsWithIds.put(R.id.clMultiDPID, 18);
        sViewsWithIds.put(R.id.clDpIdClickArea, 19);
        sViewsWithIds.put(R.id.tvDpId, 20);
        sViewsWithIds.put(R.id.tvDpIdCount, 21);
        sViewsWithIds.put(R.id.tvDpIdTitle, 22);
        sViewsWithIds.put(R.id.ivDropDownDpId, 23);
        sViewsWithIds.put(R.id.rvDpId, 24);
        sViewsWithIds.put(R.id.elDpId, 25);
        sViewsWithIds.put(R.id.rvInnerDpId, 26);
        sViewsWithIds.put(R.id.cardView03, 27);
        sViewsWithIds.put(R.id.layout02, 28);
        sViewsWithIds.put(R.id.tv_personal_detail, 29);
        sViewsWithIds.put(R.id.mobile_numLayout, 30);
        sViewsWithIds.put(R.id.iv_mobile_num, 31);
        sViewsWithIds.put(R.id.tv_mobile_num_title, 32);
        sViewsWithIds.put(R.id.tv_mobile_num_detail, 33);
        sViewsWithIds.put(R.id.iv_mobile_num_title, 34);
        sViewsWithIds.put(R.id.emailLayout, 35);
        sViewsWithIds.put(R.id.iv_email, 36);
        sViewsWithIds.put(R.id.tv_email, 37);
        sViewsWithIds.put(R.id.tv_email_detail, 38);
        sViewsWithIds.put(R.id.iv_email_back, 39);
        sViewsWithIds.put(R.id.panayout, 40);
        sViewsWithIds.put(R.id.iv_pan, 41);
        sViewsWithIds.put(R.id.tv_pan, 42);
        sViewsWithIds.put(R.id.tv_pan_detail, 43);
        sViewsWithIds.put(R.id.locLayout, 44);
        sViewsWithIds.put(R.id.iv_loc, 45);
        sViewsWithIds.put(R.id.tv_loc, 46);
        sViewsWithIds.put(R.id.tv_loc_detail, 47);
        sViewsWithIds.put(R.id.cardView04, 48);
        sViewsWithIds.put(R.id.layoutExTiming, 49);
        sViewsWithIds.put(R.id.tv_bank_details, 50);
        sViewsWithIds.put(R.id.rcvAccountProfileBankDetails, 51);
        sViewsWithIds.put(R.id.bank3Layout, 52);
        sViewsWithIds.put(R.id.iv_bank3, 53);
        sViewsWithIds.put(R.id.tv_bank3Name, 54);
        sViewsWithIds.put(R.id.dotted_grey_horizontal_line_account_profile, 55);
        sViewsWithIds.put(R.id.bankViewMoreLayout, 56);
        sViewsWithIds.put(R.id.accountProfileBankDetailsViewMore, 57);
        sViewsWithIds.put(R.id.imageViewDropDownArrow, 58);
        sViewsWithIds.put(R.id.bannerBrokerageAndCharges, 59);
        sViewsWithIds.put(R.id.tvBrokerageTitle, 60);
        sViewsWithIds.put(R.id.txti, 61);
        sViewsWithIds.put(R.id.txtPlan, 62);
        sViewsWithIds.put(R.id.txtPrime, 63);
        sViewsWithIds.put(R.id.cardView05, 64);
        sViewsWithIds.put(R.id.tv_segment_subs, 65);
        sViewsWithIds.put(R.id.segment1Layout, 66);
        sViewsWithIds.put(R.id.tv_segment_status, 67);
        sViewsWithIds.put(R.id.tv_segment1Name, 68);
        sViewsWithIds.put(R.id.tv_segment1Values, 69);
        sViewsWithIds.put(R.id.segment2Layout, 70);
        sViewsWithIds.put(R.id.tv_segment_status2, 71);
        sViewsWithIds.put(R.id.tv_segment2Name, 72);
        sViewsWithIds.put(R.id.tv_segment2Values, 73);
    }

    /**
     * Inflation entry point: mapBindings fills a 74-slot array, indices 0 to 73, which the main
     * constructor then casts.
     */
    public AccountProfileBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 74, includes, sViewsWithIds));
    }

    public AccountProfileBindingImpl(DataBindingComponent component, View view, Object[] binds) {
        // Each cast index must agree with sViewsWithIds or with the fixed slots 0 to 4; a wrong
        // index throws ClassCastException or binds the wrong view. Slot 16, the profile click
        // view, becomes the divider field. The 3 is the number of watched LiveData fields,
        // matching local ids 0 to 2.
        super(component, view, 3, (ConstraintLayout) binds[5], (AppCompatTextView) binds[57], (ConstraintLayout) binds[52], (ConstraintLayout) binds[56], (ConstraintLayout) binds[59], (ShadowView) binds[8], (ShadowView) binds[17], (ShadowView) binds[27], (ShadowView) binds[48], (ShadowView) binds[64], (ConstraintLayout) binds[11], (ConstraintLayout) binds[19], (ConstraintLayout) binds[0], (ConstraintLayout) binds[18], (ConstraintLayout) binds[3], (AppCompatImageView) binds[55], (ExpandableLayout) binds[25], (ConstraintLayout) binds[35], (AppCompatImageView) binds[58], (AppCompatImageView) binds[15], (CircleImageView) binds[2], (AppCompatImageView) binds[14], (AppCompatImageView) binds[6], (AppCompatImageView) binds[53], (AppCompatImageView) binds[23], (AppCompatImageView) binds[36], (AppCompatImageView) binds[39], (AppCompatImageView) binds[45], (AppCompatImageView) binds[31], (AppCompatImageView) binds[34], (AppCompatImageView) binds[41], (ConstraintLayout) binds[9], (ConstraintLayout) binds[28], (ConstraintLayout) binds[49], (ConstraintLayout) binds[44], (ConstraintLayout) binds[30], (ConstraintLayout) binds[40], (View) binds[16], (ContentLoadingProgressBar) binds[4], (RecyclerView) binds[51], (RecyclerView) binds[24], (RecyclerView) binds[26], (ConstraintLayout) binds[66], (ConstraintLayout) binds[70], (AppCompatTextView) binds[54], (AppCompatTextView) binds[50], (AppCompatTextView) binds[60], (AppCompatTextView) binds[12], (AppCompatTextView) binds[13], (AppCompatTextView) binds[20], (AppCompatTextView) binds[21], (AppCompatTextView) binds[22], (AppCompatTextView) binds[37], (AppCompatTextView) binds[38], (AppCompatTextView) binds[46], (AppCompatTextView) binds[47], (AppCompatTextView) binds[33], (AppCompatTextView) binds[32], (AppCompatTextView) binds[42], (AppCompatTextView) binds[43], (AppCompatTextView) binds[29], (AppCompatTextView) binds[1], (AppCompatTextView) binds[7], (AppCompatTextView) binds[68], (AppCompatTextView) binds[69], (AppCompatTextView) binds[72], (AppCompatTextView) binds[73], (AppCompatTextView) binds[67], (AppCompatTextView) binds[71], (AppCompatTextView) binds[65], (AppCompatTextView) binds[62], (AppCompatTextView) binds[63], (AppCompatTextView) binds[10], (AppCompatTextView) binds[61]);
        // Clears the tags that the layout put on the bound views.
        this.rootLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.profileImage.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        this.setRootTag(view);
        // Assigned before invalidateAll, so the listener already exists when the first bind
        // installs it. The click handler never reads the code 1.
        this.callback = new IndexedClickListener(this, 1);
        // Sets bit 16 and requests the first bind.
        this.invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable AccountViewModel viewModel) {
        // Only the dirty bit is written under the lock; the field itself is assigned outside it.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is part of masks 29 and 26, so the next bind fetches every LiveData again from
            // the new model.
            this.dirtyFlags |= 8L;
        }

        // 21 is the id of the view model variable, the same id setVariable accepts.
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. A change that arrives while views
            // are being updated then sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AccountViewModel viewModel = this.viewModel;
        LiveData<String> clientId;
        LiveData<String> profilePic;
        int goneValue;
        int gone;
        // 31 covers all five tracked bits; when none is set, every derived value falls back to
        // null or 0.
        if ((31L & dirtyFlags) != 0L) {
            // 8 is View.GONE, the value the progress bar gets while logout is not complete.
            int visible = 8;
            // 29 is bits 16, 8, 4 and 1. A full rebind, a new model, or a change in either string
            // LiveData means both are fetched again.
            if ((dirtyFlags & 29L) != 0L) {
                if (viewModel != null) {
                    profilePic = viewModel.getProfilePic();
                    clientId = viewModel.getClientIdVal();
                } else {
                    profilePic = null;
                    clientId = null;
                }

                // Registration moves the observer to the current LiveData instance, and a null
                // source leaves the slot unobserved. Ids 0 and 2 route later changes to
                // onTextLiveDataChanged and onSubtitleChanged.
                this.updateLiveDataRegistration(0, profilePic);
                this.updateLiveDataRegistration(2, clientId);
                // 25 is bits 16, 8 and 1, so the title's visibility is recomputed only when the
                // picture source or its value may have changed.
                if ((dirtyFlags & 25L) != 0L) {
                    // Example: a non-null picture value gives hasValue true and goneValue 8, which
                    // hides the title. A null LiveData or a null value gives 0, which leaves the
                    // title visible.
                    boolean hasValue = (profilePic != null ? profilePic.getValue() : null) != null;
                    if ((dirtyFlags & 25L) != 0L) {
                        if (hasValue) {
                            dirtyFlags |= 256L;
                        } else {
                            dirtyFlags |= 128L;
                        }
                    }

                    if (hasValue) {
                        goneValue = 8;
                    } else {
                        goneValue = 0;
                    }
                } else {
                    // Reached only when bit 4 is the sole bit of mask 29. The title is then not
                    // updated, because mask 25 is clear.
                    goneValue = 0;
                }

                if ((dirtyFlags & 28L) != 0L && clientId != null) {
                    String clientIdValue = clientId.getValue();
                }
            } else {
                // Only bit 2 changed here, so the string sources stay null and neither the image
                // nor the title is touched.
                profilePic = null;
                clientId = null;
                goneValue = 0;
            }

            // 26 is bits 16, 8 and 2, so the logout flag is fetched again on a full rebind, a new
            // model or a change in the flag itself.
            if ((dirtyFlags & 26L) != 0L) {
                LiveData<Boolean> complete;
                if (viewModel != null) {
                    complete = viewModel.getLogoutComplete();
                } else {
                    complete = null;
                }

                // Local id 1 sends later changes of this flag to onFlagChanged, which sets bit 2.
                this.updateLiveDataRegistration(1, complete);
                boolean done;
                if (complete != null) {
                    // safeUnbox turns a null Boolean into false, so an unset flag hides the
                    // progress bar.
                    done = ViewDataBinding.safeUnbox(complete.getValue());
                } else {
                    done = false;
                }

                if ((dirtyFlags & 26L) != 0L) {
                    if (done) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                // Example: when logout completes, the flag turns true and bit 2 is set. This pass
                // then yields 0, making the progress bar visible; false yields 8 and hides it.
                if (done) {
                    gone = 0;
                } else {
                    gone = visible;
                }
            } else {
                gone = 0;
            }
        } else {
            goneValue = 0;
            clientId = null;
            profilePic = null;
            gone = 0;
        }

        // Installed only on a full rebind, because the same callback object serves every later
        // model.
        if ((dirtyFlags & 16L) != 0L) {
            this.profileImage.setOnClickListener(this.callback);
        }

        if ((dirtyFlags & 29L) != 0L) {
            // Both sources go to the adapter as LiveData references, and either may be null.
            ViewBindingAdapters.bindImageSource(this.profileImage, profilePic, clientId);
        }

        if ((dirtyFlags & 26L) != 0L) {
            this.progressBar.setVisibility(gone);
        }

        if ((dirtyFlags & 25L) != 0L) {
            this.titleText.setVisibility(goneValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a bind is still owed.
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because every mask checked in executeBindings includes 16,
            // so a full rebind covers all other bits.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int dirtyFlagId) {
        // localFieldId is the id given to updateLiveDataRegistration; an id with no case is
        // ignored and reports no change.
        switch (localFieldId) {
            case 0:
                return this.onTextLiveDataChanged((LiveData) object, dirtyFlagId);
            case 1:
                return this.onFlagChanged((LiveData) object, dirtyFlagId);
            case 2:
                return this.onSubtitleChanged((LiveData) object, dirtyFlagId);
            default:
                return false;
        }
    }

    public final boolean onTextLiveDataChanged(LiveData<String> dataSource, int dirtyFlagId) {
        // Only change kind 0 is handled. Any other kind leaves the flags alone and returns false,
        // so no rebind follows.
        if (dirtyFlagId == 0) {
            synchronized (this) {
                // Bit 1 marks the profile picture source, registered at local id 0.
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onFlagChanged(LiveData<Boolean> flag, int dirtyFlagId) {
        if (dirtyFlagId == 0) {
            synchronized (this) {
                // Bit 2 marks the logout flag, registered at local id 1.
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onSubtitleChanged(LiveData<String> dataSource, int dirtyFlagId) {
        if (dirtyFlagId == 0) {
            synchronized (this) {
                // Bit 4 marks the client id source, registered at local id 2.
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackCode, View view) {
        // Read once into a local, so the null check and the call use the same model even if
        // setViewModel runs in between.
        AccountViewModel viewModel = this.viewModel;
        // With no model set, the tap does nothing; callbackCode and view are never read.
        boolean done = viewModel != null;
        if (done) {
            viewModel.logout();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only variable id 21 is known. The value is cast, so an object of another type throws
        // ClassCastException, while null is accepted.
        if (21 == variableId) {
            AccountViewModel viewModel = (AccountViewModel) value;

            this.setViewModel(viewModel);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
