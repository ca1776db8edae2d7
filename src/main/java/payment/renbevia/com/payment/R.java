package payment.renbevia.com.payment;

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
        public static final int try_again = 0x7f1106f1;

        private string() {}
    }
}
