/*
 * An activity that ends itself right after it is created, so it never stays on screen.
 */
package in.dortarix.godel.core;

import android.app.Activity;
import android.os.Bundle;

@SuppressWarnings("WeakerAccess")
public class CustomtabActivity extends Activity {

    @SuppressWarnings("CanBeFinal")
    private Boolean enabled = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

}
