/*
 * Parses JSON text into a tree of SimpleJSON nodes, lets callers read and edit that tree, and
 * prints it back as JSON text. parseJSON starts a recursive descent in parse, which reads one
 * value at a given index and returns it together with the index just past it, carried as the key
 * string of a KVPair. Container branches call parse again for each member and store each result
 * through setProperty, so parsing and later editing share the same insertion rules. Each node
 * holds a JSONType tag plus one payload: text for numbers, strings and booleans, an element list
 * for arrays, or an ordered list of KVPair entries for objects. Lookups, edits, equality and
 * toString all dispatch on that tag.
 */
package rege.rege.misc.customsavedirs.cc0fork;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mutable JSON node. Only the payload field matching type is non-null, and NULL nodes have all
 * three null. Objects keep their entries as an ordered list searched linearly rather than as a
 * map, so member order is kept for toString and takes part in equals.
 */
public class SimpleJSON {
    /**
     * Character used to wrap strings.
     */
    public static final char STRING_WRAP = '"';
    public static final char ITEM_SEP = ',';
    public static final char KEY_VALUE = ':';
    public static final char ARRAY_START = '[';
    public static final char ARRAY_END = ']';
    public static final char OBJECT_START = '{';
    public static final char OBJECT_END = '}';
    /**
     * The literal words. parse matches them by first character and then by the whole word,
     * toString prints them for booleans and NULL nodes, and KVPair stores NULL_IDENTIFIER in place
     * of a null key.
     */
    public static final String FALSE_IDENTIFIER = "false";
    public static final String TRUE_IDENTIFIER = "true";
    public static final String NULL_IDENTIFIER = "null";
    /**
     * Characters the parser skips between tokens. Inside string literals all of them except the
     * space are refused when raw, and toString writes those same characters as u-escapes.
     */
    public static final String WHITESPACES = "\t\n\r ";
    /**
     * Subset of WHITESPACES that may appear unescaped inside a string literal, both when parsing
     * and when printing.
     */
    public static final String STRING_ALLOWED_WHITESPACES = " ";
    public static final char MINUS_SIGN = '-';
    public static final char PLUS_SIGN = '+';
    public static final char ZERO = '0';
    public static final char DECIMAL_POINT = '.';
    /**
     * Both exponent letters, tested with containsChar, so 1e5 and 1E5 are read the same way.
     */
    public static final String EXPONENT = "Ee";
    public static final String DIGITS = "0123456789";
    public static final char ESCAPE_START = '\\';

    /**
     * Set-membership test used on the short character sets above (at most ten characters, for
     * DIGITS). It scans the set linearly and returns on the first match.
     */
    private static boolean containsChar(@NotNull String str, char c) {
        for (char cc : str.toCharArray()) {
            if (cc == c) {
                return true;
            }
        }
        return false;
    }

    /**
     * Parse a JSON document into a SimpleJSON.
     * @param json The JSON document to be parsed.
     * @return The parsed value.
     * @throws IllegalArgumentException Thrown when the provided JSON document is invalid.
     */
    public static @NotNull SimpleJSON parseJSON(@NotNull String json) throws IllegalArgumentException {
        // Reads exactly one value from the start of the text, skipping leading whitespace; the key
        // of the returned pair is the index just past that value.
        var result = parse(json, 0, false);
        var length = json.length();
        // The position comes back as decimal text, so it is turned back into an int here. Every
        // later character must be whitespace: "[1] " passes, while "[1] 2" fails with index 4.
        var index = Integer.parseInt(result.getKey());
        while (index < length) {
            var c = json.charAt(index);
            if (containsChar(WHITESPACES, c)) {
                index++;
                continue;
            }
            throw new IllegalArgumentException("extra content beyond char " + index);
        }
        // Input "null" gives a NULL-typed node rather than a Java null, because KVPair replaced
        // the null value that parse passed to it.
        return result.getValue();
    }

