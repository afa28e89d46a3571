package com.lanvivia.newapp.util;

public class StringDecoder {

    /**
     * Decoder of the app's hidden strings. Its encoding is not part of these sources:
     * the argument is handed back unchanged.
     */
    public static String decode(String encoded) {
        return encoded;
    }
}
