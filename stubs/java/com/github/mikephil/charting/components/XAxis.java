package com.github.mikephil.charting.components;

/**
 * Stand-in for the charting library, which no registry here serves: how many x labels a LineChart
 * draws, and on which side.
 */
public class XAxis {
    public enum XAxisPosition { TOP, BOTTOM }

    private int labelCount = 6;
    private XAxisPosition position = XAxisPosition.TOP;

    /** The stand-in always spaces the labels evenly, as forcing them does. */
    public void setLabelCount(int count, boolean force) {
        // The library clamps count to 2..25; this stub does not.
        labelCount = count;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