    /**
     * Reads one value beginning at index, after any whitespace, and returns it paired with the
     * index of the first character after it, as decimal text. With stringOnly set, only a quoted
     * string is accepted, which is how object keys are read; any other first character reaches the
     * final throw with the expect-quote message. Running past the end is mostly detected by
     * catching StringIndexOutOfBoundsException from charAt or substring, which is then rethrown as
     * IllegalArgumentException with a message for that spot.
     */
    private static @NotNull KVPair parse(@NotNull String json, int index, boolean stringOnly)
            throws IllegalArgumentException {
        int sourceLength = json.length(), identifierLength;
        char ch;
        String escapeResult;
        // The loop leaves only through break on a non-whitespace character or through the catch at
        // the end of the text, so empty or blank input reports "no data found".
        while (true) {
            try {
                if (containsChar(WHITESPACES, json.charAt(index))) {
                    index++;
                    continue;
                }
            } catch (StringIndexOutOfBoundsException e) {
                throw new IllegalArgumentException("no data found");
            }
            break;
        }
        ch = json.charAt(index);

        if (ch == OBJECT_START && !stringOnly) {
            // An empty HashMap gives an OBJECT node with no entries, which is then filled member
            // by member through setProperty.
            SimpleJSON result = new SimpleJSON(new HashMap<>());
            index++;
            while (index < sourceLength && containsChar(WHITESPACES, json.charAt(index))) {
                index++;
            }
            try {
                // Handles "{}" and "{ }" before the member loop, which would otherwise demand a
                // key.
                if (json.charAt(index) == OBJECT_END /* '{ }' */) {
                    return new KVPair(Integer.toString(index + 1), result);
                }
            } catch (StringIndexOutOfBoundsException e) {
                throw new IllegalArgumentException("'" + OBJECT_START + "' was never closed");
            }
            do {
                // The key is read in string-only mode, so an unquoted key, or a trailing comma as
                // in {"a":1,}, fails with the expect-quote message.
                var kvpair = parse(json, index, true);
                index = Integer.parseInt(kvpair.getKey());
                while (index < sourceLength && containsChar(WHITESPACES, json.charAt(index))) {
                    index++;
                }
                try {
                    char c = json.charAt(index);
                    if (c != KEY_VALUE) {
                        throw new IllegalArgumentException("expect '" + KEY_VALUE + "' after key");
                    }
                } catch (StringIndexOutOfBoundsException e) {
                    throw new IllegalArgumentException("expect '" + KEY_VALUE + "' after key");
                }
                index++;
                // Catches a colon that is the last character. Whitespace after the colon followed
                // by the end is reported instead by the recursive call, as "no data found".
                if (index >= sourceLength)
                    throw new IllegalArgumentException("expect value");
                var jpair = parse(json, index, false);
                // The key arrives as a STRING node, which setProperty unwraps to its text. A
                // repeated key overwrites the earlier value in its original position, so
                // {"a":1,"a":2} yields a single entry a=2.
                result.setProperty(kvpair.getValue(), jpair.getValue());
                index = Integer.parseInt(jpair.getKey());
                while (index < sourceLength && containsChar(WHITESPACES, json.charAt(index))) {
                    index++;
                }
                try {
                    ch = json.charAt(index);
                } catch (StringIndexOutOfBoundsException e) {
                    throw new IllegalArgumentException("'" + OBJECT_START + "' was never closed");
                }

                if (ch == OBJECT_END) {
                    return new KVPair(Integer.toString(index + 1), result);
                }
                if (ch != ITEM_SEP) {
                    throw new IllegalArgumentException("expect '" + ITEM_SEP + "' after value");
                }
            } while (++index < sourceLength);
            throw new IllegalArgumentException("'" + OBJECT_START + "' was never closed");
        }

        if (ch == ARRAY_START && !stringOnly) {
            // An empty SimpleJSON array selects the array constructor and gives an ARRAY node with
            // no elements. length counts the elements added so far and is the next position to
            // fill.
            SimpleJSON result = new SimpleJSON(new SimpleJSON[0]);
            int length = 0;
            index++;
            while (index < sourceLength && containsChar(WHITESPACES, json.charAt(index))) {
                index++;
            }
            try {
                // Handles "[]" and "[ ]" before the element loop, which would otherwise try to
                // parse a value at the bracket.
                if (json.charAt(index) == ARRAY_END /* '[ ]' */) {
                    return new KVPair(Integer.toString(index + 1), result);
                }
            } catch (StringIndexOutOfBoundsException e) {
                throw new IllegalArgumentException("'" + ARRAY_START + "' was never closed");
            }

            do {
                var jpair = parse(json, index, false);
                // Setting at position length always appends: setProperty pads the list with
                // exactly one NULL node at that position and then replaces it with the parsed
                // value.
                result.setProperty(length, jpair.getValue());
                length++;
                index = Integer.parseInt(jpair.getKey());
                while (index < sourceLength && containsChar(WHITESPACES, json.charAt(index))) {
                    index++;
                }
                try {
                    ch = json.charAt(index);
                } catch (StringIndexOutOfBoundsException e) {
                    throw new IllegalArgumentException("'" + ARRAY_START + "' was never closed");
                }
                if (ch == ARRAY_END) {
                    return new KVPair(Integer.toString(index + 1), result);
                }
                if (ch != ITEM_SEP) {
                    throw new IllegalArgumentException("expect '" + ITEM_SEP + "' after element");
                }
            } while (++index < sourceLength);
            throw new IllegalArgumentException("'" + ARRAY_START + "' was never closed");
        }

        // Literals are matched by first character and then by the whole word. The character after
        // the word is not checked here, so "nullx" yields null and leaves x for the caller to
        // reject. If the text ends inside the word, substring throws, the catch swallows it, and
        // control falls through to the remaining branches, which end in "invalid token".
        if (ch == NULL_IDENTIFIER.charAt(0) && !stringOnly) {
            try {
                identifierLength = NULL_IDENTIFIER.length();
                if (json.substring(index, index + identifierLength).equals(NULL_IDENTIFIER)) {
                    // The null value is converted by KVPair into a NULL-typed node.
                    return new KVPair(Integer.toString(index + identifierLength), null);
                }
            } catch (StringIndexOutOfBoundsException ignored) {}
        }

        if (ch == FALSE_IDENTIFIER.charAt(0) && !stringOnly) {
            try {
                identifierLength = FALSE_IDENTIFIER.length();
                if (json.substring(index, index + identifierLength).equals(FALSE_IDENTIFIER)) {
                    return new KVPair(Integer.toString(index + identifierLength), new SimpleJSON(false));
                }
            } catch (StringIndexOutOfBoundsException ignored) {}
        }

        if (ch == TRUE_IDENTIFIER.charAt(0) && !stringOnly) {
            try {
                identifierLength = TRUE_IDENTIFIER.length();
                if (json.substring(index, index + identifierLength).equals(TRUE_IDENTIFIER)) {
                    return new KVPair(Integer.toString(index + identifierLength), new SimpleJSON(true));
                }
            } catch (StringIndexOutOfBoundsException ignored) {}
        }

        // String literal: characters are copied until the next unescaped quote, and escapes are
        // translated through ESCAPE_RESULTS.
        if (ch == STRING_WRAP) {
            index++;
            var sb = new StringBuilder();
            while (index < sourceLength) {
                ch = json.charAt(index);
                if (ch == STRING_WRAP) {
                    break;
                }
                if (ch == ESCAPE_START) {
                    index++;
                    try {
                        ch = json.charAt(index);
                        if (!ESCAPE_RESULTS.containsKey(ch)) {
                            throw new IllegalArgumentException("invalid escape character");
                        }
                        escapeResult = ESCAPE_RESULTS.get(ch);
                        if (escapeResult.length() == 0) { // An u-escape sequence.
                            int codeUnit;

                            // We do it step by step in order to trigger
                            // exceptions if any.
                            index++;
                            ch = json.charAt(index);
                            if (!UNICODE_ESCAPE_VALUES.containsKey(ch)) {
                                throw new IllegalArgumentException("invalid u-escape character");
                            }
                            // Each hex digit fills four bits, from the top down: the digits 0, 0,
                            // e, 9 give 0<<12 | 0<<8 | 14<<4 | 9 = 0xE9.
                            codeUnit = UNICODE_ESCAPE_VALUES.get(ch) << 12;
                            index++;
                            ch = json.charAt(index);
                            if (!UNICODE_ESCAPE_VALUES.containsKey(ch)) {
                                throw new IllegalArgumentException("invalid u-escape character");
                            }
                            codeUnit = codeUnit | UNICODE_ESCAPE_VALUES.get(ch) << 8;
                            index++;
                            ch = json.charAt(index);
                            if (!UNICODE_ESCAPE_VALUES.containsKey(ch)) {
                                throw new IllegalArgumentException("invalid u-escape character");
                            }
                            codeUnit = codeUnit | UNICODE_ESCAPE_VALUES.get(ch) << 4;
                            index++;
                            ch = json.charAt(index);
                            if (!UNICODE_ESCAPE_VALUES.containsKey(ch)) {
                                throw new IllegalArgumentException("invalid u-escape character");
                            }
                            codeUnit = codeUnit | UNICODE_ESCAPE_VALUES.get(ch);
                            // One escape yields one UTF-16 code unit. A character outside the
                            // Basic Multilingual Plane therefore needs two consecutive escapes,
                            // each appended as its own char.
                            sb.append((char) codeUnit);
                        } else {
                            sb.append(escapeResult);
                        }
                        // Steps past the last character the escape consumed (the escape letter or
                        // the fourth hex digit) before the loop reads on.
                        index++;
                        continue;
                    } catch (StringIndexOutOfBoundsException e) {
                        // Any escape cut off by the end of the text lands here, including a
                        // u-escape with fewer than four digits.
                        throw new IllegalArgumentException("unterminated escape sequence");
                    }
                }
                // Raw tab, newline and carriage return are rejected; a raw space is kept as is.
                if (containsChar(WHITESPACES, ch) && !containsChar(STRING_ALLOWED_WHITESPACES, ch)) {
                    throw new IllegalArgumentException("invalid whitespace in string literal");
                }
                sb.append(ch);
                index++;
            }
            try {
                // Reached either after a closing quote broke the loop or after the text ran out.
                // In the second case charAt throws, and the literal is reported as never closed.
                if (json.charAt(index) == STRING_WRAP /* ""...."" */) {
                    return new KVPair(Integer.toString(index + 1), new SimpleJSON(sb.toString()));
                }
            } catch (StringIndexOutOfBoundsException ignored) {}
            throw new IllegalArgumentException("'" + STRING_WRAP + "' was never closed");
        }

        // Number: i remembers the start, so the whole token, including sign, fraction and
        // exponent, can be handed to BigDecimal, which reads this syntax directly.
        if (!stringOnly) {
            int i = index;
            ch = json.charAt(index);
            // A minus must be followed by a digit. A minus at the end of the text fails here; a
            // minus followed by any other character falls past both digit branches to "invalid
            // token".
            if (ch == MINUS_SIGN) {
                index++;
                try {
                    //noinspection DataFlowIssue
                    ch = json.charAt(index);
                } catch (StringIndexOutOfBoundsException e) {
                    throw new IllegalArgumentException("expect digit");
                }
            }

            // Leading zero: it may be followed only by a fraction, an exponent or the end of the
            // token. So "0123" parses as 0 and leaves 123 for the caller to reject.
            if (ch == ZERO) {
                index += 1;

                try {
                    ch = json.charAt(index);
                } catch (StringIndexOutOfBoundsException e) {
                    // The catches that return substring(i) cover a number that runs to the end of
                    // the text. There index equals the text length, so the token is the same as
                    // substring(i, index).
                    return new KVPair(Integer.toString(index), new SimpleJSON(new BigDecimal(json.substring(i))));
                }

                // The fraction needs at least one digit after the point, so "0." fails with
                // "expect digit".
                if (ch == DECIMAL_POINT) {
                    index++;
                    try {
                        ch = json.charAt(index);
                        if (!containsChar(DIGITS, ch)) {
                            throw new IllegalArgumentException("expect digit");
                        }
                        index++;
                    } catch (StringIndexOutOfBoundsException e) {
                        throw new IllegalArgumentException("expect digit");
                    }

                    try {
                        while (containsChar(DIGITS, json.charAt(index))) {
                            index++;
                        }
                    } catch (StringIndexOutOfBoundsException e) {
                        return new KVPair(Integer.toString(index), new SimpleJSON(new BigDecimal(json.substring(i))));
                    }

                    ch = json.charAt(index);
                    // With no exponent letter after the fraction digits the token ends: "0.25,"
                    // returns 0.25 with the index on the comma.
                    if (!containsChar(EXPONENT, ch)) {
                        return new KVPair(Integer.toString(index),
                                new SimpleJSON(new BigDecimal(json.substring(i, index))));
                    }

                    // Exponent: an optional sign followed by at least one digit, so "0.5e" and
                    // "0.5e+" both fail.
                    index++;
                    try {
                        ch = json.charAt(index);
                    } catch (StringIndexOutOfBoundsException e) {
                        throw new IllegalArgumentException("expect digit, '" + PLUS_SIGN + "' or '" + MINUS_SIGN + "'");
                    }
                    if (ch != PLUS_SIGN && ch != MINUS_SIGN && !containsChar(DIGITS, ch)) {
                        throw new IllegalArgumentException("expect digit, '" + PLUS_SIGN + "' or '" + MINUS_SIGN + "'");
                    }
                    if (ch == PLUS_SIGN || ch == MINUS_SIGN) {
                        index++;
                        try {
                            ch = json.charAt(index);
                        } catch (StringIndexOutOfBoundsException e) {
                            throw new IllegalArgumentException("expect digit");
                        }
                    }
                    if (!containsChar(DIGITS, ch)) {
                        throw new IllegalArgumentException("expect digit");
                    }
                    index++;
                    try {
                        while (containsChar(DIGITS, json.charAt(index))) {
                            index++;
                        }
                    } catch (StringIndexOutOfBoundsException e) {
                        return new KVPair(Integer.toString(index), new SimpleJSON(new BigDecimal(json.substring(i))));
                    }
                    return new KVPair(Integer.toString(index), new SimpleJSON(new BigDecimal(json.substring(i, index))));
                } else if (containsChar(EXPONENT, ch)) {
                    index++;
                    try {
                        ch = json.charAt(index);
                    } catch (StringIndexOutOfBoundsException e) {
                        throw new IllegalArgumentException("expect digit, '" + PLUS_SIGN + "' or '" + MINUS_SIGN + "'");
                    }
                    if (ch != PLUS_SIGN && ch != MINUS_SIGN && !containsChar(DIGITS, ch)) {
                        throw new IllegalArgumentException("expect digit, '" + PLUS_SIGN + "' or '" + MINUS_SIGN + "'");
                    }
                    if (ch == PLUS_SIGN || ch == MINUS_SIGN) {
                        index++;
                        try {
                            ch = json.charAt(index);
                        } catch (StringIndexOutOfBoundsException e) {
                            throw new IllegalArgumentException("expect digit");
                        }
                    }
                    if (!containsChar(DIGITS, ch)) {
                        throw new IllegalArgumentException("expect digit");
                    }
                    index++;
                    try {
                        while (containsChar(DIGITS, json.charAt(index))) {
                            index++;
                        }
                    } catch (StringIndexOutOfBoundsException e) {
                        return new KVPair(Integer.toString(index), new SimpleJSON(new BigDecimal(json.substring(i))));
                    }
                    return new KVPair(Integer.toString(index), new SimpleJSON(new BigDecimal(json.substring(i, index))));
                }
                // Any other character after the zero ends the token, which holds only the zero and
                // any minus before it.
                return new KVPair(Integer.toString(index), new SimpleJSON(new BigDecimal(json.substring(i, index))));
            }

            // Nonzero first digit: the integer part takes every following digit, then the same
            // fraction and exponent rules as for zero apply. For example "-12.5e+3" is read as
            // sign, 12, .5, e and +3, and becomes BigDecimal -1.25E+4.
            if (containsChar(DIGITS, ch)) {
                index++;

                try {
                    while (containsChar(DIGITS, json.charAt(index))) {
                        index++;
                    }
                } catch (StringIndexOutOfBoundsException e) {
                    return new KVPair(Integer.toString(index), new SimpleJSON(new BigDecimal(json.substring(i))));
                }

                // Assignment and test together: ch keeps the character after the integer digits,
                // so the exponent check below can use it.
                if ((ch = json.charAt(index)) == DECIMAL_POINT) {
                    index++;
                    try {
                        ch = json.charAt(index);
                        if (!containsChar(DIGITS, ch)) {
                            throw new IllegalArgumentException("expect digit");
                        }
                        index++;
                    } catch (StringIndexOutOfBoundsException e) {
                        throw new IllegalArgumentException("expect digit");
                    }

                    try {
                        while (containsChar(DIGITS, json.charAt(index))) {
                            index++;
                        }
                    } catch (StringIndexOutOfBoundsException e) {
                        return new KVPair(Integer.toString(index), new SimpleJSON(new BigDecimal(json.substring(i))));
                    }

                    ch = json.charAt(index);
                    if (!containsChar(EXPONENT, ch)) {
                        return new KVPair(Integer.toString(index),
                                new SimpleJSON(new BigDecimal(json.substring(i, index))));
                    }

                    index++;
                    try {
                        ch = json.charAt(index);
                    } catch (StringIndexOutOfBoundsException e) {
                        throw new IllegalArgumentException("expect digit, '" + PLUS_SIGN + "' or '" + MINUS_SIGN + "'");
                    }
                    if (ch != PLUS_SIGN && ch != MINUS_SIGN && !containsChar(DIGITS, ch)) {
                        throw new IllegalArgumentException("expect digit, '" + PLUS_SIGN + "' or '" + MINUS_SIGN + "'");
                    }
                    if (ch == PLUS_SIGN || ch == MINUS_SIGN) {
                        index++;
                        try {
                            ch = json.charAt(index);
                        } catch (StringIndexOutOfBoundsException e) {
                            throw new IllegalArgumentException("expect digit");
                        }
                    }
                    if (!containsChar(DIGITS, ch)) {
                        throw new IllegalArgumentException("expect digit");
                    }
                    index++;
                    try {
                        while (containsChar(DIGITS, json.charAt(index))) {
                            index++;
                        }
                    } catch (StringIndexOutOfBoundsException e) {
                        return new KVPair(Integer.toString(index), new SimpleJSON(new BigDecimal(json.substring(i))));
                    }
                    return new KVPair(Integer.toString(index), new SimpleJSON(new BigDecimal(json.substring(i, index))));
                } else if (containsChar(EXPONENT, ch)) {
                    index++;
                    try {
                        ch = json.charAt(index);
                    } catch (StringIndexOutOfBoundsException e) {
                        throw new IllegalArgumentException("expect digit, '" + PLUS_SIGN + "' or '" + MINUS_SIGN + "'");
                    }
                    if (ch != PLUS_SIGN && ch != MINUS_SIGN && !containsChar(DIGITS, ch)) {
                        throw new IllegalArgumentException("expect digit, '" + PLUS_SIGN + "' or '" + MINUS_SIGN + "'");
                    }
                    if (ch == PLUS_SIGN || ch == MINUS_SIGN) {
                        index++;
                        try {
                            ch = json.charAt(index);
                        } catch (StringIndexOutOfBoundsException e) {
                            throw new IllegalArgumentException("expect digit");
                        }
                    }
                    if (!containsChar(DIGITS, ch)) {
                        throw new IllegalArgumentException("expect digit");
                    }
                    index++;
                    try {
                        while (containsChar(DIGITS, json.charAt(index))) {
                            index++;
                        }
                    } catch (StringIndexOutOfBoundsException e) {
                        return new KVPair(Integer.toString(index), new SimpleJSON(new BigDecimal(json.substring(i))));
                    }
                    return new KVPair(Integer.toString(index), new SimpleJSON(new BigDecimal(json.substring(i, index))));
                }
                // A plain integer ends at the first non-digit: "42]" returns 42 with the index 2
                // on the bracket.
                return new KVPair(Integer.toString(index), new SimpleJSON(new BigDecimal(json.substring(i, index))));
            }
        }
        // Reached when string-only mode saw no quote, or when no branch matched the first
        // character.
        throw new IllegalArgumentException(stringOnly ? "expect '" + STRING_WRAP + "'" : "invalid token");
    }

