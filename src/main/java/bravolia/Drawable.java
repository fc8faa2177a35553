package bravolia;

import java.awt.Graphics;

/**
 * Something that a breadboard or a group can paint
 */
public interface Drawable {
    /**
     * Paints the object at its own location
     * @param g the graphics to paint with
     */
    void draw(Graphics g);
}
