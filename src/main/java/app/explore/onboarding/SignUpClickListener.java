/*
 * Click handler that keeps an onboarding fragment and calls its login navigation on every click,
 * whatever view was clicked.
 */
package app.explore.onboarding;

import android.view.View;

import com.welmero.spark.uiModules.explore.landing.OnBoardingFragment;

public final class SignUpClickListener implements View.OnClickListener {


        public final OnBoardingFragment fragment;

        @Override
        public final void onClick(View view) {
            this.fragment.navigateToLogin();
        }

        public SignUpClickListener(OnBoardingFragment fragment) {
            this.fragment  = fragment;
        }

}