    /**
     * Maps the character after a backslash to the text it stands for. The letter u maps to an
     * empty string, which parse takes as the signal to read four hex digits instead.
     */
    private static final HashMap<@NotNull Character, @NotNull String> ESCAPE_RESULTS = new HashMap<>();
    /**
     * Maps each hexadecimal digit, in either case, to its value from 0 to 15 for building u-escape
     * code units.
     */
    private static final HashMap<@NotNull Character, @NotNull Byte> UNICODE_ESCAPE_VALUES;
    // Preload key-value pairs.
    static {
        // Class initialization finishes before parseJSON can run, so both tables are complete
        // before parse consults them.
        ESCAPE_RESULTS.put('b', "\b");
        ESCAPE_RESULTS.put('f', "\f");
        ESCAPE_RESULTS.put('n', "\n");
        ESCAPE_RESULTS.put('r', "\r");
        ESCAPE_RESULTS.put('t', "\t");
        ESCAPE_RESULTS.put('u', "");
        ESCAPE_RESULTS.put('/' , "/");
        ESCAPE_RESULTS.put('\\', "\\");
        ESCAPE_RESULTS.put('"' , "\"");

        UNICODE_ESCAPE_VALUES = new HashMap<>();
        UNICODE_ESCAPE_VALUES.put('0', (byte) 0);
        UNICODE_ESCAPE_VALUES.put('1', (byte) 1);
        UNICODE_ESCAPE_VALUES.put('2', (byte) 2);
        UNICODE_ESCAPE_VALUES.put('3', (byte) 3);
        UNICODE_ESCAPE_VALUES.put('4', (byte) 4);
        UNICODE_ESCAPE_VALUES.put('5', (byte) 5);
        UNICODE_ESCAPE_VALUES.put('6', (byte) 6);
        UNICODE_ESCAPE_VALUES.put('7', (byte) 7);
        UNICODE_ESCAPE_VALUES.put('8', (byte) 8);
        UNICODE_ESCAPE_VALUES.put('9', (byte) 9);
        UNICODE_ESCAPE_VALUES.put('A', (byte) 10);
        UNICODE_ESCAPE_VALUES.put('B', (byte) 11);
        UNICODE_ESCAPE_VALUES.put('C', (byte) 12);
        UNICODE_ESCAPE_VALUES.put('D', (byte) 13);
        UNICODE_ESCAPE_VALUES.put('E', (byte) 14);
        UNICODE_ESCAPE_VALUES.put('F', (byte) 15);
        UNICODE_ESCAPE_VALUES.put('a', (byte) 10);
        UNICODE_ESCAPE_VALUES.put('b', (byte) 11);
        UNICODE_ESCAPE_VALUES.put('c', (byte) 12);
        UNICODE_ESCAPE_VALUES.put('d', (byte) 13);
        UNICODE_ESCAPE_VALUES.put('e', (byte) 14);
        UNICODE_ESCAPE_VALUES.put('f', (byte) 15);
    }

