/*
 * Parses decimal integers leniently for callers that want a number rather than an exception.
 */
package com.evnevik.pdjh.utils.jerry;

public class JTool {

    /**
     * @Title: StringToInt
     * @Description: String转Int，转换失败时返回0
     * @Parameters:String String：要转换的字符创
     * @Returns:int Int:转换成Int的值
     */
    public static int StringToInt(String string) {
        // Zero comes back for "0" and for null, empty, non-numeric or out-of-range input alike, so
        // callers cannot tell these cases apart.
        int j = 0;
        try {
            j = Integer.parseInt(string);
        } catch (Exception e) {

        } catch (Throwable e) {

        }
        return j;
    }

}
