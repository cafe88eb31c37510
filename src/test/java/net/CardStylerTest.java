/*
 * Pins CardStyler.between to the text after the first start marker up to the next end marker. An
 * empty start means the beginning and an empty end means the rest of the text. A missing marker
 * throws StringIndexOutOfBoundsException.
 */
package net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardStylerTest {

    private static final String PAGE = "<a href=\"/f/1\">one</a><a href=\"/f/2\">two</a>";

    @Test
    public void betweenTakesTextAfterFirstStartUpToNextEnd() {
        assertEquals("/f/1", CardStyler.between(PAGE, "href=\"", "\""));
        assertEquals("<a href=\"/f/1\">one", CardStyler.between(PAGE, "", "</a>"));
        assertEquals("two</a>", CardStyler.between(PAGE, "/f/2\">", ""));
        assertEquals(PAGE, CardStyler.between(PAGE, "", ""));
    }

    @Test
    public void betweenFailsWhenAMarkerIsMissing() {
        assertThrows(StringIndexOutOfBoundsException.class, () -> CardStyler.between(PAGE, "<img", "\""));
        // "two" is found, but no <b> follows it.
        assertThrows(StringIndexOutOfBoundsException.class, () -> CardStyler.between(PAGE, "two", "<b>"));
    }
}
