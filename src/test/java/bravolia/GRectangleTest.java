/*
 * Pins down GRectangle through its results: the box of a union, point containment and its edges,
 * overlap that must also catch crossings and full enclosure, emptiness for near-zero sides, and
 * grow, translate and setSize as read back through getLocation, getSize and toString.
 */
package bravolia;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GRectangleTest {
    @Test
    void unionSpansBothRectangles() {
        GRectangle union = new GRectangle(0, 0, 10, 10).union(new GRectangle(5, 5, 10, 10));
        // 0 to 10 joined with 5 to 15 spans 0 to 15 both ways, so the union is 15 by 15.
        assertEquals("GRectangle[(x,y)=0.0,0.0 dim = 15.0x15.0", union.toString());
    }

    @Test
    void containsTruncatesToIntAndIncludesEdges() {
        // The assertions fit a box truncated to 0,0,1,1 with edges included. Point 1,1 is in, and
        // 1.2,0 and -0.1,0 are out. Without truncation, 1.2 would fall inside 0.9 to 2.4.
        GRectangle r = new GRectangle(0.9, 0, 1.5, 1);
        assertTrue(r.contains(new GPoint(1, 1)));
        assertFalse(r.contains(1.2, 0));
        assertFalse(r.contains(-0.1, 0));
    }

    @Test
    void intersectsWheneverTheRectanglesOverlap() {
        GRectangle r = new GRectangle(0, 0, 10, 10);
        // The second box's corner region from 8 to 10 lies inside r. The box at 20 starts past r's
        // right edge at 10.
        assertTrue(r.intersects(new GRectangle(8, 8, 10, 10)));
        assertFalse(r.intersects(new GRectangle(20, 0, 5, 5)));
        // no corner of the other lies inside r: a cross, and one wholly around r
        assertTrue(r.intersects(new GRectangle(-5, 4, 20, 2)));
        assertTrue(new GRectangle(4, 4, 2, 2).intersects(r));
    }

    @Test
    void isEmptyOnlyWhenBothSidesAreNearZero() {
        // A width of 0 and a height of -1E-9 are both treated as zero, while the nonzero 5 below
        // keeps that rectangle from being empty.
        assertTrue(new GRectangle(5, 5, 0, -1E-9).isEmpty());
        assertFalse(new GRectangle(0, 5).isEmpty());
    }

    @Test
    void growKeepsTheCornerAndTranslateMovesIt() {
        GRectangle r = new GRectangle(1, 2, 3, 4);
        // grow keeps the corner at 1,2 and makes the size 5 by 3; translate then moves the corner
        // to 11,22.
        r.grow(2, -1);
        r.translate(10, 20);
        assertEquals(11, r.getLocation().getX());
        assertEquals(22, r.getLocation().getY());
        assertEquals(5, r.getSize().getWidth());
        assertEquals(3, r.getSize().getHeight());
        // setSize replaces the size and keeps the corner at 11,22.
        r.setSize(new GDimension(7, 8));
        assertEquals("GRectangle[(x,y)=11.0,22.0 dim = 7.0x8.0", r.toString());
    }
}