    /**
     * Tag that selects which payload of a node is meaningful; NULL nodes carry no payload.
     */
    public enum JSONType {
        NUMBER,
        STRING,
        BOOLEAN,
        ARRAY,
        OBJECT,
        NULL
    }

    /**
     * Serves both as an object entry and as the parser's value-plus-position result. Neither part
     * is ever null: a null key is stored as the text null and a null value as a NULL node, so
     * getKey and getValue need no checks.
     */
    public static class KVPair implements Map.Entry<String, SimpleJSON> {
        public final @NotNull String key;
        private @NotNull SimpleJSON val;

        @Contract(pure = true)
        public KVPair(@Nullable String k, @Nullable SimpleJSON v) {
            key = k == null ? NULL_IDENTIFIER : k;
            val = v == null ? new SimpleJSON((String) null) : v;
        }

        @Override
        @Contract(pure = true)
        public @NotNull String getKey() {
            return key;
        }

        @Override
        @Contract(pure = true)
        public @NotNull SimpleJSON getValue() {
            return val;
        }

        @Override
        @Contract(pure = false)
        @SuppressWarnings("UnusedReturnValue")
        public @NotNull SimpleJSON setValue(@Nullable SimpleJSON v) {
            // Returns the previous value, as Map.Entry requires, and stores a null argument as a
            // NULL node.
            var _val = val;
            val = v == null ? new SimpleJSON((String) null) : v;
            return _val;
        }

