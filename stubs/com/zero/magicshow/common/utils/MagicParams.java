package com.zero.magicshow.common.utils;

import android.content.Context;

/**
 * Stand-in for MagicShow's MagicParams (MagicShow is not served): the context the app hands over
 * at start.
 */
public class MagicParams {
    public static Context context;
}
