/*
 * Reacts to a check-user-type response on the multi-account login screen by choosing the next
 * screen for each entry whose user id matches the stored one. A user with no password set goes to
 * password creation. One whose PIN is not enabled, or who signed in by mobile OTP, goes to PIN
 * setup. Otherwise the user goes to the login auth screen.
 */
package app.ui.login.password;

import androidx.lifecycle.Observer;

import com.welmero.spark.extensions.ExtensionsKt;
import com.welmero.spark.uiModules.signuplogin.login.LoginMultiAccount;
import com.spark.angelbroking.R;

import app.preferences.AppPrefs2;

import androidx.core.os.BundleKt;

import androidx.navigation.fragment.FragmentKt;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

import spark.authrest.v1.Authrest;

public final class PinSetupObserver implements Observer<Authrest.CheckUserTypeResponse> {
    public PinSetupObserver(LoginMultiAccount loginMultiAccount) {
        this.owner = loginMultiAccount;
    }

    @Override
    public final void onChanged(@Nullable Authrest.CheckUserTypeResponse response) {
        List<Authrest.CheckUserTypeData> dataList;
        // A null response or a null data list ends here with no navigation, and so does a list
        // with no entry matching the stored user id.
        if (!(response == null || (dataList = response.getDataList()) == null)) {
            for (Authrest.CheckUserTypeData data : dataList) {
                Intrinsics.checkNotNullExpressionValue(data, "response");
                // The loop keeps going after a match, so every matching entry triggers its own
                // navigation.
                if (Intrinsics.areEqual(data.getUserid(), AppPrefs2.getUserId())) {
                    if (!data.getPasswordSet()) {
                        ExtensionsKt.navigateToWithDefaults(FragmentKt.findNavController(this.owner), R.id.loginMultiAccount, R.id.action_loginMultiAccount_to_createPasswordFragment, null, 4, null);
                    } else if (!AppPrefs2.isPinEnabled() || this.owner.isMobileOtpInput()) {
                        // is_for_forget_pin carries the mobile OTP flag to the PIN setup screen.
                        ExtensionsKt.navigateTo(FragmentKt.findNavController(this.owner), R.id.loginMultiAccount, R.id.action_loginMultiAccount_to_setupPinFragment, BundleKt.bundleOf(TuplesKt.to("is_for_forget_pin", this.owner.isMobileOtpInput())));
                    } else {
                        ExtensionsKt.navigateTo(FragmentKt.findNavController(this.owner), R.id.loginMultiAccount, R.id.action_loginMultiAccount_to_loginAuthFragment, BundleKt.bundleOf(TuplesKt.to("is_user_more_than_one", Boolean.TRUE)));
                    }
                }
            }
        }
    }

    public final LoginMultiAccount owner;
}
