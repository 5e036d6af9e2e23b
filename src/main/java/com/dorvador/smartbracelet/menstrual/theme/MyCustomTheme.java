/*
 * Immutable set of theme values: a background image, a theme colour, a background colour and a
 * dark flag, fixed in the constructor and read through getters.
 */
package com.dorvador.smartbracelet.menstrual.theme;

public class MyCustomTheme {
    private final int bgImg;
    private final int themeColor; //用于文字、按钮还有提示色彩
    private final boolean isDark; //true: 状态栏为黑色 即文字为白色
    private final int bgColor;   //背景色

    /**
     * Takes bgColor before isDark, unlike the field order.
     */
    public MyCustomTheme(int bgImg, int themeColor, int bgColor, boolean isDark) {
        this.bgImg = bgImg;
        this.themeColor = themeColor;
        this.isDark = isDark;
        this.bgColor = bgColor;
    }

    public int getBgImg() {
        return bgImg;
    }
    public int getThemeColor() {
        return themeColor;
    }

    public boolean isDark() {
        return isDark;
    }

    public int getBgColor() {
        return bgColor;
    }
}
