/*
 * Runnable that queueFilterDraw puts on the GL thread to make the renderer's current filter draw.
 */
package app.camera2;

public class RenderRequestTask implements Runnable {
    public final CameraRenderer renderer;

    public RenderRequestTask(CameraRenderer cameraRenderer) {
        this.renderer = cameraRenderer;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.renderer.filter.draw();
    }
}
