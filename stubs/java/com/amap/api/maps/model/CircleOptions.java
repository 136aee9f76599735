// Stand-in for the AMap SDK: only the members this app calls.
package com.amap.api.maps.model;

public class CircleOptions {
    double radius;

    public CircleOptions radius(double radius) { this.radius = radius; return this; }
}
