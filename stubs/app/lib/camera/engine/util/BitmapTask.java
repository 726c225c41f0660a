/*
 * Stand-in for the GL camera engine's bitmap saver (app.lib.camera.engine, vendor code not in the
 * checkout): off the main thread it flips and rotates the picture, writes it as JPEG to the file
 * and then tells the listener its path.
 */
package app.lib.camera.engine.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapTask extends AsyncTask<Void, Void, String> {
    public final Bitmap bitmap;
    public final File file;
    public final boolean flipHorizontal;
    public final boolean flipVertical;
    public final int orientation;
    public final PhotoSaver.SaveListener listener;

    public BitmapTask(Bitmap bitmap, File file, boolean flipHorizontal, boolean flipVertical, int orientation, PhotoSaver.SaveListener listener) {
        this.bitmap = bitmap;
        this.file = file;
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
        this.orientation = orientation;
        this.listener = listener;
    }

    @Override
    protected String doInBackground(Void... voids) {
        Matrix matrix = new Matrix();
        matrix.postScale(flipHorizontal ? -1f : 1f, flipVertical ? -1f : 1f);
        matrix.postRotate(orientation);
        Bitmap output = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        try (FileOutputStream out = new FileOutputStream(file)) {
            output.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String path) {
        if (path != null && listener != null && !isCancelled()) {
            listener.onPhotoSaved(path);
        }
    }
}
