package in.dortarix.android_lib;

public final class R {

    private R() {}

    public static final class string {

        private string() {}

        public static final int build_version = 2131951780;

        public static final int dui_build_version = 2131951967;

        public static final int dui_version = 2131951968;

        public static final int jp_android_lib_app_name = 2131952239;

        public static final int jp_android_lib_version = 2131952240;

        public static final int dortarix_analytics_endpoint = 2131952242;

        public static final int dortarix_encryption_version = 2131952243;

        public static final int rc_version = 2131952862;
    }
}
