/*
 * Animates a turtle of two ovals: step, turn, penUp and penDown only enqueue a command, and a
 * Swing timer removes and runs one per tick. Pen-down steps add a line to a separate trail
 * compound; setting the position directly drops queued commands.
 */
package bravolia;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayDeque;

import javax.swing.Timer;

public class GTurtle extends GCompound {
    /**
     * Milliseconds between timer ticks, so one queued command runs every 300 ms until setDelay
     * changes the period.
     */
    final int DEFAULT_DELAY = 300;
    double size;
    Color color;
    double heading;
    double stepSize;
    double turnSize;
    GOval body;
    GOval head;
    boolean isPenDown;

    GCompound trail = new GCompound();
    Timer timer;
    ArrayDeque<String> commands = new ArrayDeque<>();

    public GTurtle(double x, double y, double stepSize, double turnSize){
        setLocation(x, y);
        color = Color.GREEN;
        size = 10;
        isPenDown = true;
        this.stepSize = stepSize;
        this.turnSize = turnSize;

        body = new GOval(-size, -size, 2 * size, 2 * size);
        body.setFilled(true);
        body.setFillColor(color);
        add(body);

        // Placed so its center lies one and a half sizes ahead of the body center; it must exist
        // before setHeading below, which moves it.
        head = new GOval(size, -size / 2, size, size);
        head.setFilled(true);
        head.setFillColor(Color.GREEN);
        setHeading(0);
        add(head);

        timer = new Timer(DEFAULT_DELAY, new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // An empty queue makes the tick do nothing; strings matching no case fall through
                // the switch and are dropped.
                if (commands.size() > 0) {
                    // remove the top element of the commands, switch case will call function
                    String command = commands.removeFirst();
                    // removes one command from the list each time
                    switch (command) {
                        case "step":
                            onStep();
                            break;
                        case "turn":
                            onTurn();
                            break;
                        case "penup":
                            onPenUp();
                            break;
                        case "pendown":
                            onPenDown();
                            break;
                    }
                }

            }

        });

        timer.start();
    }

    /**
     * Replaces the deque instead of clearing it; the timer listener reads the field on each tick,
     * so it sees the new empty queue.
     */
    public void forgetCommands() {
        commands = new ArrayDeque<>();
    }

    @Override
    public void setLocation(double x, double y) {
        forgetCommands();
        super.setLocation(x, y);
    }

    @Override
    public void setX(double x) {
        forgetCommands();
        super.setX(x);
    }

    @Override
    public void setY(double y) {
        forgetCommands();
        super.setY(y);
    }



    public double getHeading(){
        return heading;
    }

    public void setDelay(int delay) {
        timer.setDelay(delay);
    }

    public void setHeading(double heading){
        this.heading = heading;
        // Heading is in radians and negated because screen y grows downward, so positive headings
        // point up; subtracting size/2 turns the head center into its top-left corner, e.g. size
        // 10 and heading 0 give (10, -5).
        double hx = 3 * size * Math.cos(-heading) / 2 - size / 2;
        double hy = 3 * size * Math.sin(-heading) / 2 - size / 2;
        head.setLocation(hx, hy);
    }

    public void penUp() {
        commands.add("penup");
    }

    public void penDown() {
        commands.add("pendown");
    }

    public void onPenDown() {
        isPenDown = true;
    }

    public void onPenUp() {
        isPenDown = false;
    }

    public GCompound getTrail() {
        return trail;
    }

    public void turn() {
        commands.add("turn");
    }

    public void onTurn() {
        setHeading(getHeading() + turnSize);
    }

    public void step() {
        commands.add("step");
    }


    public void onStep() {
        GPoint startPt = getLocation();
        // move changes the fields directly, so a step bypasses the overridden setX and setY and
        // leaves the queue intact; heading π/2 with stepSize 20 moves by (0, -20).
        move(stepSize * Math.cos(-heading), stepSize * Math.sin(-heading));
        GPoint endPt = getLocation();
        if (isPenDown) {
            GLine line = new GLine(startPt.getX(), startPt.getY(), endPt.getX(), endPt.getY());
            trail.add(line);
        }
    }
}
