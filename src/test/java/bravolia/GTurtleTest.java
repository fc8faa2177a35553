/*
 * Tests that the turtle's commands are queued and played later on the Swing event thread. Each
 * test builds and drives the turtle inside invokeAndWait. The waitForQueueToEmpty helper, reading
 * the shared turtle field, then polls until the command queue is empty. Position, heading, head
 * and trail are checked on the event thread again.
 */
package bravolia;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class GTurtleTest {
    GTurtle turtle;

    // the turtle's timer takes and plays each command in one event on the event thread, so the
    // queue read empty there means the last command has run
    void waitForQueueToEmpty() throws Exception {
        boolean[] empty = {false};
        // The helper tries at most 200 polls of 20 ms, about four seconds, before the assertion
        // fails.
        for(int i = 0; i < 200 && !empty[0]; i++){
            Thread.sleep(20);
            // The queue is read on the event thread, so the read does not race with the timer
            // taking commands.
            SwingUtilities.invokeAndWait(() -> empty[0] = turtle.commands.isEmpty());
        }
        assertTrue(empty[0]);
    }

    @Test
    void playsQueuedCommandsAndLeavesATrailWhilePenIsDown() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // The turtle starts at 100,100 with steps of 20 and turns of a quarter circle.
            turtle = new GTurtle(100, 100, 20, Math.PI / 2);
            turtle.setDelay(5);
            turtle.step();
            turtle.turn();
            turtle.penUp();
            turtle.step();
            turtle.penDown();
            turtle.step();
        });
        waitForQueueToEmpty();
        SwingUtilities.invokeAndWait(() -> {
            // Trace: the first step runs east to 120,100 and draws a line. The turn points the
            // turtle up the screen. With the pen up, the next step moves to 120,80 and draws
            // nothing. With the pen down, the last step draws from 120,80 to 120,60. That gives
            // two trail lines with the bounds checked below.
            assertEquals(120, turtle.getX(), 1E-9);
            assertEquals(60, turtle.getY(), 1E-9);
            assertEquals(Math.PI / 2, turtle.getHeading(), 1E-9);
            // the head now points up the screen
            assertEquals(-20, turtle.head.getY(), 1E-9);
            assertEquals(2, turtle.getTrail().children.size());
            ShapesTest.assertBounds(100, 100, 20, 0, turtle.getTrail().children.get(0).getBounds());
            ShapesTest.assertBounds(120, 60, 0, 20, turtle.getTrail().children.get(1).getBounds());
        });
    }

    @Test
    void setLocationDropsQueuedCommands() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            turtle = new GTurtle(100, 100, 20, Math.PI / 2);
            turtle.setDelay(5);
            turtle.step();
            turtle.step();
            // setLocation runs in the same event-thread task as the steps, before the timer can
            // play them, and the test expects it to clear the queue.
            turtle.setLocation(0, 0);
        });
        waitForQueueToEmpty();
        SwingUtilities.invokeAndWait(() -> {
            assertEquals(0, turtle.getX());
            assertEquals(0, turtle.getY());
            // An empty trail shows that neither queued step ran.
            assertTrue(turtle.getTrail().children.isEmpty());
        });
    }
}
