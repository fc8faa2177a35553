/*
 * Tests a group's geometry and z-order. Child coordinates stay relative to the group. Hit tests
 * skip hidden children and pick the child added last. The send methods move a child one place or
 * to an end, clamped to the list. A child finds a breadboard only once its chain of parents
 * reaches one.
 */
package bravolia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class GCompoundTest {
    @Test
    void childrenSitRelativeToTheGroup() {
        GCompound group = new GCompound();
        GOval a = new GOval(0, 0, 20, 20);
        GOval b = new GOval(30, -10, 10, 10);
        group.add(a);
        group.add(b);
        group.setLocation(100, 100);

        // Relative to the group, 110,110 becomes 10,10 at the centre of a, and 135,95 becomes
        // 35,-5 at the centre of b. 10,10 becomes -90,-90, which no child contains.
        assertTrue(group.contains(110, 110));
        assertTrue(group.contains(135, 95));
        assertFalse(group.contains(10, 10));
        assertEquals(0, a.getX());
        // a spans 0 to 20 and 20 high; b spans 30 to 40 and -10 to 0. Their union, 0,-10,40,30, is
        // shifted by the group's 100,100.
        ShapesTest.assertBounds(100, 90, 40, 30, group.getBounds());

        b.setVisible(false);
        assertFalse(group.contains(135, 95));
    }

    @Test
    void zOrderWithinAGroup() {
        GCompound group = new GCompound();
        GOval a = new GOval(0, 0, 10, 10);
        GOval b = new GOval(0, 0, 10, 10);
        GOval c = new GOval(0, 0, 10, 10);
        group.add(a);
        group.add(b);
        group.add(c);
        // All three overlap at 5,5, and getObjectAt searches from the back of the list, so c wins.
        assertSame(c, group.getObjectAt(5, 5));

        a.sendForward();
        assertEquals(List.of(b, a, c), group.children);
        // c is already last; index plus one is clamped to the list size, so nothing moves.
        c.sendForward();
        assertEquals(List.of(b, a, c), group.children);
        c.sendToBack();
        assertEquals(List.of(c, b, a), group.children);
        // c is first; index minus one is clamped to 0.
        c.sendBackward();
        assertEquals(List.of(c, b, a), group.children);
        a.sendBackward();
        assertEquals(List.of(c, a, b), group.children);
        c.sendToFront();
        assertEquals(List.of(a, b, c), group.children);
    }

    @Test
    void getBreadboardClimbsThroughNestedGroups() {
        Breadboard breadboard = new Breadboard();
        GCompound outer = new GCompound();
        GCompound inner = new GCompound();
        GOval oval = new GOval(0, 0, 10, 10);
        inner.add(oval);
        outer.add(inner);
        // The chain stops at outer, which has no parent yet.
        assertNull(oval.getBreadboard());
        breadboard.add(outer);
        assertSame(breadboard, oval.getBreadboard());
    }
}
