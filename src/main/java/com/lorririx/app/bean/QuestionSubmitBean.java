/*
 * Holds a submission result: abilityValue and passRate as strings, a list of RemarkBean praises,
 * and a list of AbilityLevelBean userAbility entries. Both lists are kept by reference and stay
 * null until set.
 */
package com.lorririx.app.bean;

import java.util.List;

public class QuestionSubmitBean {


    private String abilityValue;



    private String passRate;
    private List<RemarkBean> praises;

    public String getPassRate() {
        return passRate;
    }

    public List<RemarkBean> getPraises() {
        return praises;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate;
    }

    public void setPraises(List<RemarkBean> praises) {
        this.praises = praises;
    }

    public String getAbilityValue() {
        return abilityValue;
    }

    public void setAbilityValue(String abilityValue) {
        this.abilityValue = abilityValue;
    }

    public List<AbilityLevelBean> getUserAbility() {
        return userAbility;
    }

    public void setUserAbility(List<AbilityLevelBean> userAbility) {
        this.userAbility = userAbility;
    }

    private List<AbilityLevelBean> userAbility;


}
