/*
 * Maps Android layout resource ids and root-view tag strings to the binding classes for 24 KYC
 * screens and bottom sheets. A call to getDataBinder turns an R.layout id into a local number from
 * 1 to 24 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the exact string
 * for that layout, and then constructs the matching binding class. getLayoutId runs the other way,
 * from a tag string to an R.layout id, and convertBrIdToString turns a binding variable id into
 * its name. All lookup tables are static and are filled by static initializers when their class is
 * first initialized; no method here writes to them afterwards.
 */
package com.welmero.kycsdkspark;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmero.kycsdkspark.databinding.KycBottomsheetDigilockerBindingImpl;
import com.welmero.kycsdkspark.databinding.KycBottomsheetHelpBindingImpl;
import com.welmero.kycsdkspark.databinding.KycBottomsheetPanaadhaarBindingImpl;
import com.welmero.kycsdkspark.databinding.KycBottomsheetPanuploadBindingImpl;
import com.welmero.kycsdkspark.databinding.KycFragmentAddressBindingImpl;
import com.welmero.kycsdkspark.databinding.KycFragmentBankBindingImpl;
import com.welmero.kycsdkspark.databinding.KycFragmentBasicDetailsBindingImpl;
import com.welmero.kycsdkspark.databinding.KycFragmentBottomsheetEmailBindingImpl;
import com.welmero.kycsdkspark.databinding.KycFragmentBottomsheetIfscBindingImpl;
import com.welmero.kycsdkspark.databinding.KycFragmentBottomsheetStatusUpdateBindingImpl;
import com.welmero.kycsdkspark.databinding.KycFragmentCongratsNewBindingImpl;
import com.welmero.kycsdkspark.databinding.KycFragmentDigilockerBindingImpl;
import com.welmero.kycsdkspark.databinding.KycFragmentDocumentuploadBindingImpl;
import com.welmero.kycsdkspark.databinding.KycFragmentEmaiSparkBindingImpl;
import com.welmero.kycsdkspark.databinding.KycFragmentEsignBindingImpl;
import com.welmero.kycsdkspark.databinding.KycFragmentPanUploadBindingImpl;
import com.welmero.kycsdkspark.databinding.KycFragmentPandetailsBindingImpl;
import com.welmero.kycsdkspark.databinding.KycFragmentPersonalBindingImpl;
import com.welmero.kycsdkspark.databinding.KycFragmentPoaBindingImpl;
import com.welmero.kycsdkspark.databinding.KycFragmentReferBindingImpl;
import com.welmero.kycsdkspark.databinding.KycFragmentSearchBankBindingImpl;
import com.welmero.kycsdkspark.databinding.KycFragmentUploadselfieBindingImpl;
import com.welmero.kycsdkspark.databinding.KycPanHelpBottomsheetBindingImpl;
import com.welmero.kycsdkspark.databinding.KycSelectBankstatementBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper keeps no instance state, so every instance reads the same static tables. Adding a
 * layout means a new local constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in
 * getDataBinder, and an InnerLayoutIdLookup entry, all kept in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any value above 0 as one of its own layouts. A constant of 0 would make
   * that layout look unknown.
   */
  private static final int LAYOUT_KYCBOTTOMSHEETDIGILOCKER = 1;

  private static final int LAYOUT_KYCBOTTOMSHEETHELP = 2;

  private static final int LAYOUT_KYCBOTTOMSHEETPANAADHAAR = 3;

  private static final int LAYOUT_KYCBOTTOMSHEETPANUPLOAD = 4;

  private static final int LAYOUT_KYCFRAGMENTADDRESS = 5;

  private static final int LAYOUT_KYCFRAGMENTBANK = 6;

  private static final int LAYOUT_KYCFRAGMENTBASICDETAILS = 7;

  private static final int LAYOUT_KYCFRAGMENTBOTTOMSHEETEMAIL = 8;

  private static final int LAYOUT_KYCFRAGMENTBOTTOMSHEETIFSC = 9;

  private static final int LAYOUT_KYCFRAGMENTBOTTOMSHEETSTATUSUPDATE = 10;

  private static final int LAYOUT_KYCFRAGMENTCONGRATSNEW = 11;

  private static final int LAYOUT_KYCFRAGMENTDIGILOCKER = 12;

  private static final int LAYOUT_KYCFRAGMENTDOCUMENTUPLOAD = 13;

  private static final int LAYOUT_KYCFRAGMENTEMAISPARK = 14;

  private static final int LAYOUT_KYCFRAGMENTESIGN = 15;

  private static final int LAYOUT_KYCFRAGMENTPANUPLOAD = 16;

  private static final int LAYOUT_KYCFRAGMENTPANDETAILS = 17;

  private static final int LAYOUT_KYCFRAGMENTPERSONAL = 18;

  private static final int LAYOUT_KYCFRAGMENTPOA = 19;

  private static final int LAYOUT_KYCFRAGMENTREFER = 20;

  private static final int LAYOUT_KYCFRAGMENTSEARCHBANK = 21;

  private static final int LAYOUT_KYCFRAGMENTUPLOADSELFIE = 22;

  private static final int LAYOUT_KYCPANHELPBOTTOMSHEET = 23;

  private static final int LAYOUT_KYCSELECTBANKSTATEMENT = 24;

  /**
   * The keys are R.layout resource ids and the values are the local constants above. The initial
   * capacity of 24 matches the number of entries put in the static block, so the array does not
   * grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // The static block runs once when the class is initialized, before any method can read the
    // table. Two R.layout ids that were equal would collide, and the later put would win.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_bottomsheet_digilocker, LAYOUT_KYCBOTTOMSHEETDIGILOCKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_bottomsheet_help, LAYOUT_KYCBOTTOMSHEETHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_bottomsheet_panaadhaar, LAYOUT_KYCBOTTOMSHEETPANAADHAAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_bottomsheet_panupload, LAYOUT_KYCBOTTOMSHEETPANUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_fragment_address, LAYOUT_KYCFRAGMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_fragment_bank, LAYOUT_KYCFRAGMENTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_fragment_basic_details, LAYOUT_KYCFRAGMENTBASICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_fragment_bottomsheet_email, LAYOUT_KYCFRAGMENTBOTTOMSHEETEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_fragment_bottomsheet_ifsc, LAYOUT_KYCFRAGMENTBOTTOMSHEETIFSC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_fragment_bottomsheet_status_update, LAYOUT_KYCFRAGMENTBOTTOMSHEETSTATUSUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_fragment_congrats_new, LAYOUT_KYCFRAGMENTCONGRATSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_fragment_digilocker, LAYOUT_KYCFRAGMENTDIGILOCKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_fragment_documentupload, LAYOUT_KYCFRAGMENTDOCUMENTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_fragment_emai_spark, LAYOUT_KYCFRAGMENTEMAISPARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_fragment_esign, LAYOUT_KYCFRAGMENTESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_fragment_pan_upload, LAYOUT_KYCFRAGMENTPANUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_fragment_pandetails, LAYOUT_KYCFRAGMENTPANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_fragment_personal, LAYOUT_KYCFRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_fragment_poa, LAYOUT_KYCFRAGMENTPOA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_fragment_refer, LAYOUT_KYCFRAGMENTREFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_fragment_search_bank, LAYOUT_KYCFRAGMENTSEARCHBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_fragment_uploadselfie, LAYOUT_KYCFRAGMENTUPLOADSELFIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_pan_help_bottomsheet, LAYOUT_KYCPANHELPBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_select_bankstatement, LAYOUT_KYCSELECTBANKSTATEMENT);
  }

  /**
   * The result holds the base adapters mapper from the data binding library, so layouts and ids
   * this mapper does not know can be handled there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity is 1 because exactly one dependency is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when layoutId is not one of the 24 known layouts. It throws RuntimeException when
   * the root view has no tag, and IllegalArgumentException when the tag differs from the expected
   * string. Example: R.layout.kyc_fragment_bank maps to 6, which selects the
   * LAYOUT_KYCFRAGMENTBANK case; a tag of "layout/kyc_fragment_bank_0" yields a new
   * KycFragmentBankBindingImpl, and any other tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId missing from the table gives 0 here, which sends control straight to the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so a foreign layout with an
      // untagged view returns null instead of throwing.
      final Object tag = view.getTag();
      // A null tag fails before the switch because every case compares against a tag string and
      // would otherwise report a confusing mismatch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 24 cases either returns a binding or throws, so control never falls through
      // into the next case. The string compared in each case must match the key for the same
      // layout in InnerLayoutIdLookup.
      switch(localizedLayoutId) {
        case  LAYOUT_KYCBOTTOMSHEETDIGILOCKER: {
          // The constant comes first in equals so that a tag of any type, including a non-String
          // object, simply fails the comparison instead of throwing.
          if ("layout/kyc_bottomsheet_digilocker_0".equals(tag)) {
            return new KycBottomsheetDigilockerBindingImpl(component, view);
          }
          // The exception message includes the received tag, so a layout inflated from a different
          // form of the file can be told apart from a view that was tagged wrongly.
          throw new IllegalArgumentException("The tag for kyc_bottomsheet_digilocker is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCBOTTOMSHEETHELP: {
          if ("layout/kyc_bottomsheet_help_0".equals(tag)) {
            return new KycBottomsheetHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_bottomsheet_help is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCBOTTOMSHEETPANAADHAAR: {
          if ("layout/kyc_bottomsheet_panaadhaar_0".equals(tag)) {
            return new KycBottomsheetPanaadhaarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_bottomsheet_panaadhaar is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCBOTTOMSHEETPANUPLOAD: {
          if ("layout/kyc_bottomsheet_panupload_0".equals(tag)) {
            return new KycBottomsheetPanuploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_bottomsheet_panupload is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTADDRESS: {
          if ("layout/kyc_fragment_address_0".equals(tag)) {
            return new KycFragmentAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_address is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTBANK: {
          if ("layout/kyc_fragment_bank_0".equals(tag)) {
            return new KycFragmentBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTBASICDETAILS: {
          if ("layout/kyc_fragment_basic_details_0".equals(tag)) {
            return new KycFragmentBasicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_basic_details is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTBOTTOMSHEETEMAIL: {
          if ("layout/kyc_fragment_bottomsheet_email_0".equals(tag)) {
            return new KycFragmentBottomsheetEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_bottomsheet_email is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTBOTTOMSHEETIFSC: {
          if ("layout/kyc_fragment_bottomsheet_ifsc_0".equals(tag)) {
            return new KycFragmentBottomsheetIfscBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_bottomsheet_ifsc is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTBOTTOMSHEETSTATUSUPDATE: {
          if ("layout/kyc_fragment_bottomsheet_status_update_0".equals(tag)) {
            return new KycFragmentBottomsheetStatusUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_bottomsheet_status_update is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTCONGRATSNEW: {
          if ("layout/kyc_fragment_congrats_new_0".equals(tag)) {
            return new KycFragmentCongratsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_congrats_new is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTDIGILOCKER: {
          if ("layout/kyc_fragment_digilocker_0".equals(tag)) {
            return new KycFragmentDigilockerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_digilocker is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTDOCUMENTUPLOAD: {
          if ("layout/kyc_fragment_documentupload_0".equals(tag)) {
            return new KycFragmentDocumentuploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_documentupload is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTEMAISPARK: {
          if ("layout/kyc_fragment_emai_spark_0".equals(tag)) {
            return new KycFragmentEmaiSparkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_emai_spark is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTESIGN: {
          if ("layout/kyc_fragment_esign_0".equals(tag)) {
            return new KycFragmentEsignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_esign is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTPANUPLOAD: {
          if ("layout/kyc_fragment_pan_upload_0".equals(tag)) {
            return new KycFragmentPanUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_pan_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTPANDETAILS: {
          if ("layout/kyc_fragment_pandetails_0".equals(tag)) {
            return new KycFragmentPandetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_pandetails is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTPERSONAL: {
          if ("layout/kyc_fragment_personal_0".equals(tag)) {
            return new KycFragmentPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTPOA: {
          if ("layout/kyc_fragment_poa_0".equals(tag)) {
            return new KycFragmentPoaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_poa is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTREFER: {
          if ("layout/kyc_fragment_refer_0".equals(tag)) {
            return new KycFragmentReferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_refer is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTSEARCHBANK: {
          if ("layout/kyc_fragment_search_bank_0".equals(tag)) {
            return new KycFragmentSearchBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_search_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTUPLOADSELFIE: {
          if ("layout/kyc_fragment_uploadselfie_0".equals(tag)) {
            return new KycFragmentUploadselfieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_uploadselfie is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCPANHELPBOTTOMSHEET: {
          if ("layout/kyc_pan_help_bottomsheet_0".equals(tag)) {
            return new KycPanHelpBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_pan_help_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCSELECTBANKSTATEMENT: {
          if ("layout/kyc_select_bankstatement_0".equals(tag)) {
            return new KycSelectBankstatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_select_bankstatement is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known local
    // id has a case that returns or throws.
    return null;
  }

  /**
   * Returns the R.layout id for a root-view tag string, or 0 when the tag is null or unknown. 0 is
   * the same "no layout" value that INTERNAL_LAYOUT_ID_LOOKUP yields. Example:
   * "layout/kyc_fragment_poa_0" gives R.layout.kyc_fragment_poa, while "layout/kyc_fragment_poa_1"
   * gives 0.
   */
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this check a null tag would just miss the lookup. The
    // explicit check keeps the 0 result obvious and skips the hash lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing value would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id: 0 gives "_all" and 1 gives "viewModel".
   * SparseArray.get returns null for any other id, and that null is passed back to the caller
   * unchanged.
   */
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Handles layouts whose binding spans several root views. Only the first view's tag is examined.
   * The switch has no cases, so for a known layout the method returns null once that tag passes
   * the null check, and it throws only when the tag is missing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array is checked before views[0] is read, so a null or empty array returns null instead
    // of throwing NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-id translation as the single-view overload is used, so an unknown layoutId
    // returns null without the views being touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. As a nested class it is initialized
   * only on first access to sKeys, so its static block runs lazily and apart from the outer
   * class's initializer.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two entries put below; the keys are the binding variable ids.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    /**
     * The private constructor leaves the class as a holder for its static table only.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the tag-to-resource-id table read by getLayoutId, the reverse of what getDataBinder
   * checks. Each key here must equal the tag string in the matching getDataBinder case, otherwise
   * getLayoutId returns 0 for a tag that getDataBinder would accept. Like InnerBrLookup, it is
   * initialized on first access to sKeys.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 24 matches the entry count. The values are boxed R.layout ids, and
     * getLayoutId unboxes them only after its null check.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Every key follows the pattern "layout/" plus the layout file name plus "_0", the same form
      // that getDataBinder compares against. A key put twice would keep only its last value.
      sKeys.put("layout/kyc_bottomsheet_digilocker_0", R.layout.kyc_bottomsheet_digilocker);
      sKeys.put("layout/kyc_bottomsheet_help_0", R.layout.kyc_bottomsheet_help);
      sKeys.put("layout/kyc_bottomsheet_panaadhaar_0", R.layout.kyc_bottomsheet_panaadhaar);
      sKeys.put("layout/kyc_bottomsheet_panupload_0", R.layout.kyc_bottomsheet_panupload);
      sKeys.put("layout/kyc_fragment_address_0", R.layout.kyc_fragment_address);
      sKeys.put("layout/kyc_fragment_bank_0", R.layout.kyc_fragment_bank);
      sKeys.put("layout/kyc_fragment_basic_details_0", R.layout.kyc_fragment_basic_details);
      sKeys.put("layout/kyc_fragment_bottomsheet_email_0", R.layout.kyc_fragment_bottomsheet_email);
      sKeys.put("layout/kyc_fragment_bottomsheet_ifsc_0", R.layout.kyc_fragment_bottomsheet_ifsc);
      sKeys.put("layout/kyc_fragment_bottomsheet_status_update_0", R.layout.kyc_fragment_bottomsheet_status_update);
      sKeys.put("layout/kyc_fragment_congrats_new_0", R.layout.kyc_fragment_congrats_new);
      sKeys.put("layout/kyc_fragment_digilocker_0", R.layout.kyc_fragment_digilocker);
      sKeys.put("layout/kyc_fragment_documentupload_0", R.layout.kyc_fragment_documentupload);
      sKeys.put("layout/kyc_fragment_emai_spark_0", R.layout.kyc_fragment_emai_spark);
      sKeys.put("layout/kyc_fragment_esign_0", R.layout.kyc_fragment_esign);
      sKeys.put("layout/kyc_fragment_pan_upload_0", R.layout.kyc_fragment_pan_upload);
      sKeys.put("layout/kyc_fragment_pandetails_0", R.layout.kyc_fragment_pandetails);
      sKeys.put("layout/kyc_fragment_personal_0", R.layout.kyc_fragment_personal);
      sKeys.put("layout/kyc_fragment_poa_0", R.layout.kyc_fragment_poa);
      sKeys.put("layout/kyc_fragment_refer_0", R.layout.kyc_fragment_refer);
      sKeys.put("layout/kyc_fragment_search_bank_0", R.layout.kyc_fragment_search_bank);
      sKeys.put("layout/kyc_fragment_uploadselfie_0", R.layout.kyc_fragment_uploadselfie);
      sKeys.put("layout/kyc_pan_help_bottomsheet_0", R.layout.kyc_pan_help_bottomsheet);
      sKeys.put("layout/kyc_select_bankstatement_0", R.layout.kyc_select_bankstatement);
    }

    /**
     * The private constructor stops instantiation, so the table is reached only through the static
     * sKeys field.
     */
    private InnerLayoutIdLookup() {}
  }
}
