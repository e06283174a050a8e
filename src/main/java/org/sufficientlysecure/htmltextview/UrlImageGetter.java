package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Html.ImageGetter that hands back an empty placeholder at once and fills it in when a background
 * download completes.
 */
public class UrlImageGetter implements Html.ImageGetter {

	Context c;
	View container;
DisplayMetrics dm =null;
	public UrlImageGetter(View t, Context c) {
		this.c = c;
		this.container = t;
		dm= c.getResources().getDisplayMetrics();
	
	}

	@Override
	public Drawable getDrawable(String source) {
		UrlDrawable urlDrawable = new UrlDrawable();

		// load the image in the background
		ImageGetterAsyncTask asyncTask = new ImageGetterAsyncTask(urlDrawable);

		// getDrawable has to return at once, so the download runs on an AsyncTask and the
		// placeholder is drawn blank until then.
		asyncTask.execute(source);

		// return reference to UrlDrawable which will asynchronously load the
		// image specified in the src tag
		return urlDrawable;
	}

	public class ImageGetterAsyncTask extends AsyncTask<String, Void, Drawable> {
		UrlDrawable urlDrawable;

		public ImageGetterAsyncTask(UrlDrawable d) {
			this.urlDrawable = d;
		}

		@Override
		protected Drawable doInBackground(String... params) {
			String source = params[0];
			return fetchDrawable(source);
		}

		@Override
		@SuppressWarnings("deprecation")
		protected void onPostExecute(Drawable result) {
			// nothing to show if the image could not be loaded
			if (result == null) {
				// Returning here leaves the placeholder's drawable null, so draw paints nothing.
				return;
			}
			// set the correct bounds according to the result from
			// HTTP call
			urlDrawable.setBounds(0, 0, 0 + result.getIntrinsicWidth(), 0
					+ result.getIntrinsicHeight());

			// change the reference of the current drawable to the result
			// from the HTTP call
			urlDrawable.drawable = result;

			// redraw the image by invalidating the container
			UrlImageGetter.this.container.invalidate();
		}

		/**
		 * Get the Drawable from URL, scaled by the screen density factor
		 */
		@SuppressWarnings("deprecation")
		public Drawable fetchDrawable(String urlString) {
			Drawable drawable = null;
			try {

				InputStream is =fetch(urlString);
				BA.Log(urlString);
				// The density factor is relative to the 160 dpi baseline. For example, 480 dpi
				// gives 3.0, so a 100x50 image gets 300x150 bounds.
				float d = dm.densityDpi / 160f;
				  drawable  = Drawable.createFromStream(is, "src");
				  int wid= drawable.getIntrinsicWidth();
				  int hig= drawable.getIntrinsicHeight();
				    wid = (int) (wid * d);
				    hig = (int) (hig * d);
				    
				    drawable.setBounds(0, 0, 0 + wid, 0 + hig);
			} catch (Exception e) {
				// Any failure ends up here and yields null, which onPostExecute treats as nothing
				// to show. This includes network errors and a stream that createFromStream cannot
				// decode.
				return null;
			}
			return drawable;
		}

		private InputStream fetch(String urlString) throws MalformedURLException, IOException {
			DefaultHttpClient httpClient = new DefaultHttpClient();
			HttpGet request = new HttpGet(urlString);
			HttpResponse response = httpClient.execute(request);
			return response.getEntity().getContent();
		}
	}

	@SuppressWarnings("deprecation")
	public class UrlDrawable extends BitmapDrawable {
		// the loaded drawable, drawn in place of this one once available
		protected Drawable drawable;

		@Override
		public void draw(Canvas canvas) {
			// delegate drawing to the loaded drawable
			if (drawable != null) {
				// This stays null until onPostExecute assigns the downloaded drawable on the UI
				// thread.
				drawable.draw(canvas);
			}
		}
	}
}
