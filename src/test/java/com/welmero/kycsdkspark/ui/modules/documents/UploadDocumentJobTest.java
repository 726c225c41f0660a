package com.welmero.kycsdkspark.ui.modules.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import co.belrabex.hypersnapsdk.activities.HVDocsActivity;

import com.welmero.kycsdkspark.KycTestSupport;
import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.databinding.KycBottomsheetHelpBinding;
import com.welmero.kycsdkspark.databinding.KycFragmentDocumentuploadBinding;
import com.welmero.kycsdkspark.ui.modules.main.KYCSDKMainActivity;
import com.welmero.kycsdkspark.utils.AppConstants;

import kyc.KycServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadDocumentJobTest {

    private static final String MOBILE = "9456123780";

    @Before
    public void startServer() throws Exception {
        KycServer.start();
        KycServer.enrol(MOBILE, "Farah Khan", "farah@example.com", "DOCUMENTS");
    }

    @After
    public void stopServer() {
        KycServer.stop();
    }

    @Test
    public void signatureCapturedThenRemoved_isOnTheServerOnlyInBetween() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        KYCSDKMainActivity activity = KycTestSupport.launch(MOBILE, new KycTestSupport.Result());
        KycTestSupport.signIn(activity, MOBILE);
        KycFragmentDocumentuploadBinding docs = KycTestSupport.shown(activity, R.id.kyc_docupload);
        KycTestSupport.waitFor("the documents asked for", () -> docs.rvDocuments.getAdapter() != null
                && AppConstants.Companion.getDocHelpList() != null);

        // The signature tile comes last; its sheet offers the camera.
        KycTestSupport.row(docs.rvDocuments, docs.rvDocuments.getAdapter().getItemCount() - 1).performClick();
        KycTestSupport.sheet(activity, KycBottomsheetHelpBinding.class).llCameraBottomsheet.performClick();
        Intent[] capture = new Intent[1];
        KycTestSupport.waitFor("the capture screen", () -> (capture[0] = shadowOf(activity).getNextStartedActivity()) != null
                && capture[0].getComponent().getClassName().equals(HVDocsActivity.class.getName()));
        HVDocsActivity camera = Robolectric.buildActivity(HVDocsActivity.class, capture[0]).setup().get();
        camera.captureButton.performClick();
        shadowOf(camera.camera).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        // The documents step captures automatically, so the image is reviewed and kept first.
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivity(), 20, null);

        KycTestSupport.waitFor("the upload", () -> "1".contentEquals(docs.txtUploadedcount.getText()));
        assertEquals("SIGNATURE", KycServer.applicant(MOBILE).documents.get(0).optString("proofName"));

        KycTestSupport.row(docs.rvUploadeddocs, 0).findViewById(R.id.iv_close).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_cmd_01).performClick();
        KycTestSupport.waitFor("the removal", () -> docs.txtUploadedcount.getVisibility() == View.GONE);
        assertTrue(KycServer.applicant(MOBILE).documents.isEmpty());
    }
}