        @Override
        @Contract(value = "null -> false", pure = true)
        public boolean equals(Object obj) {
            // Accepts any Map.Entry, not only KVPair, following the Map.Entry equality rule;
            // values are compared through SimpleJSON.equals.
            if (!(obj instanceof Map.Entry)) {
                return false;
            }
            var entry = (Map.Entry<?, ?>) obj;
            return key.equals(entry.getKey()) && val.equals(entry.getValue());
        }

        @Override
        @Contract(pure = true)
        public int hashCode() {
            // Key hash XOR value hash, the formula Map.Entry specifies.
            return key.hashCode() ^ val.hashCode();
        }
    }

    public final JSONType type;
    /**
     * Holds the number's text, the string itself, or a boolean encoded as present for true and
     * null for false; null for arrays, objects and NULL nodes.
     */
    private final @Nullable String content;
    /**
     * Elements of an ARRAY node in order; null for every other type.
     */
    private final @Nullable ArrayList<SimpleJSON> ifArray;
    /**
     * Entries of an OBJECT node in insertion order; null for every other type.
     */
    private final @Nullable ArrayList<KVPair> ifObject;

    /**
     * Constructs supplied with a number.
     * @param value The numerical value.
     */
    @Contract(pure = true)
    public SimpleJSON(long value) {
        type = JSONType.NUMBER;
        // Stored as decimal text, which getAsNumber and equals later reparse with BigDecimal.
        content = Long.toString(value);
        ifArray = null;
        ifObject = null;
    }

    /**
     * Constructs supplied with a number.
     * @param value The numerical value.
     * @throws IllegalArgumentException Thrown when the numerical value is (+/-) Infinity or NaN.
     */
    public SimpleJSON(double value) throws IllegalArgumentException {
        // Double.toString would give Infinity or NaN, text that is not a JSON number and that
        // BigDecimal cannot read, so these values are refused up front.
        if (Double.POSITIVE_INFINITY == value || Double.NEGATIVE_INFINITY == value) {
            throw new IllegalArgumentException("Infinity values are not accepted in JSON");
        }
        if (value != value) { // For checking NaN.
            throw new IllegalArgumentException("NaN is not accepted in JSON");
        }
        type = JSONType.NUMBER;
        // Double.toString may use exponent form, for example 1.0E10; BigDecimal reads it, and
        // toString prints it unchanged.
        content = Double.toString(value);
        ifArray = null;
        ifObject = null;
    }

    /**
     * Constructs supplied with a number.
     * @param value The numerical value.
     */
    @Contract(pure = true)
    public SimpleJSON(@Nullable BigDecimal value) {
        // A null BigDecimal gives a NULL node rather than a number.
        type = value == null ? JSONType.NULL : JSONType.NUMBER;
        content = value == null ? null : value.toString();
        ifArray = null;
        ifObject = null;
    }

    /**
     * Constructs supplied with a string.
     * @param value The string content.
     */
    @Contract(pure = true)
    public SimpleJSON(@Nullable String value) {
        // A null string gives a NULL node; the class uses (String) null throughout as its way to
        // build one.
        type = value == null ? JSONType.NULL : JSONType.STRING;
        content = value;
        ifArray = null;
        ifObject = null;
    }

    /**
     * Constructs supplied with a boolean value.
     * @param value The boolean value.
     */
    @Contract(pure = true)
    public SimpleJSON(boolean value) {
        type = JSONType.BOOLEAN;
        // Booleans are kept as presence of content, the empty string for true and null for false,
        // which getAsBoolean, toString and equals read back.
        content = value ? "" : null;
        ifArray = null;
        ifObject = null;
    }

    /**
     * Constructs supplied with a list of SimpleJSON's.
     * @param children The list of SimpleJSON's.
     */
    @Contract(pure = true)
    public SimpleJSON(@Nullable SimpleJSON... children) {
        // A null array gives a NULL node. Null elements become NULL nodes, so the list never holds
        // a Java null; the list is new, but the element nodes are shared with the caller.
        if (children == null) {
            type = JSONType.NULL;
            content = null;
            ifArray = null;
            ifObject = null;
        } else {
            type = JSONType.ARRAY;
            content = null;
            ifArray = new ArrayList<>(children.length);
            ifObject = null;
            for (var child : children) {
                ifArray.add(child == null ? new SimpleJSON((String) null) : child);
            }
        }
    }

