/*
 * Holds one remark sentence tied to an ability, together with a score range, an age range, a star
 * count and a display flag, each with a getter and setter pair.
 */
package com.lorririx.app.bean;

public class RemarkBean {

    private String abilityCategoryId;
    /**
     * fractionBegin/fractionEnd and ageBegin/ageEnd are stored as bounds only. This class runs no
     * range check, does not require begin to be at most end, and does not say whether the ends are
     * inclusive.
     */
    private int fractionBegin;
    private int fractionEnd;
    private String sentence;
    private String abilityName;
    private int ageBegin;
    private int ageEnd;

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    private int star;

    public boolean isShowing() {
        return isShowing;
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }

    /**
     * isShowing starts false and is set through setShowing, whose parameter is named showing.
     */
    private boolean isShowing;

    public String getAbilityCategoryId() {
        return abilityCategoryId;
    }

    public int getFractionBegin() {
        return fractionBegin;
    }

    public int getFractionEnd() {
        return fractionEnd;
    }

    public String getSentence() {
        return sentence;
    }

    public String getAbilityName() {
        return abilityName;
    }

    public int getAgeBegin() {
        return ageBegin;
    }

    public int getAgeEnd() {
        return ageEnd;
    }

    public void setAbilityCategoryId(String abilityCategoryId) {
        this.abilityCategoryId = abilityCategoryId;
    }

    public void setFractionBegin(int fractionBegin) {
        this.fractionBegin = fractionBegin;
    }

    public void setFractionEnd(int fractionEnd) {
        this.fractionEnd = fractionEnd;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public void setAbilityName(String abilityName) {
        this.abilityName = abilityName;
    }

    public void setAgeBegin(int ageBegin) {
        this.ageBegin = ageBegin;
    }

    public void setAgeEnd(int ageEnd) {
        this.ageEnd = ageEnd;
    }
}
