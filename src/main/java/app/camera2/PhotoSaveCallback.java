/*
 * Save listener that, once a photo is written, gives the shared camera session on HVMagicView a
 * File for the saved path, if a session exists.
 */
package app.camera2;

import app.camera.CameraSession;
import app.lib.camera.engine.util.PhotoSaver;
import co.belrabex.hvcamera.HVMagicView;

import java.io.File;

public class PhotoSaveCallback implements PhotoSaver.SaveListener {
    public PhotoSaveCallback(CameraView cameraView) {
    }

    @Override
    public void onPhotoSaved(String path) {
        CameraSession cameraSession = HVMagicView.cameraSession;
        if (cameraSession != null) {
            cameraSession.setOutputFile(new File(path));
        }
    }
}