    /**
     * Constructs supplied with an Iterable collection of SimpleJSON's.
     * @param children The collection of SimpleJSON's.
     */
    @SuppressWarnings("unused")
    public SimpleJSON(@Nullable Iterable<? extends SimpleJSON> children) {
        // Same rules as the array constructor, with elements taken in the iteration order of the
        // given collection.
        if (children == null) {
            type = JSONType.NULL;
            content = null;
            ifArray = null;
            ifObject = null;
        } else {
            type = JSONType.ARRAY;
            content = null;
            ifArray = new ArrayList<>();
            ifObject = null;
            for (var child : children) {
                ifArray.add(child == null ? new SimpleJSON((String) null) : child);
            }
        }
    }

    /**
     * Constructs supplied with a list of key-value pairs.
     * @param children The list of pairs.
     * @throws NullPointerException Thrown when the Entry itself is null.
     */
    @SuppressWarnings({"unchecked", "unused"})
    public SimpleJSON(@Nullable Map.Entry<?, ? extends SimpleJSON>... children) throws NullPointerException {
        if (children == null) {
            type = JSONType.NULL;
            content = null;
            ifArray = null;
            ifObject = null;
        } else {
            type = JSONType.OBJECT;
            content = null;
            ifArray = null;
            ifObject = new ArrayList<>();
            // Each key is converted with toString. A later entry with the same key removes the
            // earlier one and is appended, so the last value wins and takes the later position:
            // a=1, b=2, a=3 gives b=2, a=3. A null entry throws NullPointerException at getKey.
            for (var child : children) {
                var k = child.getKey();
                var key = k == null ? null : k.toString();
                var child_val = child.getValue();
                var l = ifObject.size();
                for (int i = 0; i < l; i++) {
                    if (ifObject.get(i).getKey().equals(key)) {
                        ifObject.remove(i);
                        break;
                    }
                }
                ifObject.add(new KVPair(key, child_val));
            }
        }
    }

    /**
     * Constructs supplied with a map data structure.
     * @param children The Map.
     */
    public SimpleJSON(@Nullable Map<?, ? extends SimpleJSON> children) {
        // Entries follow the iteration order of the given map. Keys are converted with toString,
        // and null keys are stored as the text null.
        if (children == null) {
            type = JSONType.NULL;
            content = null;
            ifArray = null;
            ifObject = null;
        } else {
            type = JSONType.OBJECT;
            content = null;
            ifArray = null;
            ifObject = new ArrayList<>();
            for (var child : children.entrySet()) {
                var k = child.getKey();
                var key = k == null ? null : k.toString();
                ifObject.add(new KVPair(key, child.getValue()));
            }
        }
    }

    @Contract(pure = true)
    public boolean isNull() {
        // Treats a missing tag like the NULL tag; every constructor assigns a non-null tag, so in
        // practice this tests for JSONType.NULL.
        return type == null || type == JSONType.NULL;
    }

    @Override
    @Contract(pure = true)
    public String toString() {
        // NULL nodes print as null before the switch, so the payload read in each case below is
        // non-null for that type.
        if (isNull()) {
            return NULL_IDENTIFIER;
        }
        switch (type) {
            case OBJECT:
                // Output stays on one line, with ", " between items and ": " after keys, for
                // example {"a": [1, true]}.
                if (ifObject.isEmpty()) {
                    return "{}";
                }
                StringBuilder sb = new StringBuilder();
                sb.append(OBJECT_START);
                boolean pass = false;
                for (var entry : ifObject) {
                    if (pass) {
                        sb.append(", ");
                    }
                    sb.append(STRING_WRAP);
                    // Backslashes are doubled first and quotes escaped second, so the backslashes
                    // added before quotes are not doubled again.
                    sb.append(entry.getKey().replace("\\", "\\\\").replace("\"", "\\\""));
                    sb.append(STRING_WRAP);
                    sb.append(": ");
                    sb.append(entry.getValue().toString());
                    pass = true;
                }
                sb.append(OBJECT_END);
                return sb.toString();
            case ARRAY:
                if (ifArray.isEmpty()) {
                    return "[]";
                }
                sb = new StringBuilder();
                sb.append(ARRAY_START);
                pass = false;
                for (var element : ifArray) {
                    if (pass) {
                        sb.append(", ");
                    }
                    sb.append(element.toString());
                    pass = true;
                }
                sb.append(ARRAY_END);
                return sb.toString();
            case STRING:
                var _str = content;
                // Same order as for keys. Then tab, newline and carriage return are written as
                // u-escapes with four lowercase hex digits (newline becomes 000a), matching the
                // characters parse refuses when raw.
                _str = _str.replace("\\", "\\\\").replace("\"", "\\\"");
                for (char c : WHITESPACES.toCharArray()) {
                    if (containsChar(STRING_ALLOWED_WHITESPACES, c)) {
                        continue;
                    }
                    _str = _str.replace(String.valueOf(c), String.format("\\u%04x", (int) c));
                }
                return STRING_WRAP + _str + STRING_WRAP;
            case NUMBER:
                // The stored text is printed unchanged, so input 1e2, kept as BigDecimal's text,
                // prints as 1E+2.
                return content;
            case BOOLEAN:
                return content == null ? FALSE_IDENTIFIER : TRUE_IDENTIFIER;
            default:
                break;
        }
        // Reached only for a tag without a case, since NULL is handled before the switch.
        return "";
    }

