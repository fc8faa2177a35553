package bravolia;

import java.awt.AWTEvent;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JPanel;

/**
 * A Swing canvas that shows GObjects, the last added in front, redraws them when they change and
 * hands its mouse events to the object under the pointer.
 */
public class Breadboard extends JPanel implements GObjectParent {
    /**
     * The objects shown, kept in z-order by a group at the breadboard's corner
     */
    GCompound contents = new GCompound();

    /**
     * The object the pointer was last over, or null
     */
    GObject objectUnderMouse;

    public Breadboard(){
        contents.setParent(this);
        enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    }

    /**
     * This method shows an object in front of the others
     * @param obj the object being added
     */
    public void add(GObject obj){
        contents.add(obj);
        obj.setParent(this);
    }

    @Override
    protected void paintComponent(Graphics g){
        super.paintComponent(g);
        contents.draw(g);
    }

    @Override
    public void updateDisplay(){
        repaint();
    }

    @Override
    public void sendForward(GObject obj){
        contents.sendForward(obj);
    }

    @Override
    public void sendBackward(GObject obj){
        contents.sendBackward(obj);
    }

    @Override
    public void sendToFront(GObject obj){
        contents.sendToFront(obj);
    }

    @Override
    public void sendToBack(GObject obj){
        contents.sendToBack(obj);
    }

    @Override
    protected void processMouseEvent(MouseEvent e){
        dispatchToObject(e);
        super.processMouseEvent(e);
    }

    @Override
    protected void processMouseMotionEvent(MouseEvent e){
        dispatchToObject(e);
        super.processMouseMotionEvent(e);
    }

    /**
     * This method hands a mouse event to the listeners of the topmost visible object under the
     * pointer, telling objects when the pointer comes onto them or leaves them
     * @param e the breadboard's mouse event
     */
    void dispatchToObject(MouseEvent e){
        GObject target = null;
        if(e.getID() != MouseEvent.MOUSE_EXITED){
            target = contents.getObjectAt(e.getX(), e.getY());
        }
        if(target != objectUnderMouse){
            if(objectUnderMouse != null){
                for(MouseListener listener : objectUnderMouse.getMouseListeners()){
                    listener.mouseExited(e);
                }
            }
            if(target != null){
                for(MouseListener listener : target.getMouseListeners()){
                    listener.mouseEntered(e);
                }
            }
            objectUnderMouse = target;
        }
        if(target == null){
            return;
        }
        for(MouseListener listener : target.getMouseListeners()){
            switch(e.getID()){
                case MouseEvent.MOUSE_PRESSED:
                    listener.mousePressed(e);
                    break;
                case MouseEvent.MOUSE_RELEASED:
                    listener.mouseReleased(e);
                    break;
                case MouseEvent.MOUSE_CLICKED:
                    listener.mouseClicked(e);
                    break;
            }
        }
        for(MouseMotionListener listener : target.getMouseMotionListeners()){
            switch(e.getID()){
                case MouseEvent.MOUSE_MOVED:
                    listener.mouseMoved(e);
                    break;
                case MouseEvent.MOUSE_DRAGGED:
                    listener.mouseDragged(e);
                    break;
            }
        }
    }
}
