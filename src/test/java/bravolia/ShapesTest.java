/*
 * Checks hit tests and bounds of ovals and lines against the java.awt.geom shapes they build. The
 * static assertBounds helper, also used by GCompoundTest and GTurtleTest, compares a rectangle to
 * four numbers within 1E-9.
 */
package bravolia;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ShapesTest {
    static void assertBounds(double x, double y, double width, double height, GRectangle bounds) {
        assertEquals(x, bounds.getX(), 1E-9);
        assertEquals(y, bounds.getY(), 1E-9);
        assertEquals(width, bounds.getWidth(), 1E-9);
        assertEquals(height, bounds.getHeight(), 1E-9);
    }

    @Test
    void ovalContainsOnlyPointsInsideTheEllipse() {
        GOval oval = new GOval(10, 20, 40, 20);
        // The ellipse has centre 30,30 and half-axes 20 and 10. Point 48,30 gives (18/20)² = 0.81,
        // which is inside. Point 12,22 gives 0.81 + (8/10)² = 1.45, which is outside.
        assertTrue(oval.contains(30, 30));
        assertTrue(oval.contains(48, 30));
        // inside the box but outside the ellipse, near its corner
        assertFalse(oval.contains(12, 22));
        assertBounds(10, 20, 40, 20, oval.getBounds());
    }

    @Test
    void lineContainsPointsNearTheSegmentOnly() {
        GLine line = new GLine(0, 0, 10, 10);
        // Point 5,5.5 is about 0.35 from the segment, within the 1.5 tolerance. Point 5,8 is about
        // 2.12 away. Point 15,15 is about 7.07 past the end.
        assertTrue(line.contains(5, 5.5));
        assertFalse(line.contains(5, 8));
        // beyond the end, though on the same straight line
        assertFalse(line.contains(15, 15));
    }

    @Test
    void lineBoundsSpanBothEndsAndMoveWithIt() {
        GLine line = new GLine(30, 5, 10, 25);
        // The start is 30,5 with offsets -20,20, so the box runs from 10 to 30 and from 5 to 25.
        // Moving the start to 0,0 carries the end to -20,20, which is on the line.
        assertBounds(10, 5, 20, 20, line.getBounds());
        line.setLocation(0, 0);
        assertBounds(-20, 0, 20, 20, line.getBounds());
        assertTrue(line.contains(-20, 20));
    }
}
