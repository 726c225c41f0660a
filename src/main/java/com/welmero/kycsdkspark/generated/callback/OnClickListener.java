/*
 * Turns a View click into a Listener call tagged with the fixed mSourceId;
 * KycSelectBankstatementBindingImpl creates two of these, ids 1 and 2, and switches on that id.
 */
package com.welmero.kycsdkspark.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener{
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public  void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    public static interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
