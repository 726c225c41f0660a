package com.welmero.kycsdkspark;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.welmero.kycsdkspark";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL_ANALYTICS = "https://analytics.example/android_api";
  public static final String BASE_URL = "https://onboarding.example/";
  public static final String BASE_URL_UPLOAD = "https://kycservice.example";
  public static final String ESignENV = "PROD";
  public static final String ESign_URL = "https://esign.example/esign/androidesign?id=";
  public static final String ESign_URL_B2B = "https://esign.example/esign/androidb2besign?id=";
  public static final String DIGILOKER_URL = "https://docs-gateway.example/Digilocker/Kyc?";
  public static final String DIGILOKER_SUCCESS = "https://docs-gateway.example/Digilocker/KycAndroidResponse?IsSuccess=true";
  public static final String DIGILOKER_FAILURE = "https://docs-gateway.example/Digilocker/KycAndroidResponse?IsSuccess=false";
  public static final String ESign_SUCCESS = "https://esign.example/esign/androidresult?IsSuccess=true";
  public static final String ESign_FAILURE = "https://esign.example/esign/androidresult?IsSuccess=false";
  public static final String UPLOAD_DOC = "https://kycservice.example/Kycmiddleware.svc/UploadDocument";
  public static final String REMOVE_DOC = "https://kycservice.example/Kycmiddleware.svc/RemoveDocument";
  public static final String REMOVE_OCRDOC = "https://kycservice.example/Kycmiddleware.svc/RemoveAadhaarOcr";
  public static final String SOURCE = "ABMASDK";
  public static final String BELRABEX_API_KEY = "YOUR_API_KEY";
  public static final String BELRABEX_API_ID = "YOUR_APP_ID";
}
