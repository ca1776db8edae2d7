package com.renbevia.networker;

/**
 * Wrapper for resources stored in application.
 *
 * */

public final class R {
    private R() {}

    /**
     * Contains ids of string resources.
     *
     * */
    public static final class string {
        public static final int app_name = 0x7f110082;

        private string() {}
    }

    /**
     * Contains ids of array resources.
     *
     * */
    public static final class array {
        public static final int gender = 0x7f03000f;
        public static final int swarm_codes =  0x7f03001e;
        public static final int swarm_code_info = 0x7f03001d;
        public static final int swarm_exceptions = 0x7f030020;
        public static final int swarm_exception_indexes = 0x7f03001f;

        public static final int basalt_exceptions = 0x7f030001;
        public static final int basalt_exception_indexes = 0x7f030000;

        private array() {}
    }
}
