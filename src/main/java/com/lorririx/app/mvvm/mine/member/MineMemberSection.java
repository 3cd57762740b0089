/*
 * Section entry for a sectioned list: each instance is either a header row with a title or an item
 * row with a CommonProblemBean, and isHeader returns the flag the constructor was given.
 */
package com.lorririx.app.mvvm.mine.member;

import com.chad.library.adapter.base.entity.JSectionEntity;
import com.lorririx.app.bean.CommonProblemBean;

public class MineMemberSection extends JSectionEntity {

    public boolean header;
    public String title;
    public CommonProblemBean problem;

    /**
     * The flag is stored as given, so title stays null for entries built here.
     */
    public MineMemberSection(boolean header, CommonProblemBean problem) {
        super();
        this.header = header;
        this.problem = problem;
    }
    public MineMemberSection(boolean header, String title) {
        super();
        this.header = header;
        this.title = title;
    }

    public CommonProblemBean getProblem() {
        return problem;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean isHeader() {
        return header;
    }
}
