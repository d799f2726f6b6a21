package com.solvovo.mobile.yplaf.ui.widget.navigationbar;

/**
 * The dot drawn by MyPointView: only its radius is kept, the centre lives in the view.
 */
public class Circle {

    private int radius;

    public Circle(int radius) {
        this.radius = radius;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}
