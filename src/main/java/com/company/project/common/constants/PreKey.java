/*
 * Names the keys under which the app stores values locally: the push device token, the playback
 * history, user account fields, location names and coordinates, the city history, home page
 * sections, cart ids, and the push, sound and vibration switches. Each key is a fixed string
 * except MUSIC_RECORD, which is a non-final static and can be reassigned at run time. Changing a
 * key's string leaves values already stored under the old string unreachable through these
 * constants.
 */
package com.company.project.common.constants;

public class PreKey {

    public static final String UMENG_PUSH_DEVICE_TOKEN = "deviceToken";
    public static String MUSIC_RECORD = "music_record"; //历史播放记录键值
    public static final String USER = "user"; //存放用户信息
    //用户信息
    public static final String USERPHONE = "userphone";
    public static final String PASSWORD = "password";
    public static final String USERNAME = "username";


    /**
     * Address parts from province down to street, each stored under its own key.
     */
    public static final String CITY_NAME = "city_Name";
    public static final String PROVINCE_NAME = "province_Name";
    public static final String AREA_NAME = "area_Name";
    public static final String STREET_NAME = "street_Name";


    /**
     * 历史切换城市，保存到本地
     */
    public static final String HISTORY_CITY = "history_city";

    /**
     * 首页标签对象
     */
    public static final String HOME_BANNER = "home_banner";
    /**
     * One key per home page section, so each section's data is stored separately.
     */
    public static final String HOME_FASTLINK = "home_fastlink";
    public static final String HOME_HOT_SERVICE = "home_hot_service";
    public static final String HOME_GUESSYOULIKE = "home_guess_you_like";
    public static final String HOME_BRAND = "home_brand";

    public static final String SHOPPINGIDS = "shopping_ids";//购物车ids

    /**
     * 地理位置经纬度
     */
    public static final String LATITUDE = "latitude";
    /**
     * The longitude key starts with a capital L while the latitude key is lowercase, so lookups
     * must use these constants rather than retyped strings.
     */
    public static final String LONGITUDE = "Longitude";

    /**
     * 用户所在城市
     */
    public static final String USER_SELECTE_CITY_NAME = "user_selecte_city_name";

    /**
     * The area and province keys pair with the selected city key above to hold the user's chosen
     * location.
     */
    public static final String USER_SELECTE_AREA_NAME = "user_selecte_area_name";

    public static final String USER_SELECTE_PROVINCE_NAME = "user_selecte_province_name";

    /**
     * app推送开关
     */
    public static final String PUSH_SWITCH = "push_switch";

    /**
     * app声音开关
     */
    public static final String VOLUME_SWITCH = "volume_switch";

    /**
     * app震动开关
     */
    public static final String SHOCK_SWITCH = "shock_switch";
}
