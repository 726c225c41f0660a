/*
 * Re-runs the create-password fragment's validateNewPassword after every edit to the watched text;
 * the before-change and on-change callbacks do nothing.
 */
package app.ui.login.password;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmero.spark.uiModules.signuplogin.login.CreatePasswordFragment;

import org.jetbrains.annotations.Nullable;

public final class PasswordTextWatcher implements TextWatcher {
    public PasswordTextWatcher(CreatePasswordFragment createPasswordFragment) {
        this.fragment = createPasswordFragment;
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        // This runs after the edit has been applied, so validation sees the updated text.
        this.fragment.validateNewPassword();
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
    }

    public final CreatePasswordFragment fragment;
}
