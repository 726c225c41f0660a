package app.core.capture.docs;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the capture SDK's own screens.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
