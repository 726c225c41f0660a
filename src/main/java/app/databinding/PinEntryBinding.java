/*
 * Abstract binding base for the PIN entry layout: it keeps the root layout and the top and bottom
 * separators as fields and holds a bindable LoginSignUpViewModel that the subclass sets.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welmero.spark.custom.PinEntryEditText;
import com.welmero.spark.uiModules.signuplogin.LoginSignUpViewModel;

public abstract class PinEntryBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View topSeparator;
    @NonNull
    public final View bottomSeparator;
    /**
     * Only set through the subclass's setViewModel.
     */
    @Bindable
    public LoginSignUpViewModel viewModel;

    /**
     * The clRoot parameter becomes rootLayout; the entry form, both PIN fields, groups, icon and
     * texts are accepted but not kept in any field.
     */
    public PinEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ConstraintLayout clEntryForm, PinEntryEditText pinEntryOne, PinEntryEditText pinEntryTwo, Group hintGroup, Group errorGroup, View topSeparator, AppCompatImageView icon, AppCompatTextView tvTitle, AppCompatTextView tvSubTitle, AppCompatTextView tvHint, AppCompatTextView tvError, View bottomSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = clRoot;
        this.topSeparator = topSeparator;
        this.bottomSeparator = bottomSeparator;
    }

    public abstract void setViewModel(@Nullable LoginSignUpViewModel viewModel);
}
