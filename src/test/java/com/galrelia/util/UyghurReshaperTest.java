package com.galrelia.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UyghurReshaperTest {
    private final UyghurReshaper reshaper = new UyghurReshaper("");

    @Test
    public void lettersTakeTheirFormFromTheirNeighbours() {
        // initial, medial, alef's final form, then an isolated letter after the non-joining alef
        assertEquals("\uFEDB\uFBE9\uFE98\uFE8E\uFE8F", reshaper.reshapeIt("كىتاب"));
        // a final letter after a joining one
        assertEquals("\uFED7\uFBE9\uFEDE", reshaper.reshapeIt("قىل"));
        // a space ends one word and starts the next
        assertEquals("\uFE91\uFBE9\uFEAE \uFE8B\uFBE9\uFEB6", reshaper.reshapeIt("بىر ئىش"));
        assertEquals("a single letter stands alone", "\uFE8F", reshaper.reshapeIt("ب"));
    }

    @Test
    public void lamBeforeAlefBecomesOneLigature() {
        assertEquals("after a non-joining letter", "\uFEB3\uFE8E\uFEFB\uFEE1", reshaper.reshapeIt("سالام"));
        assertEquals("after a joining letter", "\uFE8B\uFBE9\uFEFC\uFE9D", reshaper.reshapeIt("ئىلاج"));
        assertEquals("at the end, the alef is not written again", "\uFE8B\uFE8E\uFEFB", reshaper.reshapeIt("ئالا"));
    }

    @Test
    public void unReshapeGivesBackTheBaseLetters() {
        assertEquals("كىتاب قىل", reshaper.UnReshape(reshaper.reshapeIt("كىتاب قىل")));
        assertEquals("the ligature and tatweel stay as given", "\uFEFB\u0640", reshaper.UnReshape("\uFEFB\u0640"));
    }
}
