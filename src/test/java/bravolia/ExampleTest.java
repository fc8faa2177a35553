/*
 * Checks the example's drag handler: a drag sent to the built breadboard moves the spaceship to
 * the pointer.
 */
package bravolia;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

class ExampleTest {
    @Test
    void theMouseDragsTheSpaceship() {
        Breadboard breadboard = Example.createBreadboard();
        // Index 0 is the ship because it is added before the turtle's trail and the turtle.
        GObject ship = breadboard.contents.children.get(0);
        assertInstanceOf(GSpaceship.class, ship);
        BreadboardTest.send(breadboard, MouseEvent.MOUSE_DRAGGED, 110, 105);
        assertEquals(110, ship.getX());
        assertEquals(105, ship.getY());
    }
}
