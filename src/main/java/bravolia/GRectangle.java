/*
 * Callbacks a container gives its children: redraw, and z-order moves.
 */
package bravolia;

public class GRectangle {
    /**
     * isEmpty compares both sides against this tolerance rather than against exact zero.
     */
    public final double EMPTY_THRESHOLD = 1E-8;
    double x;
    double y;
    double width;
    double height;

    public GRectangle(){

    }

    public GRectangle(double width, double height){
        this.width = width;
        this.height = height;
    }

    public GRectangle(double x, double y, double width, double height){
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Edges count as inside, and this rectangle's corner and sides are cast to int first,
     * truncating toward zero; for x=1.7 and width 2.9 the tested x range is 1 to 1+2=3, so x=3.5
     * is outside although 1.7+2.9=4.6.
     */
    public boolean contains(double x, double y) {
        if(x >= (int)getX() && x <= (int)getX() + (int)width
                && y >= (int)getY() && y <= (int)getY() + (int)height){
            return true;
        }
        else{
            return false;
        }
    }

    public boolean contains(GPoint p) {
        return contains(p.getX(), p.getY());
    }

    // true if the other rectangle overlaps this one, with this one's edges taken as in contains
    public boolean intersects(GRectangle otherRectangle) {
        // Only this rectangle's values are truncated below; the other rectangle's bounds stay
        // exact doubles.
        double xMin = otherRectangle.getX();
        double xMax = xMin + otherRectangle.getWidth();
        double yMin = otherRectangle.getY();
        double yMax = yMin + otherRectangle.getHeight();

        if(xMin <= (int)getX() + (int)width && xMax >= (int)getX()
                && yMin <= (int)getY() + (int)height && yMax >= (int)getY()){
            return true;
        }
        else{
            return false;
        }
    }

    public double getWidth(){
        return width;
    }

    public double getHeight(){
        return height;
    }

    public GPoint getLocation(){
        return new GPoint(x, y);
    }

    public GDimension getSize(){
        return new GDimension(width, height);
    }

    public double getX(){
        return x;
    }

    public double getY(){
        return y;
    }

    /**
     * Empty only when both width and height are tiny, so a 0 by 5 rectangle is not empty.
     */
    public boolean isEmpty(){
        if(Math.abs(width) < EMPTY_THRESHOLD && Math.abs(height) < EMPTY_THRESHOLD){
            return true;
        }
        else{
            return false;
        }
    }

    public void setLocation(double x, double y){
        this.x = x;
        this.y = y;
    }

    public void setSize(double width, double height){
        this.width = width;
        this.height = height;
    }

    public void setSize(GDimension size){
        width = size.getWidth();
        height = size.getHeight();
    }

    /**
     * The corner stays where it is and only the sizes change, so negative amounts can drive width
     * or height below zero.
     */
    public void grow(double dx, double dy){
        setSize(getWidth() + dx, getHeight() + dy);
    }

    public void translate(double dx, double dy){
        setLocation(getX() + dx, getY() + dy);
    }

    /**
     * Spans the lowest left and top edges and the highest right and bottom edges of both; for
     * (0,0,1,1) and (5,5,2,2) this gives (0,0,7,7).
     */
    public GRectangle union(GRectangle r2){
        double minX = Math.min(getX(), r2.getX());
        double maxX = Math.max(getX() + getWidth(), r2.getX() + r2.getWidth());
        double minY = Math.min(getY(), r2.getY());
        double maxY = Math.max(getY() + getHeight(), r2.getY() + r2.getHeight());
        return new GRectangle(minX, minY, maxX - minX, maxY - minY);
    }

    @Override
    public String toString(){
        return "GRectangle[(x,y)=" + getX() + "," + getY()
                + " dim = " + getWidth() + "x" + getHeight();
    }
}
