/*
 * Pairs an id with a map from a String key to a list of Strings; because the field is typed
 * HashMap, the setter accepts only a HashMap, not any Map.
 */
package com.lorririx.app.bean;

import java.util.HashMap;
import java.util.List;

public class SubmitQuestion {

    private String id;
    private HashMap<String, List<String>> options;

    public String getId() {
        return id;
    }

    public HashMap<String, List<String>> getOptions() {
        return options;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOptions(HashMap<String, List<String>> options) {
        this.options = options;
    }
}
