package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public final class JsonListUtil {

    /**
     * 从JSONObject解析指定字段的数组为List
     * @param object JSONObject
     * @param key 字段名
     * @param clazz 元素类型
     * @return 解析后的List
     */
    public static <T> List<T> parseList(JSONObject object, String key, Class<T> clazz) {
        // The array is reserialized and parsed again to get typed elements. The key must hold an
        // array.
        return JSON.parseArray(object.getJSONArray(key).toJSONString(), clazz);
    }
}
