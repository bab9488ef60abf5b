/*
 * Mutable width and height pair with value equality, so two Sizes with the same numbers are equal
 * and hash alike.
 */
package com.melvovex.batterylife.util;

public class Size {

    public int width;
    public int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Size size = (Size) o;

        return width == size.width && height == size.height;

    }

    @Override
    public int hashCode() {
        // The hash is 31 * width + height, so Size(2, 3) gives 65.
        int result = width;
        result = 31 * result + height;
        return result;
    }

    @Override
    public String toString() {
        return String.format("%s, %s", width, height);
    }
}
