/*
 * Holds one province's name and its cities; the getter returns the same mutable list, which starts
 * empty, so callers build the tree by adding to it.
 */
package com.weltebex.health.domian;

import java.util.ArrayList;
import java.util.List;

/**
 * 省：名称和下属的市
 */
public class ProvinceModel {

    private String name;
    private List<CityModel> cityList = new ArrayList<>();

    public ProvinceModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<CityModel> getCityList() {
        return cityList;
    }
}
