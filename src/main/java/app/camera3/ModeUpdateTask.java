/*
 * Chooses which call to make on the shared HVMagicView.cameraSession from Camera2Bridge's pending
 * mode and its list of available modes.
 */
package app.camera3;

import co.belrabex.hvcamera.HVMagicView;

/**
 * Applies the pending mode through HVMagicView.cameraSession.
 */
public final class ModeUpdateTask implements Runnable {
    @Override
    public void run() {
        // The switch runs only for a positive pending mode when the list is null or is anything
        // but exactly [1]; for example, pending 2 with modes [1] goes to l() instead, and pending
        // 4 with modes [1, 2] calls nothing.
        if(Camera2Bridge.getPendingMode()>0 && (Camera2Bridge.getAvailableModes()==null || Camera2Bridge.getAvailableModes().size()!=1 || ((Integer) Camera2Bridge.getAvailableModes().get(0))!=1)) {
            try{
                switch (Camera2Bridge.getPendingMode())
                {
                    case 1:
                        HVMagicView.cameraSession.m();
                        break;

                    case 2:
                        HVMagicView.cameraSession.k();
                        break;

                    case 3:
                        HVMagicView.cameraSession.n();
                        break;
                }
            } catch (Exception e) {
                // Any failure in the mode call is reported as a camera error, not rethrown.
                Camera2Bridge.onCameraError();
                e.getMessage();
            }
        }
        else {
            HVMagicView.cameraSession.l();
        }
    }
}
