package com.pelnemex.dlnasdk.dmp;

import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.item.Item;

public class DmpItem {
    public String id;
    public Boolean isContainer;
    public DIDLObject item;

    /**
     * Containers yield null and any other item is cast to Item. isContainer must be non-null because
     * it is unboxed.
     */
    public Item getItem() {
        if (isContainer) {
            return null;
        }
        return (Item) item;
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
        return id.hashCode();
    }

    @Override
    public String toString() {
        return item.getTitle();
    }
}
