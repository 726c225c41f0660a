/*
 * Reacts to API errors posted by a view model. An unauthorized error opens an authentication
 * bottom sheet. Any other error shows a network error dialog and then clears the view model's
 * error value.
 */
package app.viewmodel;

import com.welmero.spark.base.BaseFragment;
import com.welmero.spark.model.APIConnectionError;
import com.welmero.spark.uiModules.signuplogin.login.authentication.AuthenticationBottomSheet;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.advisory.NetworkErrorDialogFragment;

public final class ErrorObserver<T> implements Observer<T> {

    public final BaseFragment fragment;
    public final BaseViewModel2 viewModel;
    public ErrorObserver(BaseFragment baseFragment, BaseViewModel2 viewModel) {
        this.fragment = baseFragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(T t) {
        // The cast assumes the observed data is an APIConnectionError; any other type throws
        // ClassCastException.
        APIConnectionError e = (APIConnectionError) t;
        if (e != null) {
            if (e.getErrorType() == APIConnectionError.ErrorType.UNAUTHORIZED) {
                AuthenticationBottomSheet sheet = AuthenticationBottomSheet.create();
                FragmentActivity fragmentActivity = this.fragment.requireActivity();
                sheet.show(fragmentActivity.getSupportFragmentManager(), "sessionExpire");
                // The fragment gets the sheet's close callback. This branch returns without
                // clearing the stored error.
                sheet.setOnBottomSheetCloseListener(this.fragment);
                return;
            }
            NetworkErrorDialogFragment.Companion companion = NetworkErrorDialogFragment.Companion;
            FragmentActivity fragmentActivity2 = this.fragment.requireActivity();
            companion.show(fragmentActivity2, e);
            // Resetting to null stops the dialog from reappearing on redelivery, and the null
            // check above ignores that null.
            this.viewModel.getApiError().setValue(null);
        }
    }
}
