package com.pelsarix.sdk;

import androidx.core.content.FileProvider;

/**
 * Internal use only.
 * File provider used by the SDK.
 */
public class PagerFileProvider extends FileProvider {

}
