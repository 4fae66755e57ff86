/*
 * Parses a document with escapes, numbers, literals and nesting, reads and changes it, then prints
 * it back to check that the text parses to an equal value; a second test lists inputs that must be
 * rejected.
 */
package rege.rege.misc.customsavedirs.cc0fork;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SimpleJSONTest {
    @Test
    void parsesReadsChangesAndWritesBack() {
        SimpleJSON doc = SimpleJSON.parseJSON("{\"name\": \"a \\\"b\\\"\\\\ \\u00e9\\n\","
                + " \"list\": [0, -2.5e3, 0.25, true, false, null, {\"deep\": []}], \"empty\": {}}");
        assertEquals("a \"b\"\\ \u00e9\n", doc.getProperty("name").getAsString());
        SimpleJSON list = doc.getProperty("list");
        assertEquals(7, list.length());
        // compareTo ignores scale, which BigDecimal's equals would compare, so -2.5e3 matches
        // -2500 however it is stored.
        assertEquals(0, new BigDecimal("-2500").compareTo(list.getProperty(1).getAsNumber()));
        assertEquals(0, new BigDecimal("0.25").compareTo(list.getProperty(2).getAsNumber()));
        assertTrue(list.getProperty(3).getAsBoolean());
        assertFalse(list.getProperty(4).getAsBoolean());
        assertTrue(list.getProperty(5).isNull());
        assertEquals(0, list.getProperty(6).getProperty("deep").length());
        assertNull(doc.getProperty("missing"));

        doc.setProperty("name", new SimpleJSON(7));
        // Index 8 of a seven-item list pads index 7 with null, giving nine; deleting index 0
        // leaves the eight checked below.
        list.setProperty(8, new SimpleJSON("x"));
        assertTrue(list.getProperty(7).isNull());
        assertTrue(list.deleteProperty(0));
        assertTrue(doc.deleteProperty("empty"));
        assertFalse(doc.deleteProperty("empty"));
        // name keeps its place after being replaced, and the deleted key is gone.
        assertEquals(List.of("name", "list"), doc.getKeys());
        assertEquals(8, doc.getValues().get(1).toList().size());

        SimpleJSON again = SimpleJSON.parseJSON(doc.toString());
        assertEquals(doc, again);
        assertEquals(doc.toString(), again.toString());
    }

    @Test
    void rejectsBadDocumentsAndPropertiesOfNull() {
        // An unclosed string, an unclosed array, an unknown escape, and text after the value.
        for (String bad : new String[] {"\"open", "[1, {}", "\"\\x\"", "{} 1"}) {
            assertThrows(IllegalArgumentException.class, () -> SimpleJSON.parseJSON(bad), bad);
        }
        assertThrows(IllegalArgumentException.class, () -> SimpleJSON.parseJSON("null").getProperty("a"));
    }
}
