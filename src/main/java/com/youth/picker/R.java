package com.youth.picker;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_in_from_bottom = 2130772024;
        public static final int slide_out_to_bottom = 2130772025;

        private anim() {
        }
    }

    public static final class color {
        public static final int picker_border_color = 2131099874;
        public static final int picker_select_text_color = 2131099875;
        public static final int picker_text_color = 2131099876;
        public static final int picker_title_text_color = 2131099877;

        private color() {
        }
    }

    public static final class drawable {
        public static final int picker_close = 2131230895;

        public static final int tab_indicator = 2131231095;
        public static final int tab_indicator_selector = 2131231096;
        public static final int text_selecter = 2131231098;
        public static final int white_background = 2131231116;

        private drawable() {
        }
    }

    public static final class id {
        public static final int data_text = 2131296510;
        public static final int empty_data_hints = 2131296536;
        public static final int groupSelect = 2131296594;
        public static final int mTextFirst = 2131296715;
        public static final int mTextFourth = 2131296716;
        public static final int mTextSecond = 2131296717;
        public static final int mTextThird = 2131296718;

        public static final int pickerConfirm = 2131296800;
        public static final int pickerList = 2131296801;
        public static final int pickerTitleName = 2131296802;
        public static final int picker_list_empty_data = 2131296803;

        private id() {
        }
    }

    public static final class layout {
        public static final int data_textview = 2131492953;

        public static final int picker_view = 2131493073;

        private layout() {
        }
    }

    public static final class string {
        public static final int text_no_song = 2131755332;

        private string() {
        }
    }

    public static final class style {
        public static final int AnimBottom = 2131820549;

        private style() {
        }
    }
}
