package com.download.library;

public final class R {
    private R(){}

    public static final class xml {
        private xml(){}

        public static final int download_files_public = 2132148224;
    }

    public static final class string {
        private string(){}

        public static final int download_tips = 2131886234;
        public static final int download_click_open = 2131886227;
        public static final int download_coming_soon_download = 2131886228;
        public static final int download_current_downloaded_length = 2131886229;
        public static final int download_current_downloading_progress = 2131886230;
        public static final int download_download_fail = 2131886231;
        public static final int download_file_download = 2131886232;
        public static final int download_paused = 2131886233;
        public static final int download_trickter = 2131886235;
    }
}
