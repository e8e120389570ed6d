/*
 * Checks a phone string against one whole-string regex, so 13812345678 passes and 12345678901
 * fails.
 */
package garsaro.byw.util;

public class StringUtil {

    /**
     * 判断手机号: 11 digits, starting with 1 and then 3 to 9.
     */
    public static boolean judgePhoneNums(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }
}
