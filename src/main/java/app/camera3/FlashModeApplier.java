/*
 * Runs as a task that reads the bridge's current flash mode string and turns it into a call on the
 * shared camera session. A null mode stops the preview, and a mode outside the four handled
 * strings does nothing. Any exception resets the bridge through resetOnError.
 */
package app.camera3;

import co.belrabex.hvcamera.HVMagicView;

public final class FlashModeApplier implements Runnable {
    public FlashModeApplier() {
    }

    @Override
    public void run() {
        try {
            String mode = Camera1Bridge.flashMode;
            byte modeIndex = -1;
            if (mode == null) {
                HVMagicView.cameraSession.stopPreview();
            } else {
                // Each case is chosen by string hash and then confirmed with equals, so only the
                // exact strings off, auto, on and torch set modeIndex. Any other text leaves it at
                // -1.
                switch (mode.hashCode()) {
                    case 109935:
                        if (mode.equals("off")) {
                            modeIndex = 0;
                        }
                        break;
                    case 3005871:
                        if (mode.equals("auto")) {
                            modeIndex = 1;
                        }
                        break;
                    case 3551:
                        if (mode.equals("on")) {
                            modeIndex = 3;
                        }
                        break;
                    case 110547964:
                        if (mode.equals("torch")) {
                            modeIndex = 2;
                        }
                }

                // modeIndex -1 matches no case, so the session is left untouched.
                switch (modeIndex) {
                    case 0:
                        HVMagicView.cameraSession.release();
                        break;
                    case 1:
                        HVMagicView.cameraSession.resume();
                        break;
                    case 2:
                        HVMagicView.cameraSession.focus();
                        break;
                    case 3:
                        HVMagicView.cameraSession.switchCamera();
                }
            }
        } catch (Exception e) {
            Camera1Bridge.resetOnError();
            e.getMessage();
        }

    }
}
