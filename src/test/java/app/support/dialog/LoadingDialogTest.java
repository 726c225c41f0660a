/*
 * Checks under Robolectric that the id held in ViewIds finds a ProgressBar in a freshly built
 * LoadingDialog, and that it is the same number as the generated R.id.load_progress.
 */
package app.support.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import androidx.test.core.app.ApplicationProvider;
import app.ui.ids.ViewIds;
import com.spark.angelbroking.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {
  @Test
  public void thePinnedIdFindsTheProgressBarTheLayoutDeclares() {
    Context context = ApplicationProvider.getApplicationContext();
    LoadingDialog dialog = new LoadingDialog(context);

    View found = dialog.findViewById(ViewIds.load_progress);

    assertTrue(found instanceof ProgressBar);
    assertEquals(R.id.load_progress, ViewIds.load_progress);
    // Mapping the number back to its resource entry name ties it to the load_progress entry, not
    // just to an equal integer.
    assertEquals("load_progress", context.getResources().getResourceEntryName(ViewIds.load_progress));
  }
}
