package com.dorvonia.tizi.activity;

import java.io.File;
import java.util.HashMap;

public final class FileParamMap {

    /**
     * 构建单个文件的参数Map
     * @param key 参数名
     * @param file 文件
     * @return 包含单个文件的HashMap
     */
    public static HashMap<String, File> toFileMap(String key, File file) {
        // A new mutable map is returned on each call, so callers may add further files.
        HashMap<String, File> map = new HashMap<String, File>();
        map.put(key, file);
        return map;
    }
}
