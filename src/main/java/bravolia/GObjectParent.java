package bravolia;

/**
 * A breadboard or group that holds GObjects; children forward redraw and z-order requests to it.
 */
public interface GObjectParent {
    void updateDisplay();
    void sendForward(GObject obj);
    void sendBackward(GObject obj);
    void sendToFront(GObject obj);
    void sendToBack(GObject obj);
}
