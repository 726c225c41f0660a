/*
 * Base detector whose initialize always returns true and whose release does nothing; subclasses
 * may override both.
 */
package app.facedetect.base;

import android.content.Context;

public abstract class DetectorBase {
    public boolean initialize(Context context) {
        return true;
    }
    public void release() {

    }
}
