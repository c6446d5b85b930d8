/*
 * Carries the points added, a message and whether a new status was reached; the get methods return
 * the record components unchanged.
 */
package com.elsanor.mobifitnessdemo.event;

public record PointsAddedRemotelyEvent(int pointsAdded, String text, boolean reachedNewStatus) {
    public int getPointsAdded() {
        return pointsAdded;
    }

    public String getText() {
        return text;
    }

    public boolean getReachedNewStatus() {
        return reachedNewStatus;
    }
}
