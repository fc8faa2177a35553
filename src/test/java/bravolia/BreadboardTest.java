/*
 * Tests the breadboard from outside. It paints into an off-screen image and reads single pixels to
 * check z-order and hidden objects. It counts repaint calls to check that every change reaches the
 * display. It feeds built mouse events through dispatchEvent to check that only the topmost
 * visible object hears them, and that enter and exit notices follow the pointer. ExampleTest
 * reuses the send helper.
 */
package bravolia;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class BreadboardTest {
    /**
     * Paints the whole breadboard into a new 200 by 200 image on each call, so the pixel always
     * shows the current state; x and y must lie within 0 to 199. The image has no alpha, so the
     * colour read back is opaque and can equal the Color constants.
     */
    static Color colorAt(Breadboard breadboard, int x, int y) {
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        breadboard.paint(g);
        g.dispose();
        return new Color(image.getRGB(x, y));
    }

    static void send(Breadboard breadboard, int id, int x, int y) {
        // The constructor enabled mouse and motion events, so dispatchEvent reaches
        // processMouseEvent or processMouseMotionEvent and then dispatchToObject, which reads only
        // the id and the position; the zero time and modifiers do not matter.
        breadboard.dispatchEvent(new MouseEvent(breadboard, id, 0, 0, x, y, 1, false));
    }

    @Test
    void paintsTheSpaceshipInZOrderSkippingHiddenObjects() {
        Breadboard breadboard = new Breadboard();
        // Without a size the panel is 0 by 0, and super.paintComponent would fill no background
        // under the read points.
        breadboard.setSize(200, 200);
        GSpaceship ship = new GSpaceship(100, 100);
        breadboard.add(ship);
        // These three pixels pin down how the spaceship draws at location 100,100, so they change
        // if its shape or colours change.
        assertEquals(Color.RED, colorAt(breadboard, 120, 105));
        assertEquals(Color.WHITE, colorAt(breadboard, 110, 80));
        assertEquals(Color.GREEN, colorAt(breadboard, 100, 81));

        // The cover spans 50 to 150 each way, so it covers 120,105, and being added last it is
        // painted over the ship.
        GOval cover = new GOval(50, 50, 100, 100);
        cover.setFilled(true);
        cover.setFillColor(Color.BLUE);
        breadboard.add(cover);
        assertEquals(Color.BLUE, colorAt(breadboard, 120, 105));
        cover.sendToBack();
        assertEquals(Color.RED, colorAt(breadboard, 120, 105));
        // The ship is hidden, so the group skips drawing it and the blue cover shows even though
        // it now lies behind.
        ship.setVisible(false);
        assertEquals(Color.BLUE, colorAt(breadboard, 120, 105));
    }

    @Test
    void redrawsOnEveryChange() {
        int[] repaints = {0};
        // repaint is replaced by a counter, so no size or frame is needed.
        Breadboard breadboard = new Breadboard() {
            @Override
            public void repaint() {
                repaints[0]++;
            }
        };
        GCompound group = new GCompound();
        GOval inner = new GOval(0, 0, 10, 10);
        group.add(inner);
        breadboard.add(group);

        // The count is taken after setup because the adds above already repaint.
        int before = repaints[0];
        group.move(1, 1);
        group.movePolar(10, Math.PI / 2);
        group.setVisible(false);
        inner.setX(5);
        group.sendToFront();
        // Exactly five means one repaint per call. This includes inner.setX inside the hidden
        // group, which climbs through the group's updateDisplay, and sendToFront, whose reorder
        // calls updateDisplay once.
        assertEquals(before + 5, repaints[0]);
    }

    @Test
    void mouseEventsReachOnlyTheTopmostObjectUnderThePointer() {
        Breadboard breadboard = new Breadboard();
        breadboard.setSize(200, 200);
        List<String> log = new ArrayList<>();
        // back spans 0 to 100 and front spans 40 to 140; the ellipses overlap around 70,70, about
        // 28 pixels from each centre.
        GOval back = new GOval(0, 0, 100, 100);
        GOval front = new GOval(40, 40, 100, 100);
        breadboard.add(back);
        breadboard.add(front);
        for(GOval oval : List.of(back, front)){
            String name = oval == back ? "back" : "front";
            MouseAdapter recorder = new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent e) {
                    log.add(name + " pressed");
                }

                @Override
                public void mouseEntered(MouseEvent e) {
                    log.add(name + " entered");
                }

                @Override
                public void mouseExited(MouseEvent e) {
                    log.add(name + " exited");
                }

                @Override
                public void mouseDragged(MouseEvent e) {
                    log.add(name + " dragged");
                }
            };
            oval.addMouseListener(recorder);
            oval.addMouseMotionListener(recorder);
        }

        // 20,50 lies only in back, so back is entered; the move itself is not logged because the
        // recorder has no mouseMoved.
        send(breadboard, MouseEvent.MOUSE_MOVED, 20, 50);
        // At 70,70 front is topmost, so back exits, front enters and then gets the press; the drag
        // that follows hits the same object and logs only "front dragged".
        send(breadboard, MouseEvent.MOUSE_PRESSED, 70, 70);
        send(breadboard, MouseEvent.MOUSE_DRAGGED, 70, 70);
        // Nothing lies at 190,10, so front exits and the press goes to no one.
        send(breadboard, MouseEvent.MOUSE_PRESSED, 190, 10);
        front.setVisible(false);
        // With front hidden, getObjectAt skips it, so back is entered again and takes the press.
        send(breadboard, MouseEvent.MOUSE_PRESSED, 70, 70);
        assertEquals(List.of("back entered", "back exited", "front entered", "front pressed",
                "front dragged", "front exited", "back entered", "back pressed"), log);
    }
}
