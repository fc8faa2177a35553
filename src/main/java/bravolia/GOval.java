package bravolia;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

/**
 * An oval drawn inside the box whose top-left corner is its location
 */
public class GOval extends GObject {
    double width;
    double height;
    boolean isFilled;
    Color fillColor = Color.BLACK;

    public GOval(double x, double y, double width, double height){
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void setFilled(boolean isFilled){
        this.isFilled = isFilled;
        updateBreadboard();
    }

    public void setFillColor(Color fillColor){
        this.fillColor = fillColor;
        updateBreadboard();
    }

    /**
     * This method gives the ellipse at the oval's current location
     * @return the ellipse
     */
    Ellipse2D getShape(){
        return new Ellipse2D.Double(getX(), getY(), width, height);
    }

    @Override
    public boolean contains(double x, double y){
        return getShape().contains(x, y);
    }

    @Override
    public GRectangle getBounds(){
        return new GRectangle(getX(), getY(), width, height);
    }

    /**
     * This method fills the oval in its fill color when it is filled, then outlines it in black
     * @param g the graphics to paint with
     */
    @Override
    public void draw(Graphics g){
        Graphics2D g2 = (Graphics2D) g;
        if(isFilled){
            g2.setColor(fillColor);
            g2.fill(getShape());
        }
        g2.setColor(Color.BLACK);
        g2.draw(getShape());
    }
}
