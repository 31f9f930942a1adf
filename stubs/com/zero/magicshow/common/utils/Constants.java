package com.zero.magicshow.common.utils;

import com.zero.magicshow.core.filter.utils.MagicFilterType;

/**
 * Stand-in for MagicShow's Constants (MagicShow is not served): the filter list in display order.
 */
public class Constants {
    public static final MagicFilterType[] FILTER_TYPES = MagicFilterType.values();
}
