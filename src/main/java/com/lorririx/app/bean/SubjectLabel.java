/*
 * Groups a list of SubjectItem entries under one label name and an int content type; the list is
 * stored and returned as the same reference, and is null until set.
 */
package com.lorririx.app.bean;

import java.util.List;

public class SubjectLabel {

    private List<SubjectItem> subjectItemList;

    private int contentType;

    private String labelName;


    public int getContentType() {
        return contentType;
    }

    public String getLabelName() {
        return labelName;
    }

    public List<SubjectItem> getSubjectItemList() {
        return subjectItemList;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setSubjectItemList(List<SubjectItem> subjectItemList) {
        this.subjectItemList = subjectItemList;
    }
}
