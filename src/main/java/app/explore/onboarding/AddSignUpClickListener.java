/*
 * Click handler that holds an onboarding fragment and, on any click, asks it to navigate to login,
 * whichever view was clicked.
 */
package app.explore.onboarding;

import android.view.View;

import com.welmero.spark.uiModules.explore.landing.OnBoardingFragment;

public final class AddSignUpClickListener implements View.OnClickListener {


        public final OnBoardingFragment fragment;

        @Override
        public final void onClick(View view) {
            this.fragment.navigateToLogin();
        }

        public AddSignUpClickListener(OnBoardingFragment fragment) {
            this.fragment  = fragment;
        }
}
