package bravolia;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

/**
 * A line located at its start; its end moves with it
 */
public class GLine extends GObject {
    /**
     * How far from the line, in pixels, a point still counts as on it
     */
    public final double LINE_TOLERANCE = 1.5;
    double dx;
    double dy;

    public GLine(double x1, double y1, double x2, double y2){
        this.x = x1;
        this.y = y1;
        this.dx = x2 - x1;
        this.dy = y2 - y1;
    }

    /**
     * This method gives the segment from the current start to the end
     * @return the segment
     */
    Line2D getShape(){
        return new Line2D.Double(getX(), getY(), getX() + dx, getY() + dy);
    }

    @Override
    public boolean contains(double x, double y){
        return getShape().ptSegDist(x, y) <= LINE_TOLERANCE;
    }

    @Override
    public GRectangle getBounds(){
        Rectangle2D box = getShape().getBounds2D();
        return new GRectangle(box.getX(), box.getY(), box.getWidth(), box.getHeight());
    }

    @Override
    public void draw(Graphics g){
        Graphics2D g2 = (Graphics2D) g;
        g2.setColor(Color.BLACK);
        g2.draw(getShape());
    }
}
