/*
 * FileProvider subclass that passes the provider_paths XML resource to its constructor.
 */
package com.talderia.utils

import androidx.core.content.FileProvider

import com.talderia.R

class MyFileProvider : FileProvider(R.xml.provider_paths)
