package bravolia;

import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;

/**
 * The GObject class is an abstract class of which all other graphic objects
 * will inherit. This class includes all the necessary information to make a graphic
 * object.
 */
public abstract class GObject implements Drawable {
    /**
     * This is the GObject's GObjectParent (breadboard, group)
     */
    GObjectParent parent;

    /**
     * This value is the object's x-cor
     */
    double x;

    /**
     * This value is the object's y-cor
     */
    double y;

    /**
     * A boolean identify if the object is visible
     */
    boolean isVisible = true;

    /**
     * This is the ArrayList used to store mouse listeners
     */
    ArrayList<MouseListener> mouseListeners = new ArrayList<>();

    /**
     * This is the ArrayList used to store mouse motion listeners
     */
    ArrayList<MouseMotionListener> mouseMotionListeners = new ArrayList<>();

    /**
     * This method is an abstract method which is used in many other objects
     * @param x the x-cor being measured
     * @param y the y-cor being measured
     * @return whether the point lies inside the object
     */
    public abstract boolean contains(double x, double y);

    /**
     * This method is an abstract method which is used in many other objects
     * @return GRectangle
     */
    public abstract GRectangle getBounds();

    /**
     * This method will grab the current x value
     * @return x
    */
    public double getX(){
        return x;
    }

    /**
     * This method will grab the current y value
     * @return y
    */
    public double getY(){
        return y;
    }

    /**
     * This method grabs the location of the current GObject
     * @return current location
    */
    public GPoint getLocation(){
        return new GPoint(getX(), getY());
    }

    /**
     * This method grabs the current parent of the object
     * @return current parent
    */
    public GObjectParent getParent(){
        return parent;
    }

    /**
     * This method walks up through the enclosing groups and grabs the breadboard
     * @return breadboard, or null if the object is not on one
    */
    public Breadboard getBreadboard(){
        // Climbs through enclosing GCompound groups until a non-group parent is reached; a null
        // parent anywhere in the chain ends the climb and gives null.
        GObjectParent p = getParent();
        while(p instanceof GCompound){
            p = ((GCompound) p).getParent();
        }
        if(p instanceof Breadboard){
            return (Breadboard)p;
        }
        else{
            return null;
        }
    }

    /**
     * This method grabs a boolean if the GObject is visible
     * @return the visible status
     */
    public boolean isVisible(){
        return isVisible;
    }

    /**
     * This method is used to set the parent
     * @param parent the current parent
     */
    public void setParent(GObjectParent parent){
        this.parent = parent;
    }

    /**
     * This method is used to be able to change the new x value
     * @param x the new x-cor to be set
     */
    public void setX(double x){
        this.x = x;
        // The parent is asked to redraw after every coordinate change.
        updateBreadboard();
    }

    /**
     * This method is used to be able to change the new y value
     * @param y the new y-cor to be set
     */
    public void setY(double y){
        this.y = y;
        updateBreadboard();
    }

    /**
     * This method is used to set the location to a pair of coordinates
     * @param x the x-cor going to be set
     * @param y the y-cor going to be set
     */
    public void setLocation(double x, double y){
        // Goes through setX and setY rather than the fields, so subclass overrides of them run
        // too; each of the three calls here refreshes the display.
        setX(x);
        setY(y);
        updateBreadboard();
    }

    /**
     * This sets the visibility according to a true or false boolean (state)
     * @param isVisible the visible status
     */
    public void setVisible(boolean isVisible){
        this.isVisible = isVisible;
        updateBreadboard();
    }

    // The z-order is kept by the parent, so these calls are delegated to it
    public void sendForward() {
        // Throws NullPointerException if the object has no parent; the same holds for the other
        // three z-order methods.
        getParent().sendForward(this);
    }


    public void sendBackward() {
        parent.sendBackward(this);
    }

    public void sendToFront(){
        parent.sendToFront(this);
    }

    public void sendToBack(){
        parent.sendToBack(this);
    }

    /**
     * This method adds a mouse listener to the arraylist called mouseListeners
     * @param mouseListener the currently added mouse listener
     */
    public void addMouseListener(MouseListener mouseListener){
        mouseListeners.add(mouseListener);
    }

    /**
     * This method adds a mouse motion listener to the arraylist called mouseMotionListeners
     * @param mouseMotionListener the currently added mouse motion iistener
     */
    public void addMouseMotionListener(MouseMotionListener mouseMotionListener){
        mouseMotionListeners.add(mouseMotionListener);
    }

    /**
     * This method deletes the mouse listener
     * @param mouseListener the currently removed mouse listener
     */
    public void removeMouseListener(MouseListener mouseListener){
        // Removes only the first equal entry, so a listener added twice stays registered once.
        mouseListeners.remove(mouseListener);
    }

    /**
     * This method deletes the mouse motion listener
     * @param mouseMotionListener the currently removed mouse motion listener
     */
    public void removeMouseMotionListener(MouseMotionListener mouseMotionListener){
        mouseMotionListeners.remove(mouseMotionListener);
    }

    /**
     * This method will get all the mouse listeners for iteration in other methods
     * @return all mouse listeners
     */
    public Iterable<MouseListener> getMouseListeners(){
        // The backing list itself is returned, so adding or removing listeners while a caller
        // iterates it would disturb that iteration.
        return mouseListeners;
    }

    /**
     * This method will get all the motion listeners for iteration in other methods
     * @return all mouse motion listeners
     */
    public Iterable<MouseMotionListener> getMouseMotionListeners(){
        return mouseMotionListeners;
    }

    public void move(double dx, double dy) {
        // fields are changed directly so that subclasses overriding setX/setY are bypassed
        x += dx;
        y += dy;
        updateBreadboard();
    }

    /**
     * theta is in radians, as Math.cos and Math.sin expect; r = 10 with theta = PI / 2 adds 10 to
     * y. Like move, it writes the fields directly and does not go through setX and setY.
     */
    public void movePolar(double r, double theta) {
        x += r * Math.cos(theta);
        y += r * Math.sin(theta);
        updateBreadboard();
    }

    public void updateBreadboard(){
        // An object not yet added to a parent can be changed without any redraw.
        if(parent != null){
            parent.updateDisplay();
        }
    }
}
