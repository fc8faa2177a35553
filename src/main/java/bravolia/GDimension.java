package bravolia;

/**
 * A size given by its width and height
 */
public class GDimension {
    double width;
    double height;

    public GDimension(double width, double height){
        this.width = width;
        this.height = height;
    }

    public double getWidth(){
        return width;
    }

    public double getHeight(){
        return height;
    }
}
