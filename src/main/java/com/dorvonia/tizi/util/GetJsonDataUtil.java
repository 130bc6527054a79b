package com.dorvonia.tizi.util;

import android.content.Context;

import com.dorvonia.tizi.entity.JsonBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Reads the area file (province.json) from the app's assets and turns it into provinces.
 */
public class GetJsonDataUtil {

    /** The text of an assets file; "" when it cannot be read. */
    public String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /** The provinces of a JSON array; empty when the text holds none. */
    public static ArrayList<JsonBean> parseData(String json) {
        ArrayList<JsonBean> list = null;
        try {
            list = new Gson().fromJson(json, new TypeToken<ArrayList<JsonBean>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list == null ? new ArrayList<>() : list;
    }
}
