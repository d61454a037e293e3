/*
 * Converts between text and Morse code through two lookup maps, one per direction, built once from
 * parallel tables. Encoding upper-cases the text and splits it on whitespace. Decoding splits on
 * slashes, then on spaces. Both drop anything they cannot map and skip words that end up empty, so
 * separators never double up.
 */
package app.compass;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * International Morse code for the Morse converter. Letters are separated by one space and words
 * by " / "; characters without a code are left out.
 */
public class MorseCode {

    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789.,?'!/()&:;=+-_\"$@";

    /**
     * CODES[i] is the code for CHARACTERS.charAt(i), so both tables must keep the same order and
     * length because the static block pairs them by index.
     */
    private static final String[] CODES = {
            ".-", "-...", "-.-.", "-..", ".", "..-.", "--.", "....", "..", ".---", "-.-", ".-..", "--",
            "-.", "---", ".--.", "--.-", ".-.", "...", "-", "..-", "...-", ".--", "-..-", "-.--", "--..",
            "-----", ".----", "..---", "...--", "....-", ".....", "-....", "--...", "---..", "----.",
            ".-.-.-", "--..--", "..--..", ".----.", "-.-.--", "-..-.", "-.--.", "-.--.-", ".-...",
            "---...", "-.-.-.", "-...-", ".-.-.", "-....-", "..--.-", ".-..-.", "...-..-", ".--.-."};

    private static final Map<Character, String> TO_MORSE = new HashMap<Character, String>();
    private static final Map<String, Character> FROM_MORSE = new HashMap<String, Character>();

    static {
        // The loop is bounded by CODES.length, so an extra code with no matching character would
        // make charAt throw during class initialization.
        for (int i = 0; i < CODES.length; i++) {
            TO_MORSE.put(CHARACTERS.charAt(i), CODES[i]);
            FROM_MORSE.put(CODES[i], CHARACTERS.charAt(i));
        }
    }

    /**
     * "SOS Help" gives "... --- ... / .... . .-.. .--.".
     */
    public static String encode(String text) {
        StringBuilder result = new StringBuilder();
        // Locale.ENGLISH keeps upper-casing independent of the device locale, so every letter
        // matches a key in TO_MORSE. Empty or blank input splits into one empty word and gives an
        // empty result.
        for (String word : text.trim().toUpperCase(Locale.ENGLISH).split("\\s+")) {
            StringBuilder letters = new StringBuilder();
            for (char c : word.toCharArray()) {
                String code = TO_MORSE.get(c);
                if (code != null) {
                    if (letters.length() > 0) {
                        letters.append(' ');
                    }
                    letters.append(code);
                }
            }
            // A word with no encodable characters, such as "#%", adds nothing, so no empty slot
            // appears between separators.
            if (letters.length() > 0) {
                if (result.length() > 0) {
                    result.append(" / ");
                }
                result.append(letters);
            }
        }
        return result.toString();
    }

    /**
     * Reads what encode writes; unknown codes are left out. The text comes back in upper case.
     */
    public static String decode(String morse) {
        StringBuilder result = new StringBuilder();
        // The pattern allows spaces around each slash, so "... / ---" and ".../---" both split
        // into the words "..." and "---".
        for (String word : morse.trim().split("\\s*/\\s*")) {
            StringBuilder letters = new StringBuilder();
            for (String code : word.trim().split("\\s+")) {
                // Lookups are exact, so a code with stray characters gives null and is dropped.
                Character c = FROM_MORSE.get(code);
                if (c != null) {
                    letters.append(c);
                }
            }
            if (letters.length() > 0) {
                if (result.length() > 0) {
                    result.append(' ');
                }
                result.append(letters);
            }
        }
        return result.toString();
    }
}
