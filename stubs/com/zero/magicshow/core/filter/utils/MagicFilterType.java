package com.zero.magicshow.core.filter.utils;

/**
 * Stand-in for MagicShow's MagicFilterType (MagicShow is not served): the filters the app offers.
 */
public enum MagicFilterType {
    NONE, BLACKWHITE, SEPIA, WARM, COOL, INVERT
}
