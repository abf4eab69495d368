package com.crowdin.platform;

public final class R {
    private R() {
    }

    public static final class Id {
        public static int auth_dialog_root = 2131362013;
        public static int cancelBtn = 2131362189;
        public static int descriptionTv = 2131362581;
        public static int okBtn = 2131363339;
        public static int progressView = 2131363433;
        public static int statusTextView = 2131363667;
        public static int titleTv = 2131363774;
        public static int webView = 2131364371;

        private Id() {
        }
    }

    public static final class color {
        public static int green = 2131100183;

        private color() {
        }
    }

    public static final class layout {
        public static int auth_dialog = 2131558438;
        public static int auth_layout = 2131558439;

        private layout() {
        }
    }

    public static final class string {
        public static int auth_dialog_cancel = 2132017264;
        public static int auth_dialog_desc = 2132017265;
        public static int auth_dialog_ok = 2132017266;
        public static int auth_dialog_title = 2132017267;
        public static int loading = 2132017579;
        public static int required_permission_read_storage = 2132019088;

        private string() {
        }
    }

    public static final class style {
        public static int AuthTheme = 2132082709;

        private style() {
        }
    }
}
