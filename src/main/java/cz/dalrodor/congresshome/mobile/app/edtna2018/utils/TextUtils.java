package cz.dalrodor.congresshome.mobile.app.edtna2018.utils;

/**
 * Checks on texts that come from the server.
 */
public class TextUtils {

    private TextUtils() {
    }

    /**
     * Whether the text holds something other than white space.
     */
    public static boolean hasText(String text) {
        // trim drops spaces and control characters, so "  " and "\n" give false, and so does null.
        return text != null && !text.trim().isEmpty();
    }
}
