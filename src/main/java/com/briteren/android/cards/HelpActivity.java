/*
 * Shows a help page from a raw HTML resource in a WebView. onCreate reads the resource named by
 * the HTML_RESOURCE_ID extra into a string, switches the help-context marker from web to app, and
 * fills in placeholders for the app name and version. It then loads the page against an asset base
 * URL whose fragment is the optional HTML_SECTION extra. The toolbar's Up button closes the
 * activity.
 */
package com.briteren.android.cards;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.briteren.android.bridge.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import unnamed.FilesContext;
import unnamed.StringText;

public final class HelpActivity extends FilesContext {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_toolbar_activity);
		setDisplayHomeAsUpEnabled(true);
		WebView webView;
		// If building the WebView with the activity context throws Resources.NotFoundException, it
		// is built again with the application context.
		try {
			webView = new WebView(this);
		} catch (Resources.NotFoundException ignore) {
		webView = new WebView(getApplicationContext());
		}
		ViewGroup contentContainer = Objects.requireNonNull(ViewGroup.class.cast(findViewById(R.id.content_container)));
		contentContainer.addView(webView);
		android.content.Intent intent = getIntent();
		android.os.BaseBundle extras = intent.getExtras();
		// Without extras, the WebView stays empty.
		if (null != extras) {
			int resId = extras.getInt("HTML_RESOURCE_ID");
			Resources r = getResources();
			InputStream inputStream = r.openRawResource(resId);
			inputStream = Objects.requireNonNull(inputStream);
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			final int bufLen = 1024;
			byte[] buf = new byte[bufLen];
			int len;
			// Copies 1024 bytes at a time until read returns -1; an IOException ends the copy, and
			// the bytes read so far are still used.
			try {
				while ((len = inputStream.read(buf)) != -1) {
					outputStream.write(buf, 0, len);
				}
				outputStream.close();
				inputStream.close();
			} catch (IOException ignore) {

			}
			String html = outputStream.toString();
			html = Objects.requireNonNull(html);
			String appName = getString(R.string.app_name);
			appName = Objects.requireNonNull(appName);
			PackageManager packMan = getPackageManager();
			PackageInfo packInfo;
			try {
				packInfo = packMan.getPackageInfo(getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				throw rethrow(e);
			}
			String appVersion = packInfo.versionName;
			appVersion = (null != appVersion) ? appVersion : "";
			// For an app name of Hearts and version 1.2, this encodes "BriteRen Hearts (v1.2)",
			// with the spaces becoming %20. A missing versionName gives "(v)".
			String encodedAppName = android.net.Uri.encode("BriteRen " + appName + " (v" + appVersion + ")");
			html = StringText.replaceLiteral(html, "data-help-context=\"web\"", "data-help-context=\"app\"");
			encodedAppName = Objects.requireNonNull(encodedAppName);
			// $EncodedAppName must be replaced before $AppName, because $AppName is its prefix and
			// would otherwise break the longer placeholder.
			html = StringText.replaceLiteral(html, "$EncodedAppName", encodedAppName);
			html = StringText.replaceLiteral(html, "$AppName", appName);
			html = StringText.replaceLiteral(html, "$AppVersion", appVersion);
			String section = extras.getString("HTML_SECTION", null);
			android.net.Uri uri = android.net.Uri.parse("file:///android_asset/");
			uri = uri.buildUpon().fragment(section).build();
			String baseUrl = uri.toString();
			baseUrl = Objects.requireNonNull(baseUrl);
			webView.loadDataWithBaseURL(baseUrl, html, "text/html", null, null);
		}
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		item = Objects.requireNonNull(item);
		if (android.R.id.home == item.getItemId()) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	// Rethrows a checked exception unchanged, without declaring or wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
