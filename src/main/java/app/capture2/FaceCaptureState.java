/*
 * Holds process-wide face-capture status in one lazily created shared instance: whether capture is
 * enabled, whether it failed and why, the completion handler to notify, and a status callback.
 * Callers set the failure flag and reason together through setFailure and read them back through
 * the getters. All fields are public, so code can also write them without the setters.
 */
package app.capture2;

import co.belrabex.hypersnapsdk.listeners.FaceCaptureCompletionHandler;

import app.camera.callback.StatusCallback;

public class FaceCaptureState {
    public static FaceCaptureState instance;
    public boolean enabled;
    public boolean failed;
    public String reason;
    public FaceCaptureCompletionHandler completionHandler;

    public StatusCallback config;

    /**
     * A fresh instance starts enabled and not failed, with reason, completion handler and config
     * all null.
     */
    public FaceCaptureState(){
        enabled = true;
        failed = false;
    }

    public static FaceCaptureState getInstance(){
        if( instance == null) instance = new FaceCaptureState();
        return instance;
    }
    public String getReason(){
        return reason;
    }
    public StatusCallback getConfig(){
        return config;
    }

    public FaceCaptureCompletionHandler getCompletionHandler() {
        return completionHandler;
    }

    public boolean isEnabled(){
        return enabled;
    }
    public boolean isFailed(){
        return failed;
    }

    public void setCompletionHandler(FaceCaptureCompletionHandler completionHandler) {
        this.completionHandler = completionHandler;
    }

    /**
     * The flag and reason are always written as a pair, so a call with false and null clears an
     * earlier failure.
     */
    public void setFailure(boolean failed, String reason){
        this.failed = failed;
        this.reason = reason;
    }

    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }
}
