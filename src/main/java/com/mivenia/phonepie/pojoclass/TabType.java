/*
 * Defines four constants for how a tab is displayed, from a default style to a custom one.
 */
package com.mivenia.phonepie.pojoclass;

public enum TabType {
    DEFAULT, ICON_TEXT, ICONS_ONLY, CUSTOM
}
