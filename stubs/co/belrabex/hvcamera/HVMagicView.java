/*
 * Stand-in for the capture SDK's camera view co.belrabex.hvcamera.HVMagicView (vendor library, not
 * served). Only the listener the app's shake detector and preview code implement: c.a() is called
 * when the camera should react (preview ready, shake settled).
 */
package co.belrabex.hvcamera;

public class HVMagicView {

    public interface c {
        void a();
    }
}
