package me.kareluo.imaging;

import android.app.Activity;

/**
 * Stand-in for the Imaging library's IMGEditActivity (not served).
 */
public class IMGEditActivity extends Activity {
}
