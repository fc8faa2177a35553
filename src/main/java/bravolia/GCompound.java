package bravolia;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;

/**
 * A group of GObjects that move as one. The children's coordinates are relative to the group's
 * location, and the first child added lies at the back.
 */
public class GCompound extends GObject implements GObjectParent {
    /**
     * The children in z-order, back to front
     */
    ArrayList<GObject> children = new ArrayList<>();

    /**
     * This method adds a child in front of the others
     * @param obj the child being added
     */
    public void add(GObject obj){
        obj.setParent(this);
        children.add(obj);
        updateBreadboard();
    }

    /**
     * This method finds the topmost visible child that contains a point
     * @param x the x-cor in the group's parent's coordinates
     * @param y the y-cor in the group's parent's coordinates
     * @return the child, or null if none contains the point
     */
    GObject getObjectAt(double x, double y){
        for(int i = children.size() - 1; i >= 0; i--){
            GObject child = children.get(i);
            if(child.isVisible() && child.contains(x - getX(), y - getY())){
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean contains(double x, double y){
        return getObjectAt(x, y) != null;
    }

    @Override
    public GRectangle getBounds(){
        GRectangle bounds = null;
        for(GObject child : children){
            if(bounds == null){
                bounds = child.getBounds();
            }
            else{
                bounds = bounds.union(child.getBounds());
            }
        }
        if(bounds == null){
            return new GRectangle(getX(), getY(), 0, 0);
        }
        bounds.translate(getX(), getY());
        return bounds;
    }

    /**
     * This method paints the visible children in order, shifted by the group's location
     * @param g the graphics to paint with
     */
    @Override
    public void draw(Graphics g){
        Graphics2D g2 = (Graphics2D) g.create();
        g2.translate(getX(), getY());
        for(GObject child : children){
            if(child.isVisible()){
                child.draw(g2);
            }
        }
        g2.dispose();
    }

    // A change inside the group is redrawn by the group's own parent
    @Override
    public void updateDisplay(){
        updateBreadboard();
    }

    /**
     * This method moves a child to a new place in the z-order
     * @param obj the child being moved
     * @param index its new place, kept within the list
     */
    void reorder(GObject obj, int index){
        if(children.remove(obj)){
            children.add(Math.max(0, Math.min(index, children.size())), obj);
            updateDisplay();
        }
    }

    @Override
    public void sendForward(GObject obj){
        reorder(obj, children.indexOf(obj) + 1);
    }

    @Override
    public void sendBackward(GObject obj){
        reorder(obj, children.indexOf(obj) - 1);
    }

    @Override
    public void sendToFront(GObject obj){
        reorder(obj, children.size());
    }

    @Override
    public void sendToBack(GObject obj){
        reorder(obj, 0);
    }
}
