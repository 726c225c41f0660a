package app.asset;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import r.e.a.e.b;
import r.e.a.e.d;
import r.e.a.e.e_2;

public final class AssetLoadTask extends d {

    public final Context context;
    public final String assetName;

    public AssetLoadTask(Context context, String assetName) {
        this.context = context;
        this.assetName = assetName;
    }

    @Override
    public void b() {
        InputStream inputStream = null;
        b inputStreamBuffer;

        try {
            inputStream = context.getAssets().open(assetName);
            // b is built while the stream is still open; the finally block closes the stream
            // before inputStreamBuffer is passed on.
            inputStreamBuffer = new b(inputStream);
        } catch (IOException e) {
            // A missing asset ends the task with an unchecked exception.
            throw new IllegalStateException(assetName + " missing from assets", e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }

        e_2.f(inputStreamBuffer);
    }
}
