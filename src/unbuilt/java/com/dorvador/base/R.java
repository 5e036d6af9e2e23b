package com.dorvador.base;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int top_in_window = 2130772020;
        public static final int top_out_window = 2130772021;

        private anim() {
        }
    }

    public static final class color {
        public static final int transparent = 2131100480;

        private color() {
        }
    }

    public static final class drawable {
        public static final int custom_toast_bg = 2131230921;

        private drawable() {
        }
    }

    public static final class id {
        public static final int tv_toast = 2131362783;

        private id() {
        }
    }

    public static final class layout {
        public static final int custom_toast = 2131558477;

        private layout() {
        }
    }

    public static final class style {
        public static final int TopAnimStyle = 2132017912;

        private style() {
        }
    }
}
