/*
 * Turns an int count into a short display string with one decimal place; generatorStringValue
 * scales by 10000 or 1024, generatorFileSizeStrValue by 1024 squared or 1024, and small values
 * come back as plain digits.
 */
package com.brarefen.wpsexcel.util;

import java.text.DecimalFormat;

public class CommonTools {

    public static String generatorStringValue(int fileSize){
        DecimalFormat decimalFormat=new DecimalFormat("0.0");
        float strVal=fileSize;
        // Example: 20000 becomes 2.0万, and 1500 becomes 1500/1024 = 1.46, printed as 1.5K; 1000
        // stays 1000.
        if (fileSize > 10000){
            strVal = strVal / 10000;
            return decimalFormat.format(strVal) + "万";
        }else if (fileSize > 1000){
            strVal = strVal / 1024;
            return decimalFormat.format(strVal) + "K";
        }
        return fileSize + "";
    }

    public static String generatorFileSizeStrValue(int fileSize){
        DecimalFormat decimalFormat=new DecimalFormat("0.0");
        float strVal=fileSize;
        // Thresholds are strict: 1024 returns 1024 with no unit, 2048 gives 2.0KB and 2097152
        // gives 2.0M.
        if (fileSize > (1024 * 1024)){
            strVal = strVal / (1024 * 1024);
            return decimalFormat.format(strVal) + "M";
        }else if (fileSize > 1024){
            strVal = strVal / 1024;
            return decimalFormat.format(strVal) + "KB";
        }
        return fileSize + "";
    }

}
