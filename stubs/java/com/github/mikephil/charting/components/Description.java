package com.github.mikephil.charting.components;

/**
 * Stand-in for the charting library, which no registry here serves. The app only passes null for
 * it, which leaves a chart without a description.
 */
public class Description {
}
