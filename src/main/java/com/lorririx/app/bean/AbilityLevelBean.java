/*
 * Carries one ability's display names, level, score and progress ratio as plain fields, with
 * setters that store any value without checks.
 */
package com.lorririx.app.bean;

/**
 * Level of one ability.
 */
public class AbilityLevelBean {
    private String name;
    private String abilityName;
    private int level;
    /**
     * score is text while level is an int, so any arithmetic on score needs parsing first.
     */
    private String score;
    /**
     * nextLevelScale is a double with no range enforced, so nothing here keeps it inside any
     * interval.
     */
    private double nextLevelScale;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAbilityName() {
        return abilityName;
    }

    public void setAbilityName(String abilityName) {
        this.abilityName = abilityName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public double getNextLevelScale() {
        return nextLevelScale;
    }

    public void setNextLevelScale(double nextLevelScale) {
        this.nextLevelScale = nextLevelScale;
    }
}