    @Override
    @Contract(value = "null -> false", pure = true)
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleJSON)) {
            return false;
        }
        var _obj = (SimpleJSON) obj;
        // All NULL nodes equal each other, however they were built.
        if (isNull()) {
            return _obj.isNull();
        }
        if (type != _obj.type) {
            return false;
        }
        switch (type) {
            case NUMBER:
                // Numbers compare by value, so 1, 1.0 and 1E+0 are equal even though their stored
                // text differs.
                return new BigDecimal(content).compareTo(new BigDecimal(_obj.content)) == 0;
            case STRING:
                return content.equals(_obj.content);
            case BOOLEAN:
                return (content == null) == (_obj.content == null);
            case ARRAY:
                // Lists compare element by element with this same equals, so arrays depend on
                // element order and objects depend on entry order as well as on keys and values.
                return ifArray.equals(_obj.ifArray);
            case OBJECT:
                return ifObject.equals(_obj.ifObject);
            default:
                break;
        }
        return false;
    }

    @Override
    @Contract(pure = true)
    public int hashCode() {
        // XOR of the tag's hash and the hashes of whichever payloads are present.
        return (type == null ? JSONType.NULL : type).hashCode() ^
                (content == null ? 0 : content.hashCode()) ^
                (ifArray == null ? 0 : ifArray.hashCode()) ^
                (ifObject == null ? 0 : ifObject.hashCode());
    }

    /**
     * Get the value of the content as number.
     * @return The value directly.
     * @throws IllegalArgumentException Thrown when the content is not in the type of number.
     */
    public BigDecimal getAsNumber() throws IllegalArgumentException {
        if (type != JSONType.NUMBER) {
            throw new IllegalArgumentException("JSON is not as number");
        }
        // A new BigDecimal is parsed from the stored text on each call.
        return new BigDecimal(content);
    }

    /**
     * Get the value of the content as a string.
     * @return The value directly.
     * @throws IllegalArgumentException Thrown when the content is not in the type of string.
     */
    public String getAsString() throws IllegalArgumentException {
        if (type != JSONType.STRING) {
            throw new IllegalArgumentException("JSON is not as string");
        }
        return content;
    }

    /**
     * Get the value of the boolean.
     * @return The value directly.
     * @throws IllegalArgumentException Thrown when the content is not in the type of boolean.
     */
    public boolean getAsBoolean() throws IllegalArgumentException {
        if (type != JSONType.BOOLEAN) {
            throw new IllegalArgumentException("JSON is not as boolean");
        }
        // True exactly when the node was built from true, following the content encoding.
        return content != null;
    }

    /**
     * Get the value (actually as a SimpleJSON object) of a variety of types by a given index.
     * @param index The index of the variety, could be a SimpleJSON. If the SimpleJSON represents
     *              a number, then it will be converted to string; if it represents a string,
     *              that string is used. For strings and arrays, the index must be an integer
     *              inside the range [0, 2147483647], otherwise the result would be {@code null}.
     * @return The value by the index. If the corresponding index is not found, then the result
     *         would be a {@code null}.
     * @throws IllegalArgumentException Thrown when self was a null.
     * @see #toList()
     */
    public @Nullable SimpleJSON getProperty(Object index) throws IllegalArgumentException {
        if (isNull()) {
            throw new IllegalArgumentException("Cannot read properties of null");
        }
        // A SimpleJSON index is unwrapped. Numbers become plain text with trailing zeros removed,
        // so 2.0 becomes "2" and 1E+1 becomes "10"; strings become their text. Other node types
        // stay as nodes and are later matched through their toString output.
        if (index instanceof SimpleJSON
                && !((SimpleJSON) index).isNull()) {
            switch (((SimpleJSON) index).type) {
                case NUMBER:
                    index = ((SimpleJSON) index).getAsNumber().stripTrailingZeros().toPlainString();
                    break;
                case STRING:
                    index = ((SimpleJSON) index).getAsString();
                    break;
                default:
                    break;
            }
        }
        switch (type) {
            case STRING:
                try {
                    // The index must read as a whole number from 0 to Integer.MAX_VALUE. Text such
                    // as "1.5" or "x" throws NumberFormatException and gives null, and so does a
                    // position past the end.
                    BigInteger idx = new BigInteger(index.toString());
                    if (idx.compareTo(BigInteger.ZERO) < 0 ||
                            idx.compareTo(BigInteger.valueOf(Integer.MAX_VALUE)) > 0) {
                        return null;
                    }
                    // Returns a new one-character STRING node holding the UTF-16 unit at that
                    // position.
                    return new SimpleJSON(String.valueOf(content.charAt(idx.intValue())));
                } catch (NumberFormatException | ArithmeticException | StringIndexOutOfBoundsException e) {
                    return null;
                }
            case ARRAY:
                try {
                    BigInteger idx = new BigInteger(index.toString());
                    if (idx.compareTo(BigInteger.ZERO) < 0 ||
                            idx.compareTo(BigInteger.valueOf(Integer.MAX_VALUE)) > 0) {
                        return null;
                    }
                    // Returns the stored element itself, so changes made through it appear in this
                    // array.
                    return ifArray.get(idx.intValue());
                } catch (NumberFormatException | ArithmeticException | StringIndexOutOfBoundsException e) {
                    return null;
                } catch (IndexOutOfBoundsException e2) {
                    return null;
                }
            case OBJECT:
                // A null index looks up the key text null; keys are compared exactly, and the
                // first matching entry wins.
                String key = index == null ? NULL_IDENTIFIER : index.toString();
                for (var entry : ifObject) {
                    if (entry.getKey().equals(key)) {
                        return entry.getValue();
                    }
                }
                // A missing key gives a Java null, whereas a key holding JSON null gives a NULL
                // node, so callers can tell the two apart.
                return null;
            default:
                return null;
        }
    }

    /**
     * Set the value of an index.
     * @param index The index to be set, could be a SimpleJSON. If the SimpleJSON represents
     *              a number, then it will be converted to string; if it represents a string,
     *              that string is used. For arrays, the index must be an integer inside the
     *              range [0, 2147483647], otherwise no property would be set, and the array
     *              would be automatically extended and filled blanks with {@code null}s if
     *              needed. For types other than arrays and objects, no property would be set.
     * @param parsed_value The SimpleJSON object to be set.
     * @return True whether the value has been set. False if the value failed to set.
     * @throws IllegalArgumentException Thrown when self was a null.
     */
    @SuppressWarnings("UnusedReturnValue")
    public boolean setProperty(Object index, SimpleJSON parsed_value)
            throws IllegalArgumentException {
        if (isNull()) {
            throw new IllegalArgumentException("Cannot set properties of null");
        }
        if (index instanceof SimpleJSON
                && !((SimpleJSON) index).isNull()) {
            switch (((SimpleJSON) index).type) {
                case NUMBER:
                    index = ((SimpleJSON) index).getAsNumber().stripTrailingZeros().toPlainString();
                    break;
                case STRING:
                    index = ((SimpleJSON) index).getAsString();
                    break;
                default:
                    break;
            }
        }
        switch (type) {
            case ARRAY:
                try {
                    BigInteger idx = new BigInteger(index.toString());
                    if (idx.compareTo(BigInteger.ZERO) < 0 ||
                            idx.compareTo(BigInteger.valueOf(Integer.MAX_VALUE)) > 0) {
                        return false;
                    }
                    int i = idx.intValue();
                    int l = ifArray.size();
                    // Pads with NULL nodes until position i exists. With size 2 and index 4,
                    // positions 2, 3 and 4 are added and then 4 is replaced, leaving 2 and 3 as
                    // null.
                    for (; l <= i; l++) {
                        ifArray.add(new SimpleJSON((String) null));
                    }
                    if (i < 0) {
                        return false;
                    }
                    // A null value is stored as a NULL node, so the list never holds a Java null.
                    ifArray.set(i, parsed_value == null ? new SimpleJSON((String) null) : parsed_value);
                } catch (NumberFormatException | ArithmeticException | StringIndexOutOfBoundsException e) {
                    return false;
                }
                break;
            case OBJECT:
                // Keys are matched the same way as in getProperty, with a null index standing for
                // the key text null.
                String key = index == null ? NULL_IDENTIFIER : index.toString();
                for (var entry : ifObject) {
                    if (entry.getKey().equals(key)) {
                        // An existing key keeps its position and only its value changes; a new key
                        // is appended at the end.
                        entry.setValue(parsed_value);
                        return true;
                    }
                }
                ifObject.add(new KVPair(key, parsed_value));
                return true;
            default:
                // Strings, numbers and booleans take no properties and report false without any
                // change.
                return false;
        }
        return true;
    }

    /**
     * Delete the value by a given index.
     * @param index The index to be deleted, could be a SimpleJSON. If the SimpleJSON represents
     *              a number, then it will be converted to string; if it represents a string,
     *              that string is used. For arrays, the index must be an integer inside the
     *              range [0, 2147483647], and the array will be shrunk by having deleted the
     *              element by the index. For types other than arrays and objects, nothing
     *              would be deleted.
     * @return Return false when the specified index was not found.
     * @throws IllegalArgumentException Thrown when self was a null.
     */
    public boolean deleteProperty(Object index) throws IllegalArgumentException {
        if (isNull()) {
            throw new IllegalArgumentException("Cannot set properties of null");
        }
        if (index instanceof SimpleJSON
                && !((SimpleJSON) index).isNull()) {
            switch (((SimpleJSON) index).type) {
                case NUMBER:
                    index = ((SimpleJSON) index).getAsNumber().stripTrailingZeros().toPlainString();
                    break;
                case STRING:
                    index = ((SimpleJSON) index).getAsString();
                    break;
                default:
                    break;
            }
        }
        switch (type) {
            case ARRAY:
                try {
                    BigInteger idx = new BigInteger(index.toString());
                    if (idx.compareTo(BigInteger.ZERO) < 0 ||
                            idx.compareTo(BigInteger.valueOf(Integer.MAX_VALUE)) > 0) {
                        return false;
                    }
                    // remove(int) shifts later elements down, so every index after the deleted one
                    // drops by one.
                    ifArray.remove(idx.intValue());
                } catch (NumberFormatException | ArithmeticException | StringIndexOutOfBoundsException e) {
                    return false;
                } catch (IndexOutOfBoundsException e2) {
                    // A position at or past the size lands here and reports false.
                    return false;
                }
                break;
            case OBJECT:
                String key = index == null ? NULL_IDENTIFIER : index.toString();
                int idx = 0;
                for (var entry : ifObject) {
                    if (entry.getKey().equals(key)) {
                        // Returns right after removing, so the for-each loop never advances over
                        // the changed list.
                        ifObject.remove(idx);
                        return true;
                    }
                    idx++;
                }
            // When no key matches, the OBJECT case falls through to default and reports false.
            default:
                return false;
        }
        return true;
    }

    /**
     * Get the length of the value. When the type of the underlying JSON is string, the length
     * indicates the count of the characters in the string. When the type of the underlying JSON
     * is array, the length indicates the count of the elements in the array. When the type of
     * the underlying JSON is object, the length indicates the count of the entries in the
     * object. For other types, the result would be {@code null}.
     * @return The length.
     * @throws IllegalArgumentException Thrown when self was a null.
     */
    public @Nullable Integer length() throws IllegalArgumentException {
        if (isNull()) {
            throw new IllegalArgumentException("Cannot read properties of null");
        }
        // Strings count UTF-16 units. Numbers and booleans match no case and give null.
        switch (type) {
            case STRING: return content.length();
            case ARRAY: return ifArray.size();
            case OBJECT: return ifObject.size();
        }
        return null;
    }

    /**
     * Convert the value to a list. When the type of the underlying JSON is string, the
     * result would be the individual characters in the string. When the type of the
     * underlying JSON is array, the result would be the individual elements in the
     * array. When the type of the underlying JSON is object, the result would be a list
     * of keys in the object but not the corresponding values. For other types, the
     * result would be {@code null}.
     * @return The list.
     * @see #getProperty(Object)
     */
    @Contract(pure = true)
    public @Nullable ArrayList<SimpleJSON> toList() {
        if (isNull()) {
            return null;
        }
        switch (type) {
            // Only the list is copied; the element nodes are shared, so editing one still changes
            // this array.
            case ARRAY: return new ArrayList<>(ifArray); // Avoid modification.
            case STRING:
                var result = new ArrayList<SimpleJSON>();
                // One STRING node per UTF-16 unit, so a character outside the Basic Multilingual
                // Plane gives two entries.
                for (char c : content.toCharArray()) {
                    result.add(new SimpleJSON(String.valueOf(c)));
                }
                return result;
            case OBJECT:
                result = new ArrayList<>();
                for (var entry : ifObject) {
                    // Keys come in insertion order, each wrapped as a STRING node; values are left
                    // out.
                    result.add(new SimpleJSON(entry.getKey()));
                }
                return result;
        }
        return null;
    }

    /**
     * Get the keys of the dictionary object.
     * @return The keys.
     * @throws IllegalArgumentException Thrown when the content is not in the type of object.
     */
    @SuppressWarnings("unused")
    public ArrayList<String> getKeys() throws IllegalArgumentException {
        // Unlike toList, this throws for every non-object type, NULL nodes included.
        if (type != JSONType.OBJECT) {
            throw new IllegalArgumentException("JSON is not as object");
        }
        var result = new ArrayList<String>();
        for (var entry : ifObject) {
            result.add(entry.getKey());
        }
        return result;
    }

    /**
     * Get the values of the dictionary object.
     * @return The values.
     * @throws IllegalArgumentException Thrown when the content is not in the type of object.
     */
    @SuppressWarnings("unused")
    public ArrayList<SimpleJSON> getValues() throws IllegalArgumentException {
        if (type != JSONType.OBJECT) {
            throw new IllegalArgumentException("JSON is not as object");
        }
        var result = new ArrayList<SimpleJSON>();
        for (var entry : ifObject) {
            // Values are returned as stored, not copied, so changes to them affect this object.
            result.add(entry.getValue());
        }
        return result;
    }
}
