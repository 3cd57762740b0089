/*
 * Carries a growth or ability summary as plain mutable fields: two lists of AbilityLevelBean, two
 * int scores, two string values, an evaluated flag, and lists of RemarkBean and DetailBean. There
 * is no logic; each getter returns the stored value or list reference, lists stay null until set,
 * and ints and the flag default to 0 and false.
 */
package com.lorririx.app.bean;

import java.util.List;

public class GrowUpBean {

    /**
     * abilityLevel and userAbility share an element type but are independent lists; nothing
     * matches entries between them.
     */
    private List<AbilityLevelBean> abilityLevel;
    /**
     * Kept as text, so any numeric use requires the caller to parse it and handle a null or
     * non-numeric value.
     */
    private String abilityValue;
    private boolean evaluated;
    /**
     * The evaluation and routine scores are separate ints with no total or range kept here.
     */
    private int evaluationAbilityFraction;
    private String passRate;
    private List<RemarkBean> praises;
    private List<DetailBean> recommend;
    private int routineAbilityFraction;
    private List<AbilityLevelBean> userAbility;

    public List<AbilityLevelBean> getAbilityLevel() {
        return abilityLevel;
    }

    public String getAbilityValue() {
        return abilityValue;
    }

    public int getEvaluationAbilityFraction() {
        return evaluationAbilityFraction;
    }

    public String getPassRate() {
        return passRate;
    }

    public List<RemarkBean> getPraises() {
        return praises;
    }

    public List<DetailBean> getRecommend() {
        return recommend;
    }

    public int getRoutineAbilityFraction() {
        return routineAbilityFraction;
    }

    public List<AbilityLevelBean> getUserAbility() {
        return userAbility;
    }

    /**
     * The boolean getter uses the is prefix, so it is isEvaluated, not getEvaluated.
     */
    public boolean isEvaluated() {
        return evaluated;
    }

    public void setAbilityLevel(List<AbilityLevelBean> abilityLevel) {
        this.abilityLevel = abilityLevel;
    }

    public void setAbilityValue(String abilityValue) {
        this.abilityValue = abilityValue;
    }

    public void setEvaluated(boolean evaluated) {
        this.evaluated = evaluated;
    }

    public void setEvaluationAbilityFraction(int evaluationAbilityFraction) {
        this.evaluationAbilityFraction = evaluationAbilityFraction;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate;
    }

    public void setPraises(List<RemarkBean> praises) {
        this.praises = praises;
    }

    public void setRecommend(List<DetailBean> recommend) {
        this.recommend = recommend;
    }

    public void setRoutineAbilityFraction(int routineAbilityFraction) {
        this.routineAbilityFraction = routineAbilityFraction;
    }

    public void setUserAbility(List<AbilityLevelBean> userAbility) {
        this.userAbility = userAbility;
    }
}
