/*
 * Replacement for the ZHConverter library, which no registry serves: converts between Traditional
 * and Simplified Chinese by handing the work to chinese-utils.
 */
package com.spreada.utils.chinese;

import com.luhuiguo.chinese.ChineseUtils;

public class ZHConverter {

    public static final int TRADITIONAL = 0;
    public static final int SIMPLIFIED = 1;

    public static String convert(String text, int converterType) {
        return converterType == SIMPLIFIED ? ChineseUtils.toSimplified(text) : ChineseUtils.toTraditional(text);
    }
}
