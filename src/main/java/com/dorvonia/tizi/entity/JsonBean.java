package com.dorvonia.tizi.entity;

import java.util.List;

/**
 * A province of the area file (province.json): name, its cities, each city's areas.
 */
public class JsonBean {

    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    /** The text a picker shows for this province. */
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {

        private String name;
        private List<AreaBean> area;

        public String getName() {
            return name;
        }

        public List<AreaBean> getArea() {
            return area;
        }
    }

    public static class AreaBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
