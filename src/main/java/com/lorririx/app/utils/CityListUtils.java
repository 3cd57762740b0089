package com.lorririx.app.utils;

import com.lorririx.module_base.utils.AppContext;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The province/city/area list, read from the app's assets/address.json.
 */
public class CityListUtils {

    /**
     * The JSON array text of address.json, or "" when it cannot be read.
     */
    public static String getJsonArrStr() {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                AppContext.getApplication().getAssets().open("address.json"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) builder.append(line);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
}
