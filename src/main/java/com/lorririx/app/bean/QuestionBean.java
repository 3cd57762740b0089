/*
 * Holds a question set for one record: recordId plus a list of SubjectsBean questions, each of
 * which owns a list of OptionList choices. Besides content fields, two kinds of mutable state live
 * here. OptionList's isSelect and answer flags mark a choice as picked and as an answer, and
 * SubjectsBean's isVoiceAnswerComplete marks a question as done. Lists are stored and returned by
 * reference, so editing an option obtained through getOptionList edits the same object the bean
 * holds.
 */
package com.lorririx.app.bean;

import java.util.List;

public class QuestionBean {

    private String recordId;

    public String getRecordId() {
        return recordId;
    }

    public List<SubjectsBean> getSubjects() {
        return subjects;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setSubjects(List<SubjectsBean> subjects) {
        this.subjects = subjects;
    }

    /**
     * An unset subjects stays null, not an empty list, so callers iterating it must check for null
     * first.
     */
    private List<SubjectsBean> subjects;

    /**
     * One question: its content, picture, tip texts, scoring values, ability fields, audit fields
     * and its option list.
     */
    public static class SubjectsBean {

        private String id;
        private String categoryId;
        /**
         * type is an int code that is not interpreted in this class.
         */
        private int type;
        private String content;
        private boolean multi;
        private String picture;
        /**
         * answer here is a String, while OptionList holds its own boolean answer per option. No
         * code in this class links the two, so setting one does not update the other.
         */
        private String answer;
        /**
         * fraction and fractionalUnit are ints that default to 0; the class does no scoring with
         * them.
         */
        private int fraction;
        private int fractionalUnit;
        private String abilityName;
        private String abilityCategoryId;
        /**
         * The three tip fields (picture, voice and text) are kept as strings, and each is null
         * when never set.
         */
        private String picTips;
        private String voiceTips;
        private String textTips;
        private String createTime;
        private String createBy;
        /**
         * delFlag, pageNo and pageSize are ints carried with the question and read 0 when unset.
         */
        private int delFlag;
        private int pageNo;
        private int pageSize;
        /**
         * Null until set; each OptionList entry keeps its own selection state.
         */
        private List<OptionList> optionList;

        public String getId() {
            return id;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public boolean isMulti() {
            return multi;
        }

        public String getPicture() {
            return picture;
        }

        public String getAnswer() {
            return answer;
        }

        public int getFraction() {
            return fraction;
        }

        public int getFractionalUnit() {
            return fractionalUnit;
        }

        public String getAbilityName() {
            return abilityName;
        }

        public String getAbilityCategoryId() {
            return abilityCategoryId;
        }

        public String getPicTips() {
            return picTips;
        }

        public String getVoiceTips() {
            return voiceTips;
        }

        public String getTextTips() {
            return textTips;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateBy() {
            return createBy;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public List<OptionList> getOptionList() {
            return optionList;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setMulti(boolean multi) {
            this.multi = multi;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setFraction(int fraction) {
            this.fraction = fraction;
        }

        public void setFractionalUnit(int fractionalUnit) {
            this.fractionalUnit = fractionalUnit;
        }

        public void setAbilityName(String abilityName) {
            this.abilityName = abilityName;
        }

        public void setAbilityCategoryId(String abilityCategoryId) {
            this.abilityCategoryId = abilityCategoryId;
        }

        public void setPicTips(String picTips) {
            this.picTips = picTips;
        }

        public void setVoiceTips(String voiceTips) {
            this.voiceTips = voiceTips;
        }

        public void setTextTips(String textTips) {
            this.textTips = textTips;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setOptionList(List<OptionList> optionList) {
            this.optionList = optionList;
        }

        public boolean isVoiceAnswerComplete() {
            return isVoiceAnswerComplete;
        }

        public void setVoiceAnswerComplete(boolean voiceAnswerComplete) {
            isVoiceAnswerComplete = voiceAnswerComplete;
        }

        /**
         * Declared after its accessors. It is false until setVoiceAnswerComplete(true) is called,
         * and nothing in this class resets it.
         */
        private boolean isVoiceAnswerComplete;

        /**
         * One choice of a question: id, label, picture, a selection flag and an answer flag.
         */
        public static class OptionList {

            private String id;
            private String label;
            private String picture;
            /**
             * isSelect starts false. setSelect writes it directly because the parameter is named
             * select, so no this is needed.
             */
            private boolean isSelect;

            public boolean isAnswer() {
                return answer;
            }

            public void setAnswer(boolean answer) {
                this.answer = answer;
            }

            /**
             * answer starts false and is independent of isSelect, so an option can be selected
             * without being an answer, and the reverse.
             */
            private boolean answer;
            public String getId() {
                return id;
            }

            public String getLabel() {
                return label;
            }

            public String getPicture() {
                return picture;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}
