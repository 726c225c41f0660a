/*
 * An activity that closes itself as soon as it is created, showing no screen.
 */
package in.dortarix.godel.core;

import android.app.Activity;
import android.os.Bundle;

@SuppressWarnings({"CanBeFinal", "JavaDoc"})
public class CompletionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
