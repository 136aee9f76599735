/*
 * Bean for a medal entry holding an image URL string, an int movement type code and a float
 * running total, each with a getter and setter and no checks.
 */
package com.evdeno.common.network.api.entity.sport;

public class SportMedalModel {
    private String levelUrl;
    private int movementType;
    private float sumMovement;

    public String getLevelUrl() {
        return levelUrl;
    }

    public void setLevelUrl(String levelUrl) {
        this.levelUrl = levelUrl;
    }

    public int getMovementType() {
        return movementType;
    }

    public void setMovementType(int movementType) {
        this.movementType = movementType;
    }

    public float getSumMovement() {
        return sumMovement;
    }

    public void setSumMovement(float sumMovement) {
        this.sumMovement = sumMovement;
    }
}
