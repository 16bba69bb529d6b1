/*
 * Holds one district's name and zip code, fixed at construction since there are no setters.
 */
package com.weltebex.health.domian;

/**
 * 区县：名称和邮编
 */
public class DistrictModel {

    private String name;
    private String zipcode;

    public DistrictModel(String name, String zipcode) {
        this.name = name;
        this.zipcode = zipcode;
    }

    public String getName() {
        return name;
    }

    public String getZipcode() {
        return zipcode;
    }
}
