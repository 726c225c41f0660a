package app.camera2;

/**
 * Applies a camera facing on the GL thread: the front camera's preview is drawn mirrored.
 */
public class SetFacingTask implements Runnable {
    public final CameraRenderer renderer;
    public final int facing;

    public SetFacingTask(CameraRenderer renderer, int facing) {
        this.renderer = renderer;
        this.facing = facing;
    }

    @Override
    public void run() {
        if (this.renderer instanceof CameraView) {
            CameraView cameraView = (CameraView) this.renderer;
            cameraView.facing = this.facing;
            cameraView.flipHorizontal = this.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;
        }
        this.renderer.updateFilter();
    }
}
