/*
 * Wraps one row of a sectioned subject list as either a header carrying a title or an item
 * carrying a SubjectItem; isHeader tells the section adapter which it is.
 */
package com.lorririx.app.mvvm.main.special;

import com.chad.library.adapter.base.entity.JSectionEntity;
import com.lorririx.app.bean.SubjectItem;

public class SubjectSectionEntity extends JSectionEntity {
    private boolean header;
    private String title;
    private SubjectItem subjectItem;

    public SubjectSectionEntity(boolean isHeader, SubjectItem subjectItem) {
        this.header = isHeader;
        this.subjectItem = subjectItem;
    }

    public String getTitle() {
        return title;
    }

    public SubjectItem getSubjectItem() {
        return subjectItem;
    }

    @Override
    public boolean isHeader() {
        return header;
    }

    /**
     * A row built here has no SubjectItem, so getSubjectItem returns null for it.
     */
    public SubjectSectionEntity(boolean isHeader, String title) {
        this.header = isHeader;
        this. title = title;
    }
}
