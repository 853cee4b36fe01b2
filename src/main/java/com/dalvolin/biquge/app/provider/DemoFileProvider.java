/*
 * Subclasses FileProvider unchanged, inheriting all of its file-sharing behaviour.
 */
package com.dalvolin.biquge.app.provider;

import android.support.v4.content.FileProvider;

public class DemoFileProvider extends FileProvider {

}
