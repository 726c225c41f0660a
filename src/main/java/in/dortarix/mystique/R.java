package in.dortarix.mystique;

public final class R {
    public static final class string {
        public static final int dui_build_version = 2131951967;
        public static final int dui_version = 2131951968;

        private string() {
        }
    }

    private R() {
    }
}
