/*
 * Stand-in for the GL camera engine's photo saver (app.lib.camera.engine, vendor code not in the
 * checkout): the listener told the path of a saved picture (BitmapTask saves it).
 */
package app.lib.camera.engine.util;

public abstract class PhotoSaver {

    public interface SaveListener {
        void onPhotoSaved(String path);
    }
}
