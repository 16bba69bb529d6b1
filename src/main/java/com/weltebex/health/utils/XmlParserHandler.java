/*
 * Builds a tree of provinces, cities and districts while a SAX parser streams the XML. It
 * remembers the most recent province and city, so each city is added to the last province opened
 * and each district to the last city opened. Read the result through getDataList after parsing
 * ends.
 */
package com.weltebex.health.utils;

import com.weltebex.health.domian.CityModel;
import com.weltebex.health.domian.DistrictModel;
import com.weltebex.health.domian.ProvinceModel;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * SAX 解析省市区数据：<province name><city name><district name zipcode/></city></province>
 */
public class XmlParserHandler extends DefaultHandler {

    private List<ProvinceModel> provinceList = new ArrayList<>();
    private ProvinceModel province;
    private CityModel city;

    public List<ProvinceModel> getDataList() {
        return provinceList;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        String name = attributes.getValue("name");
        // Other tags fall through this switch untouched, and end tags are not handled at all.
        switch (qName) {
            case "province":
                province = new ProvinceModel(name);
                provinceList.add(province);
                break;
            case "city":
                city = new CityModel(name);
                province.getCityList().add(city);
                break;
            case "district":
                city.getDistrictList().add(new DistrictModel(name, attributes.getValue("zipcode")));
                break;
        }
    }
}
