package bravolia;

/**
 * A point given by its x and y coordinates
 */
public class GPoint {
    double x;
    double y;

    public GPoint(double x, double y){
        this.x = x;
        this.y = y;
    }

    public double getX(){
        return x;
    }

    public double getY(){
        return y;
    }
}
