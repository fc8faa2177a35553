/*
 * Builds a fixed saucer picture from three filled ovals, a red body, a white bubble and a green
 * alien, laid out around (0,0), then places the compound at the given point.
 */
package bravolia;

import java.awt.Color;

public class GSpaceship extends GCompound {
    private GOval shipBody;
    private GOval bubble;
    private GOval alien;

    public GSpaceship(double x, double y) {
        shipBody = new GOval(-30, -15, 60, 30);
        shipBody.setFilled(true);
        shipBody.setFillColor(Color.RED);

        bubble = new GOval(-15, -30, 30, 30);
        bubble.setFilled(true);
        bubble.setFillColor(Color.WHITE);

        alien = new GOval(-5, -23, 10, 10);
        alien.setFilled(true);
        alien.setFillColor(Color.GREEN);

        add(bubble);
        add(alien);
        add(shipBody);
        setLocation(x, y);
    }
}
