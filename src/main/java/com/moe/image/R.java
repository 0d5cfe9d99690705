package com.moe.image;

public final class R {

    public static final class color {

        public static int white = 0x7f060567;

        private color() {
        }
    }

    public static final class drawable {

        public static int default_placeholder = 0x7f080153;

        public static int ic_placeholder = 0x7f0802b2;

        public static int placeholder = 0x7f080394;

        private drawable() {
        }
    }

    private R() {
    }
}
