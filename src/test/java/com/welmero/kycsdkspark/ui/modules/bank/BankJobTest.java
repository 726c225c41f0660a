package com.welmero.kycsdkspark.ui.modules.bank;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.welmero.kycsdkspark.KycTestSupport;
import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.databinding.KycBottomsheetDigilockerBinding;
import com.welmero.kycsdkspark.databinding.KycFragmentBankBinding;
import com.welmero.kycsdkspark.databinding.KycFragmentBottomsheetIfscBinding;
import com.welmero.kycsdkspark.databinding.KycFragmentPandetailsBinding;
import com.welmero.kycsdkspark.ui.modules.main.KYCSDKMainActivity;

import kyc.KycServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BankJobTest {

    private static final String MOBILE = "9321456780";
    private static final String ACCOUNT = "004512345678";

    private KycServer.Applicant applicant;
    private KYCSDKMainActivity activity;

    @Before
    public void startServer() throws Exception {
        KycServer.start();
        applicant = KycServer.enrol(MOBILE, "Anil Mehta", "anil@example.com", "BANK");
        applicant.pan = "ABCPM1234K";
        applicant.dob = "05-03-1990";
        applicant.fatherName = "Ramesh Mehta";
    }

    @After
    public void stopServer() {
        KycServer.stop();
    }

    /** Signs in, confirms the PAN details the server holds and types the account number twice. */
    private KycFragmentBankBinding openBank() {
        activity = KycTestSupport.launch(MOBILE, new KycTestSupport.Result());
        KycTestSupport.signIn(activity, MOBILE);
        KycFragmentPandetailsBinding pan = KycTestSupport.shown(activity, R.id.kyc_pan_details);
        KycTestSupport.waitFor("the PAN details to fill in", pan.btnProceed::isEnabled);
        pan.btnProceed.performClick();
        KycFragmentBankBinding bank = KycTestSupport.shown(activity, R.id.kyc_bank_fragment);
        bank.etBankAccNum.setText(ACCOUNT);
        bank.etConfirmBankAccNum.setText(ACCOUNT);
        return bank;
    }

    @Test
    public void ifscPickedFromSearch_savesTheAccountAndOffersDigiLocker() {
        KycFragmentBankBinding bank = openBank();
        bank.etIfsc.setText("SPKB0000002");
        // Tapping the code opens the search sheet, which finds the branch; the user confirms it.
        bank.etIfsc.performClick();
        KycFragmentBottomsheetIfscBinding ifsc = KycTestSupport.sheet(activity, KycFragmentBottomsheetIfscBinding.class);
        KycTestSupport.waitFor("the matching code", () -> ifsc.rvIfscCode.getAdapter().getItemCount() == 1);
        KycTestSupport.row(ifsc.rvIfscCode, 0).performClick();

        KycTestSupport.waitFor("the chosen branch", () -> "Andheri East".contentEquals(bank.tvBranchName.getText()));
        assertEquals("Spark Bank", bank.tvBankName.getText().toString());
        KycTestSupport.waitFor("next to be enabled", bank.btnNext::isEnabled);
        bank.btnNext.performClick();

        KycTestSupport.waitFor("the DigiLocker choice", () -> KycTestSupport.destination(activity) == R.id.kyc_digilocker);
        assertEquals("SPKB0000002", applicant.ifsc);
        assertEquals(ACCOUNT, applicant.accountNumber);
        // Without a DigiLocker linked to the mobile, documents are uploaded by hand (camera and storage allowed).
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        KycTestSupport.sheet(activity, KycBottomsheetDigilockerBinding.class).layoutActivatemanual.performClick();
        KycTestSupport.waitFor("document upload", () -> KycTestSupport.destination(activity) == R.id.kyc_docupload);
    }

    @Test
    public void unknownIfsc_isRefusedAndTheAccountIsNotLinked() {
        KycFragmentBankBinding bank = openBank();
        bank.etIfsc.setText("ABCD0999999");
        KycTestSupport.waitFor("next to be enabled", bank.btnNext::isEnabled);
        bank.btnNext.performClick();

        KycTestSupport.waitFor("the refusal", () -> "Unknown IFSC code ABCD0999999".equals(KycTestSupport.message(activity)));
        assertEquals(R.id.kyc_bank_fragment, KycTestSupport.destination(activity));
        assertEquals("", applicant.ifsc);
    }
}
