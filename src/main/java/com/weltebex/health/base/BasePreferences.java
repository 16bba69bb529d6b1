/*
 * Stores login, location and account values as typed save/read pairs in an AppPreferences store
 * named "Pet". Each pair uses one fixed key. Every string reader returns "" when nothing was
 * saved, and readIsGuide returns false. The request classes read readAppUid for the member id.
 * CarListPost reads readUserLevel to choose between prices.
 */
package com.weltebex.health.base;

import com.fenrilio.helper.app.AppApplication;
import com.fenrilio.helper.app.AppPreferences;

public class BasePreferences extends AppPreferences{

    public BasePreferences(AppApplication application) {
        super("Pet");
    }

    public void saveIsGuide(boolean isGuide){
        putBoolean("isGuide",isGuide);
    }

    public boolean readIsGuide(){
        return getBoolean("isGuide",false);
    }

    public void saveUid(String uid){
        putString("uid", uid);
    }

    public String readUid(){
        return getString("uid","");
    }

    public void savePhone(String phone){
        putString("phone", phone);
    }

    public String readPhone(){
        return getString("phone","");
    }



    public void saveCity(String city){
        putString("city", city);
    }

    public String readCity(){
        return getString("city","");
    }

    /**
     * Uses the key "nearcity", which is separate from "city", so saving one never changes the
     * other.
     */
    public void saveNearCity(String city){
        putString("nearcity",city);
    }

    public String getNearCity(){
        return getString("nearcity","");
    }

    public void saveAddress(String address){
        putString("address", address);
    }

    public String readAddress(){
        return getString("address","");
    }

    /**
     * Keys are case-sensitive. "TOKEN", "SCHOOLID" and "CLUBID" are upper case, unlike the other
     * keys.
     */
    public void saveToken(String token){
        putString("TOKEN", token);
    }

    public String getToken(){
        return getString("TOKEN","");
    }

    public void saveSchoolId(String schoolId){
        putString("SCHOOLID", schoolId);
    }

    public String getSchoolId(){
        return getString("SCHOOLID","");
    }

    public void saveClubId(String clubId){
        putString("CLUBID", clubId);
    }

    public String getClubId(){
        return getString("CLUBID","");
    }

    public void saveLat(String lat){
        putString("lat", lat);
    }

    public String readLat(){
        return getString("lat","");
    }

    public void saveLng(String lng){
        putString("lng", lng);
    }

    public String readLng(){
        return getString("lng","");
    }


    /**
     * The key "app_uid" is separate from "uid". ApplyReturnListPost and CarListPost read this one
     * as the member id.
     */
    public void saveAppUid(String uid){
        putString("app_uid", uid);
    }

    public String readAppUid(){
        return getString("app_uid","");
    }

    /**
     * 用户等级信息
     * @param level
     */
    public void saveUserLevel(String level){
        // CarListPost compares this value with "1" to choose VIP prices. Any other value,
        // including the "" default, gets market prices.
        putString("user_level", level);
    }

    public String readUserLevel(){
        return getString("user_level","");
    }

}
