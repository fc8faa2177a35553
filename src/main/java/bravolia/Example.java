package bravolia;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * The library's example: a spaceship that the mouse drags, and a turtle drawing a square.
 */
public class Example {
    /**
     * This method builds the breadboard with the spaceship and the turtle on it
     * @return the breadboard
     */
    static Breadboard createBreadboard(){
        Breadboard breadboard = new Breadboard();
        GSpaceship ship = new GSpaceship(100, 100);
        ship.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseDragged(MouseEvent e) {
                ship.setLocation(e.getX(), e.getY());
            }
        });
        breadboard.add(ship);

        GTurtle turtle = new GTurtle(250, 250, 80, Math.PI / 2);
        breadboard.add(turtle.getTrail());
        breadboard.add(turtle);
        for(int i = 0; i < 4; i++){
            turtle.step();
            turtle.turn();
        }
        return breadboard;
    }

    public static void main(String[] args){
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame("bravolia example");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(createBreadboard());
            frame.setSize(500, 400);
            frame.setVisible(true);
        });
    }
}
