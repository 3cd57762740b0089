/*
 * Groups a named set of CommonProblemDetail entries, each carrying an id, a name, a typeId and
 * paging numbers. Both classes are plain holders whose setters store references as given, so
 * getList() returns the same list object that was passed to setList. Their toString methods nest:
 * the outer one prints the list, which prints each detail through the inner toString.
 */
package com.lorririx.app.bean;

import java.util.List;

/**
 * 类名称：CommonProblemBean
 */
public class CommonProblemBean {
    private String name;
    private List<CommonProblemDetail> list;

    public List<CommonProblemDetail> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public void setList(List<CommonProblemDetail> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // For name "A" and one detail with id "1" the result begins CommonProblemBean{name='A',
        // list=[CommonProblemDetail{id='1', and a null list prints as list=null.
        return "CommonProblemBean{" +
                "name='" + name + '\'' +
                ", list=" + list +
                '}';
    }

    public static class CommonProblemDetail{
        private String id;
        private String name;
        private int pageNo;
        private int pageSize;
        private String typeId;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        @Override
        public String toString() {
            return "CommonProblemDetail{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", pageNo=" + pageNo +
                    ", pageSize=" + pageSize +
                    ", typeId='" + typeId + '\'' +
                    '}';
        }
    }
}
