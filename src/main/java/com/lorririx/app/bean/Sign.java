/*
 * Models a member's sign-in response: a summary record of the member's signing and a list with one
 * entry per day saying whether that day is signed. It extends BaseBean and adds only these two
 * fields with plain getters and setters. Callers read the list in order to show each day's signed
 * state.
 */
package com.lorririx.app.bean;

import java.util.List;

public class Sign extends BaseBean {


    /**
     * memberSign : {"addTime":"2021-05-07 10:55:27","id":2,"memberId":"00000000000000000000000000000000","recentSignCount":0,"totalSigns":0}
     * memberSignInDTOList : [{"signDay":1,"signFlag":true},{"signDay":2,"signFlag":true},{"signDay":3,"signFlag":true},{"signDay":4,"signFlag":true},{"signDay":5,"signFlag":true},{"signDay":6,"signFlag":true},{"signDay":7,"signFlag":true},{"signDay":8,"signFlag":true},{"signDay":9,"signFlag":true},{"signDay":10,"signFlag":true},{"signDay":11,"signFlag":true},{"signDay":12,"signFlag":true},{"signDay":13,"signFlag":true},{"signDay":14,"signFlag":false},{"signDay":15,"signFlag":false},{"signDay":16,"signFlag":false},{"signDay":17,"signFlag":false},{"signDay":18,"signFlag":false},{"signDay":19,"signFlag":false},{"signDay":20,"signFlag":false},{"signDay":21,"signFlag":false},{"signDay":22,"signFlag":false},{"signDay":23,"signFlag":false},{"signDay":24,"signFlag":false},{"signDay":25,"signFlag":false},{"signDay":26,"signFlag":false},{"signDay":27,"signFlag":false},{"signDay":28,"signFlag":false},{"signDay":29,"signFlag":false},{"signDay":30,"signFlag":false}]
     */

    private MemberSign memberSign;
    /**
     * Per-day entries are numbered by signDay starting at 1, with signFlag true for days already
     * signed.
     */
    private List<SignBean> memberSignInDTOList;

    public MemberSign getMemberSign() {
        return memberSign;
    }

    public void setMemberSign(MemberSign memberSign) {
        this.memberSign = memberSign;
    }

    /**
     * Returns the stored list itself, so changes made to it through this getter change the bean.
     */
    public List<SignBean> getMemberSignInDTOList() {
        return memberSignInDTOList;
    }

    public void setMemberSignInDTOList(List<SignBean> memberSignInDTOList) {
        this.memberSignInDTOList = memberSignInDTOList;
    }
}
