/*
 * Request values for the server API: string codes telling which client app sends the request, and
 * the file extensions accepted for upload, lowercase and without a leading dot.
 */
package com.company.project.common.constants;

public class ConstantsAPI {

    //client
    public static final String Client_Android = "1";
    /**
     * Codes 1 and 2 are the consumer Android and iOS apps, and 3 and 4 are the business apps.
     */
    public static final String Client_IOS = "2";
    public static final String Client_Business_Android = "3";
    public static final String Client_Business_IOS = "4";

     /**
     * 支持上传的文件类型
     */
    public static final String File_Type_gif = "gif";

    public static final String File_Type_jpg = "jpg";

    public static final String File_Type_jpeg = "jpeg";

    public static final String File_Type_png = "png";

    public static final String File_Type_bmp = "bmp";

}
