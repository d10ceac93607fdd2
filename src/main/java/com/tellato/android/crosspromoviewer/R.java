package com.tellato.android.crosspromoviewer;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int background_see_more = 2131230848;

        public static final int button_preview_next = 2131230861;

        public static final int button_preview_prev = 2131230862;

        private drawable() {}
    }

    public static final class xml {
        public static final int video_list = 2132017157;

        private xml() {}
    }
}
