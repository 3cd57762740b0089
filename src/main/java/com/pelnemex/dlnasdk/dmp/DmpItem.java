package com.pelnemex.dlnasdk.dmp;

import org.fourthline.cling.support.model.item.c;

public class DmpItem {
    public String id;
    public Boolean isContainer;
    public org.fourthline.cling.support.model.a item;

    /**
     * Containers yield null and any other item is cast to c. isContainer must be non-null because
     * it is unboxed.
     */
    public c getItem() {
        if (isContainer) {
            return null;
        }
        return (c) item;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DmpItem adapterItem = (DmpItem) o;

        // Equality compares id alone, so id must be non-null.
        if (!id.equals(adapterItem.id)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return item.hashCode();
    }

    @Override
    public String toString() {
        return item.g();
    }
}
