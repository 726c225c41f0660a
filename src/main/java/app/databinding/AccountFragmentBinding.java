/*
 * Connects the account screen layout to an AccountViewModel. A static table maps layout ids to
 * slots in a 65-entry view array, and the constructor hands those views to the superclass.
 * executeBindings then pushes the view model's profile picture LiveData into imgProfile and its
 * logout flag into the visibility of logoutAnimation. Setters and LiveData callbacks only set bits
 * in mDirtyFlags under the instance lock and request a rebind. executeBindings later snapshots and
 * clears those bits and touches only the views whose bits were set. Until a view model arrives
 * through setViewModel or variable id 21, the pass runs with a null view model, so the animation
 * is GONE.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.custom.ShadowView;
import com.welmero.spark.uiModules.accountSettings.AccountViewModel;
import com.spark.angelbroking.R;

import app.format.ViewBindingAdapters;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the account screen. It observes the view model's profile picture (LiveData, slot 0)
 * and logout flag (LiveData, slot 1).
 */
public class AccountFragmentBinding extends AccountSettingsBinding {

    /**
     * No included layouts are declared, so mapBindings resolves every view from this layout alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each layout id to its index in the bindings array. Indices 0 to 2 are absent from this
     * table: mapBindings fills them from the layout's binding tags, and the constructor clears
     * those tags afterwards.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The indices run from 3 to 64 with no gaps, which is why the constructor asks mapBindings
        // for 65 slots.
        viewsWithIds.put(R.id.MainLayout, 3);
        viewsWithIds.put(R.id.imgArrowBack, 4);
        viewsWithIds.put(R.id.cardView01, 5);
        viewsWithIds.put(R.id.layout01, 6);
        viewsWithIds.put(R.id.tvUserName, 7);
        viewsWithIds.put(R.id.tv_view_profile, 8);
        viewsWithIds.put(R.id.clFunds, 9);
        viewsWithIds.put(R.id.lbl_a_m, 10);
        viewsWithIds.put(R.id.txt_rupee, 11);
        viewsWithIds.put(R.id.txtAvailableMargin, 12);
        viewsWithIds.put(R.id.img_arrow, 13);
        viewsWithIds.put(R.id.lbl_u_m, 14);
        viewsWithIds.put(R.id.txtUsedMargin, 15);
        viewsWithIds.put(R.id.txt_divider, 16);
        viewsWithIds.put(R.id.lbl_f, 17);
        viewsWithIds.put(R.id.txtFunds, 18);
        viewsWithIds.put(R.id.clSupport, 19);
        viewsWithIds.put(R.id.clReport, 20);
        viewsWithIds.put(R.id.clSetting, 21);
        viewsWithIds.put(R.id.imgProfilePlaceHolder, 22);
        viewsWithIds.put(R.id.tvAccountProfile, 23);
        viewsWithIds.put(R.id.cardView02, 24);
        viewsWithIds.put(R.id.layout02, 25);
        viewsWithIds.put(R.id.referEarnLayout, 26);
        viewsWithIds.put(R.id.iv_refer, 27);
        viewsWithIds.put(R.id.tv_refer_title, 28);
        viewsWithIds.put(R.id.tv_refer_detail, 29);
        viewsWithIds.put(R.id.iv_refer_title, 30);
        viewsWithIds.put(R.id.view1, 31);
        viewsWithIds.put(R.id.aboutUsLayout, 32);
        viewsWithIds.put(R.id.iv_about_us, 33);
        viewsWithIds.put(R.id.tv_about_us, 34);
        viewsWithIds.put(R.id.tv_about_us_detail, 35);
        viewsWithIds.put(R.id.iv_about_us_back, 36);
        viewsWithIds.put(R.id.view2, 37);
        viewsWithIds.put(R.id.languageLayout, 38);
        viewsWithIds.put(R.id.iv_lan, 39);
        viewsWithIds.put(R.id.tv_lan, 40);
        viewsWithIds.put(R.id.tv_lan_detail, 41);
        viewsWithIds.put(R.id.iv_lan_back, 42);
        viewsWithIds.put(R.id.settingLayout, 43);
        viewsWithIds.put(R.id.iv_settings, 44);
        viewsWithIds.put(R.id.tv_settings, 45);
        viewsWithIds.put(R.id.tv_settings_detail, 46);
        viewsWithIds.put(R.id.iv_settings_back, 47);
        viewsWithIds.put(R.id.view4, 48);
        viewsWithIds.put(R.id.explorLayout, 49);
        viewsWithIds.put(R.id.imgExploreback, 50);
        viewsWithIds.put(R.id.txtExplore, 51);
        viewsWithIds.put(R.id.cardView03, 52);
        viewsWithIds.put(R.id.layoutExTiming, 53);
        viewsWithIds.put(R.id.tv_join_community, 54);
        viewsWithIds.put(R.id.iv_insta, 55);
        viewsWithIds.put(R.id.iv_youtube, 56);
        viewsWithIds.put(R.id.iv_facebook, 57);
        viewsWithIds.put(R.id.iv_linkedIn, 58);
        viewsWithIds.put(R.id.iv_twitter, 59);
        viewsWithIds.put(R.id.cardView04, 60);
        viewsWithIds.put(R.id.layoutLogout, 61);
        viewsWithIds.put(R.id.tv_logout, 62);
        viewsWithIds.put(R.id.imgLogout, 63);
        viewsWithIds.put(R.id.tvAppVersion, 64);
    }

    /**
     * Resolves all 65 views from the inflated root in one pass, then delegates to the array
     * constructor.
     */
    public AccountFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, includes, viewsWithIds));
    }

    public AccountFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves slot 0 for the profile picture LiveData and slot 1 for the
        // logout LiveData. Each bindings index is cast to the type the superclass expects, so a
        // layout change that alters a view's class makes the matching cast throw
        // ClassCastException.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[32], (ShadowView) bindings[5], (ShadowView) bindings[24], (ShadowView) bindings[52], (ShadowView) bindings[60], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[49], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[50], (AppCompatImageView) bindings[63], (CircleImageView) bindings[1], (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[33], (AppCompatImageView) bindings[36], (AppCompatImageView) bindings[57], (AppCompatImageView) bindings[55], (AppCompatImageView) bindings[39], (AppCompatImageView) bindings[42], (AppCompatImageView) bindings[58], (AppCompatImageView) bindings[27], (AppCompatImageView) bindings[30], (AppCompatImageView) bindings[44], (AppCompatImageView) bindings[47], (AppCompatImageView) bindings[59], (AppCompatImageView) bindings[56], (ConstraintLayout) bindings[38], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[53], (ConstraintLayout) bindings[61], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[14], (LottieAnimationView) bindings[2], (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[43], (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[64], (AppCompatTextView) bindings[54], (AppCompatTextView) bindings[40], (AppCompatTextView) bindings[41], (AppCompatTextView) bindings[62], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[45], (AppCompatTextView) bindings[46], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[12], (View) bindings[16], (AppCompatTextView) bindings[51], (AppCompatTextView) bindings[18], (TextView) bindings[11], (AppCompatTextView) bindings[15], (View) bindings[31], (View) bindings[37], (View) bindings[48]);
        // The tags on the three expression-bound views were needed only to locate them during
        // mapping, so they are reset to null here.
        this.containerLayout.setTag(null);
        this.imgProfile.setTag(null);
        this.logoutAnimation.setTag(null);
        // Records this binding on the root view, and then invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 3 instead of ORing it in. Bit 3 lies inside both the 0xd and 0xe masks
            // of executeBindings, so the next pass refreshes both the picture and the logout
            // visibility.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true whenever any bit is still waiting for executeBindings, which resets the
            // word to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 21 is recognised. Any other id leaves state untouched and returns false.
        if (21 == variableId) {
            setViewModel((AccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 is inside both masks of executeBindings, so a new view model makes the next
            // pass re-read and re-register both LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 21 changed before scheduling the
        // rebind.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot given to updateLiveDataRegistration: slot 0 is the picture and
        // slot 1 the logout flag. Unknown slots return false and mark nothing dirty.
        switch (localFieldId) {
            case 0:
                return onMessageChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onFlagChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onMessageChanged(androidx.lifecycle.MutableLiveData<String> ViewModelProfilePic, int fieldId) {
        switch (fieldId) {
            // Handles only change id 0, and sets bit 0 so that only the picture branch reruns.
            // Other ids return false and leave the flags alone.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onFlagChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsLogoutComplete, int fieldId) {
        switch (fieldId) {
            // Sets bit 1 so the next pass reruns only the logout branch.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A change that arrives while the views are
        // being written sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String state = null;
        androidx.lifecycle.MutableLiveData<String> viewModelProfilePic8 = null;
        AccountViewModel viewModel = mViewModel;
        int stateViewBGONEDefaultVISIBLE8 = 0;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelIsLogoutComplete = null;
        // Mask 0xf covers all four tracked bits. Mask 0xd means picture, view model or full
        // rebind, and 0xe means logout, view model or full rebind.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelProfilePic8 = viewModel.getProfilePic();
                }
                // Re-points slot 0 at the LiveData of the current view model. With a null view
                // model the argument is null and state stays null.
                updateLiveDataRegistration(0, viewModelProfilePic8);
                if (viewModelProfilePic8 != null) {
                    state = viewModelProfilePic8.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelIsLogoutComplete = viewModel.getLogoutComplete();
                }
                // Same re-registration for slot 1, so replacing the view model moves the observer
                // onto the new model's logout LiveData.
                updateLiveDataRegistration(1, viewModelIsLogoutComplete);
                boolean viewModelIsLogoutCompleteGet1 = false;
                if (viewModelIsLogoutComplete != null) {
                    // safeUnbox turns a null LiveData value into false, so an unset flag behaves
                    // exactly like false.
                    viewModelIsLogoutCompleteGet1 = ViewDataBinding.safeUnbox(viewModelIsLogoutComplete.getValue());
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelIsLogoutCompleteGet1) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    // Example: a value of TRUE gives View.VISIBLE, while FALSE, null, or a missing
                    // view model gives View.GONE.
                    stateViewBGONEDefaultVISIBLE8 = viewModelIsLogoutCompleteGet1 ? View.VISIBLE : View.GONE;
                }
            }
        }
        // A picture-only change (0x1) matches 0xd but not 0xe, so it leaves the animation
        // visibility as it was.
        if ((dirtyFlags & 0xdL) != 0) {
            // Calls the shared adapter with the LiveData held in viewModelProfilePic8 and a null
            // third argument.
            ViewBindingAdapters.bindImageSource(this.imgProfile, viewModelProfilePic8, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs under the same 0xe test that computed the value, so it always receives a
            // freshly derived visibility.
            this.logoutAnimation.setVisibility(stateViewBGONEDefaultVISIBLE8);
        }
    }
    // bit 0: profile picture, bit 1: logout state, bit 2: view model, bit 3: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
